/*
 * Immutable onboarding state, holding the language choice and the showFull flag.
 */
package com.cyvonix.inventrip.ui.wizard.onboarding

data class OnboardingViewState(
    val selectedLanguage: String = "",
    val onboardingLanguageSelected: Boolean? = null,
    val showFull: Boolean = true
)
