/*
 * Holds the language marked as selected, empty until a value is set.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.languages.state

data class LanguagesViewState(
    val selectedLanguage: String = ""
)
