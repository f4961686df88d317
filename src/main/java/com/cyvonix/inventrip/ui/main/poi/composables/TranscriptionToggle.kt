/*
 * Holds three no-argument callbacks that change shared Compose state. One flips the
 * full-transcription flag, one sets it to true, and one resets a float offset to zero.
 */
package com.cyvonix.inventrip.ui.main.poi.composables

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

class TranscriptionToggle(
    private val `$showFullTranscription`: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        // Reads the current value and writes its negation, so two calls in a row restore the first
        // value.
        `$showFullTranscription`.value = !`$showFullTranscription`.value
    }
}

class ShowFullTranscription(
    private val `$showFullTranscription`: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        // Setting the flag to true when it is already true leaves the state unchanged.
        `$showFullTranscription`.value = true
    }
}

class ResetOffset(
    private val `$offset`: MutableFloatState
) : Function0<Unit> {
    override operator fun invoke() {
        `$offset`.floatValue = 0f
    }
}
