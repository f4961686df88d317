/*
 * Runs a three-page onboarding wizard in a ViewPager2 and shares an OnBoardingViewModel scoped to
 * the activity. Step numbers emitted on onClickOnBoardingButton move the pager. The pager's
 * page-change callback then updates the step indicator image and, on the second page, may offer
 * location permission. The pager adapter is built once from the state's selectedLanguage when the
 * view is created. On API 35 and later the root view is also padded for the system bars.
 */
package com.cyvonix.inventrip.ui.wizard.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.FragmentOnBoardingBinding
import com.cyvonix.inventrip.ui.wizard.onboarding.adapter.OnBoardingStepsPagerAdapter
import com.cyvonix.inventrip.ui.wizard.viewmodel.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class OnBoardingFragment : Hilt_OnBoardingFragment<FragmentOnBoardingBinding>(FragmentOnBoardingBinding::inflate) {

    private val logTag = "OnBoardingFragment"
    /**
     * Scoped to the activity, so clicks raised by other fragments sharing that activity reach this
     * fragment's collector.
     */
    private val viewModel by activityViewModels<OnBoardingViewModel>()

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created, as
     * the Activity Result API requires. The callback receives a map from each requested permission
     * to whether it was granted.
     */
    private val requestPermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { showLocationDialog ->
        }

    /**
     * Launches the fine and coarse request together only while fine location is not granted. If it
     * is already granted, only a log line is written.
     */
    private fun requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Timber.e("requesting permission")
            requestPermissionsLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        } else {
            Timber.e("permission already granted")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From API 35 the root is padded by the system bar insets, so content stays clear of the
        // status and navigation bars, and the navigation bar background view is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {

            binding.apply {

                navigationBarBackground.visibility = View.VISIBLE

                root.clipToPadding = false

                ViewCompat.setOnApplyWindowInsetsListener(root) { insetView, insets ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    insetView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                    // Returns the insets unconsumed, so child views still receive them.
                    insets
                }
            }
        }
        /**
         * Here we observe the onClickOnBoardingButton
         * and move the pager to the requested step
         **/
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and resumes on restart. It runs
            // in the view lifecycle scope, so it ends with the view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onClickOnBoardingButton.collect {
                    // Only values 1 and 2 move the pager, and any other emitted value is ignored.
                    // For example, emitting 2 first calls trackFirstAppInstall with logTag and
                    // then shows the third page.
                    when (it) {
                        ON_BOARDING_STEP_TWO -> {
                            binding.pagerOnBoarding.currentItem = it
                        }
                        ON_BOARDING_STEP_THREE -> {
                            viewModel.trackFirstAppInstall(logTag)
                            binding.pagerOnBoarding.currentItem = it
                        }
                    }
                }
            }
        }

        binding.pagerOnBoarding.apply {
            // The language is read once from state.value here, so a later change to
            // selectedLanguage does not rebuild the pages.
            adapter = OnBoardingStepsPagerAdapter(
                fragment = this@OnBoardingFragment,
                language = viewModel.state.value.selectedLanguage
            )
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            binding.imgOnBoardingStepIndicator.setImageResource(R.drawable.on_boarding_step_one_indicator)
                        }

                        // The dialog appears every time page 1 is selected while fine location is
                        // missing and showFull is true. Its positive action calls
                        // requestLocationPermission, which checks the permission again. The
                        // indicator is updated in every case.
                        1 -> {
                            /**
                             * Here we offer the location permission dialog in case the permission
                             * is not granted yet and the full onboarding is shown
                             **/
                            if (ContextCompat.checkSelfPermission(
                                    requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                if (viewModel.state.value.showFull) {
                                    DialogManager.showDialogLocation(requireContext(),
                                        {
                                            requestLocationPermission()
                                        },
                                        {
                                            // Do nothing
                                        })
                                }
                            }
                            binding.imgOnBoardingStepIndicator.setImageResource(R.drawable.on_boarding_step_two_indicator)
                        }

                        2 -> {
                            binding.imgOnBoardingStepIndicator.setImageResource(R.drawable.on_boarding_step_three_indicator)
                        }
                    }
                }
            })
        }
    }

    companion object {
        // Pager positions of the onboarding steps
        const val ON_BOARDING_STEP_ONE = 0
        const val ON_BOARDING_STEP_TWO = 1
        /**
         * Selecting this step through the button flow also records the first install.
         */
        const val ON_BOARDING_STEP_THREE = 2
    }
}
