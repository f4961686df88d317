/*
 * Runs the settings screen. Tapping a row navigates to the measurement units, language, theme or
 * about screen, a switch toggles onboarding, and text fields show the app version, current
 * language and units. The view model comes from the activity rather than this fragment, so its
 * state outlives this screen's view. The switch is set once from the state's current value, while
 * the language and units labels follow the state flow.
 */
package com.cyvonix.inventrip.ui.main.profile.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.cyvonix.inventrip.BuildConfig
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.LanguageSelection
import com.cyvonix.inventrip.databinding.FragmentSettingsBinding
import com.cyvonix.inventrip.ui.main.common.BaseFragment
import com.cyvonix.inventrip.ui.main.profile.settings.event.SettingsEvent
import com.cyvonix.inventrip.ui.main.profile.settings.viewmodel.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding>(FragmentSettingsBinding::inflate) {

    private val viewModel: SettingsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The switch is the inverse of showOnboarding, so checked means onboarding is hidden. A
        // null flag leaves the switch at its layout default. This runs before the listener below
        // is attached, so setting it fires no event.
        with(viewModel.state.value) {
            showOnboarding?.apply {
                binding.swShowOnboarding.isChecked = !this
            }
        }

        binding.containerMeasurementUnits.setOnClickListener {
            it.findNavController().navigate(R.id.action_settingsFragment_to_measurementUnitsFragment)
        }
        binding.containerLanguage.setOnClickListener {
            it.findNavController().navigate(R.id.action_settingsFragment_to_languagesFragment)
        }
        binding.containerTheme.setOnClickListener {
            it.findNavController().navigate(R.id.action_settingsFragment_to_themesFragment)
        }
        binding.containerAboutInventrip.setOnClickListener {
            findNavController().navigate(R.id.action_settingsFragment_to_aboutFragment)
        }
        // The inversion is undone here, so checking the switch sends false.
        binding.swShowOnboarding.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onEvent(SettingsEvent.OnClickOnboardingSwitch(value = !isChecked))
        }
        binding.tvCurrentVersion.text = BuildConfig.VERSION_NAME

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled below it, so
            // labels update only while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    // If no entry matches selectedLanguage, null is passed and the label clears.
                    binding.tvCurrentLanguage.setText(
                        LanguageSelection.languageSelectionList.find { language ->
                            language.languageCode == it.selectedLanguage
                        }?.language
                    )
                    // Any units value other than "metric" or "imperial" leaves the label blank.
                    binding.tvCurrentUnits.text = when (it.selectedUnits) {
                        "metric" -> this@SettingsFragment.getString(R.string.metric_system)
                        "imperial" -> this@SettingsFragment.getString(R.string.imperial_system)
                        else -> ""
                    }
                }
            }
        }
    }

}
