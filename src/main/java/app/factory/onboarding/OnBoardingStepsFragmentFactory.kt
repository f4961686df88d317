/*
 * Builds an OnBoardingStepsFragment for the given language, passing step 0 or 1 when kind matches
 * and step 2 for any other kind.
 */
package app.factory.onboarding

import com.cyvonix.inventrip.ui.wizard.onboarding.steps.OnBoardingStepsFragment

class OnBoardingStepsFragmentFactory(
    val language: String,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> OnBoardingStepsFragment.newInstance(0, language)
            1 -> OnBoardingStepsFragment.newInstance(1, language)
            else -> OnBoardingStepsFragment.newInstance(2, language)
        }
    }
}
