/*
 * Immutable UI state with these defaults: hidden, rate "MINOR", button enabled, translation status
 * unknown (null), and no feedback being sent or sent.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth

data class TranslationState(
    val visible: Boolean = false,
    val selectedRate: String = "MINOR",
    val isButtonEnabled: Boolean = true,
    val descriptionTranslated: Boolean? = null,
    val isSendingFeedback: Boolean = false,
    val feedbackSentSuccess: Boolean = false
)
