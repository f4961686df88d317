package com.cyvonix.inventrip.ui.main.profile.settings.event

/**
 * User actions on the settings screen, handed to SettingsViewModel.onEvent.
 */
sealed class SettingsEvent {
    data class OnClickOnboardingSwitch(val value: Boolean) : SettingsEvent()
}
