/*
 * Holds the theme choice shown on the themes screen, defaulting to system default.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.themes.state

import com.cyvonix.inventrip.ui.splash.state.ThemeTypes

data class ThemesViewState(val currentTheme: String = ThemeTypes.SYSTEM_DEFAULT.toString())
