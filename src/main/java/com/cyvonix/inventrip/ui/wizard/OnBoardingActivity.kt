/*
 * Hosts the onboarding flow: on Android 15 and later it draws behind the system bars and hands
 * inset handling to NavBackgroundInsetsListener, then passes the device language to
 * OnBoardingViewModel through toggleOnboarding. It then inflates the onboarding navigation graph
 * and picks its start destination from the view model's current state. This way the language
 * screen is skipped once a language has been chosen.
 */
package com.cyvonix.inventrip.ui.wizard

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.navigation.fragment.NavHostFragment
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.LanguageSelection
import com.cyvonix.inventrip.databinding.ActivityOnBoardingBinding
import com.cyvonix.inventrip.ui.main.destinationdetail.NavBackgroundInsetsListener
import com.cyvonix.inventrip.ui.wizard.onboarding.OnboardingViewState
import com.cyvonix.inventrip.ui.wizard.viewmodel.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingActivity() : Hilt_OnBoardingActivity<ActivityOnBoardingBinding>(ActivityOnBoardingBinding::inflate){
    private val viewModel: OnBoardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 35 the window is laid out edge to edge, navBackground is shown only in this
        // case, and the root's inset passes go to the listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding.root.clipToPadding = false
            WindowCompat.setDecorFitsSystemWindows(window, false)
            binding.navBackground.visibility = View.VISIBLE
            val insetsListener = NavBackgroundInsetsListener(NavBackgroundInsetsListener.KIND_ON_BOARDING, this)
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, insetsListener)
        }
        // Only the first configured locale counts; if its language code matches no entry in
        // LanguageSelection.languageSelectionList, "en" is sent instead.
        val lang =
            this.resources.configuration.locales
                .get(0)
                .language
        val langSelected = LanguageSelection.languageSelectionList.find { it.languageCode == lang }
        val langValue = langSelected?.languageCode ?: "en"
        viewModel.toggleOnboarding(langValue, true)

        val host: NavHostFragment = supportFragmentManager
            .findFragmentById(R.id.on_boarding_nav_nav_host_fragment) as NavHostFragment
        val navController = host.navController

        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.on_boarding_nav_graph)

        // The state is read right after toggleOnboarding returns; a null
        // onboardingLanguageSelected is treated like false and opens languageSelectionFragment.
        val state: OnboardingViewState = viewModel.state.value
        val startDestinationId = if (state.onboardingLanguageSelected == true) {
            R.id.onBoardingFragment
        } else {
            R.id.languageSelectionFragment
        }

        // Modificas el nodo `startDestination` antes de asignar el grafo
        graph.setStartDestination(startDestinationId)

        // Asigna el grafo al NavController
        navController.graph = graph
    }

}
