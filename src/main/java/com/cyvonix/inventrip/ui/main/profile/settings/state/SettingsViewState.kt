/*
 * Holds the settings screen values: language and units start empty, media loading starts
 * unchecked, and onboarding stays null until set.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.state

data class SettingsViewState(
    val selectedLanguage: String = "",
    val selectedUnits: String = "",
    val doNotLoadMediaChecked: Boolean = false,
    val showOnboarding: Boolean? = null
)
