/*
 * Shows one page of a three-step onboarding flow, chosen by the step number that onCreate reads
 * from the arguments. onViewCreated first works out dark mode, then fills in the image, texts and
 * button for that step. Steps 0 and 1 pass the next page index to the activity-scoped
 * OnBoardingViewModel. Step 2 follows its state for a language-specific image and ends the flow by
 * finishing or switching to MainActivity.
 */
package com.cyvonix.inventrip.ui.wizard.onboarding.steps

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.FragmentOnBoardingStepsBinding
import com.cyvonix.inventrip.ui.main.MainActivity
import com.cyvonix.inventrip.ui.main.common.BaseFragment
import com.cyvonix.inventrip.ui.wizard.viewmodel.OnBoardingViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class OnBoardingStepsFragment :
    BaseFragment<FragmentOnBoardingStepsBinding>(FragmentOnBoardingStepsBinding::inflate) {

    companion object {
        private const val ARG = "ARG_STEP_NO"
        private const val LNG = "LANGUAGE"
        private const val DRAWABLE = "drawable"
        private const val BG_DARK = "_dark"
        private const val BG_BASE_NAME = "onboarding_step_three_"
        /**
         * Arguments go in a Bundle because the framework restores it when it recreates the
         * fragment, while constructor parameters would be lost.
         */
        fun newInstance(step: Int, value: String): OnBoardingStepsFragment {
            return OnBoardingStepsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG, step)
                    putString(LNG, value)
                }
            }
        }
    }

    /**
     * Zero-based page index that selects the branch in onViewCreated; it stays 0 when there are no
     * arguments.
     */
    private var step = 0
    /**
     * Must be set before getStepImageResId runs, because the drawable name depends on it.
     */
    private var isDarkMode = false

    /**
     * Scoped to the hosting activity, so all step pages share one instance and its state.
     */
    private val viewModel by activityViewModels<OnBoardingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { step = it.getInt(ARG, 0) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Masking keeps only the night bits; with a null context nothing matches and isDarkMode
        // keeps its initial false.
        when (context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> isDarkMode = true
            Configuration.UI_MODE_NIGHT_NO -> isDarkMode = false
            Configuration.UI_MODE_NIGHT_UNDEFINED -> isDarkMode = false
        }

        // Any other step value matches no branch and leaves the layout as inflated.
        when (step) {
            0 -> {
                binding.imgStep.setBackgroundResource(
                    if (isDarkMode) R.drawable.onboarding_step_one_dark else R.drawable.on_boarding_step_one
                )
                binding.tvStepHeading.text = getString(R.string.onboarding_title_0)
                binding.tvStepMessage.text = getString(R.string.onboarding_subtitle_0)
                binding.btnNext.text = getText(R.string.button_next)
                binding.btnNext.setOnClickListener {
                    // Reports the index of the page to show next, here 1.
                    viewModel.setOnClickOnBoardingButton(1)
                }
            }
            1 -> {
                binding.imgStep.setBackgroundResource(
                    if (isDarkMode) R.drawable.onboarding_step_two_dark else R.drawable.on_boarding_step_two
                )
                binding.tvStepHeading.text = getString(R.string.onboarding_title_1)
                binding.tvStepMessage.text = getString(R.string.onboarding_subtitle_1)
                binding.btnNext.text = getText(R.string.button_next)
                binding.btnNext.setOnClickListener {
                    viewModel.setOnClickOnBoardingButton(2)
                }
            }
            2 -> {
                // Collection in the view lifecycle scope stops when the view is destroyed, so
                // binding is not touched afterwards; each emitted state reloads the image, so a
                // language change updates it.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.state.collect {
                        Timber.e("here language ${it.selectedLanguage}")

                        binding.imgStep.setBackgroundResource(
                            getStepImageResId(context?.applicationContext, it.selectedLanguage)
                        )
                    }
                }

                binding.tvStepHeading.text = getString(R.string.onboarding_title_2)
                binding.tvStepMessage.text = getString(R.string.onboarding_subtitle_2)
                binding.btnNext.text = getText(R.string.button_finish)
                binding.btnNext.setOnClickListener {
                    // showFull is read at click time: when true, MainActivity replaces this
                    // activity in a cleared task; otherwise the activity just finishes.
                    if (viewModel.state.value.showFull) {
                        val activity = requireActivity()
                        val intent = Intent(activity, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                        activity.finish()
                    } else {
                        requireActivity().finish()
                    }
                }
                // Evaluated once when the view is created, so later showFull changes do not toggle
                // the visibility.
                binding.tvDoNotShowMeAgain.visibility =
                    if (viewModel.state.value.showFull) View.VISIBLE else View.GONE
                binding.tvDoNotShowMeAgain.setOnClickListener {
                    // Marks the onboarding preference, then opens MainActivity the same way the
                    // finish button does when showFull is true.
                    viewModel.markPreferenceSet("onboarding_completed_key")
                    val activity = requireActivity()
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
        }
    }

    // Looks up the language-specific step image, using the dark variant in dark mode.
    private fun getStepImageResId(context: Context?, value: String): Int {
        // The name is base + language + optional dark suffix; for example, "de" in dark mode gives
        // onboarding_step_three_de_dark. getIdentifier returns 0 when no such drawable exists,
        // which clears the background.
        if (context != null) {
            return context.resources.getIdentifier(
                BG_BASE_NAME + value + if(isDarkMode) BG_DARK else "", DRAWABLE, context.packageName
            )
        }
        // Fallback used when there is no context.
        return R.drawable.onboarding_step_three_en
    }
}
