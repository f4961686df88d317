/*
 * Supplies ViewPager2 with three onboarding pages, each built on demand from a lambda as an
 * OnBoardingStepsFragment for its position and the given language.
 */
package com.cyvonix.inventrip.ui.wizard.onboarding.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvonix.inventrip.ui.wizard.onboarding.steps.OnBoardingStepsFragment

class OnBoardingStepsPagerAdapter(fragment: Fragment, language: String) :
    FragmentStateAdapter(fragment) {

    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        0 to { OnBoardingStepsFragment.newInstance(0, language) },
        1 to { OnBoardingStepsFragment.newInstance(1, language) },
        2 to { OnBoardingStepsFragment.newInstance(2, language) }
    )

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // Positions outside 0..2 have no creator, so the null lookup falls through to the throw.
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
