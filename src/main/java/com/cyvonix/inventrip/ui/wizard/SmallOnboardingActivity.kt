/*
 * Shows the compact onboarding screen with the same Android 15+ edge-to-edge setup as
 * OnBoardingActivity, but with the KIND_SMALL_ONBOARDING listener kind. It then calls
 * toggleOnboarding with an empty language code and false, and sets up no navigation graph.
 */
package com.cyvonix.inventrip.ui.wizard

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.cyvonix.inventrip.databinding.ActivitySmallOnboardingBinding
import com.cyvonix.inventrip.ui.main.destinationdetail.NavBackgroundInsetsListener
import com.cyvonix.inventrip.ui.wizard.viewmodel.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SmallOnboardingActivity : Hilt_SmallOnboardingActivity<ActivitySmallOnboardingBinding>(ActivitySmallOnboardingBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate is local to onCreate, so the view model is reachable only in this method
        // and is first resolved at the toggleOnboarding call.
        val viewModel: OnBoardingViewModel by viewModels()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding.root.clipToPadding = false
            WindowCompat.setDecorFitsSystemWindows(window, false)
            binding.navBackground.visibility = View.VISIBLE
            val insetsListener = NavBackgroundInsetsListener(NavBackgroundInsetsListener.KIND_SMALL_ONBOARDING, this)
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, insetsListener)
        }
        viewModel.toggleOnboarding("", false)
    }

}
