/*
 * Splash settings snapshot; onboardingCompleted stays null until a stored value is read.
 */
package com.cyvonix.inventrip.ui.splash.state

data class SplashViewState(
    val onboardingCompleted: Boolean? = null,
    val themeStyle: String =  ThemeTypes.SYSTEM_DEFAULT.toString(),
    val selectedLanguage: String = ""
)
