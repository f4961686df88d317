/*
 * Holds a fixed snapshot of the fifteen values and callbacks that AudioPlayerDialog takes, so the
 * dialog can be drawn later by calling invoke with no arguments. Nothing is computed or changed
 * here, and each constructor argument is passed straight through under the parameter of the same
 * name.
 */
package com.cyvonix.inventrip.ui.main.poi.composables

import androidx.compose.runtime.Composable
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource

/**
 * Values are fixed when the instance is built, so a new playing state, progress or speed shows up
 * only when a new instance is built with the new values.
 */
internal class AudioPlayerDialogLambda(
    private val `$audio`: Audio?,
    private val `$selectedLanguage`: String,
    private val `$isPlaying`: Boolean,
    private val `$progress`: Float,
    private val `$speed`: Float,
    private val `$durationMs`: Long,
    private val `$outputSource`: AudioOutputSource?,
    private val `$currentAudio`: Audio?,
    private val `$onProgressChange`: (Float) -> Unit,
    private val `$onPlayPause`: (Boolean) -> Unit,
    private val `$onSpeedChange`: () -> Unit,
    private val `$onSeekBack`: () -> Unit,
    private val `$onSeekForward`: () -> Unit,
    private val `$onAudioSourceChanged`: (AudioOutputSource) -> Unit,
    private val `$onClose`: () -> Unit
) {
    // Re-runs the dialog with the captured arguments when it is recomposed.
    @Composable
    operator fun invoke() {
        // The callbacks are passed through unwrapped, so the dialog calls the caller's handlers
        // directly. Audio, outputSource and currentAudio may be null and are forwarded as they
        // are.
        AudioPlayerDialog(
            audio = `$audio`,
            selectedLanguage = `$selectedLanguage`,
            isPlaying = `$isPlaying`,
            progress = `$progress`,
            speed = `$speed`,
            durationMs = `$durationMs`,
            outputSource = `$outputSource`,
            currentAudio = `$currentAudio`,
            onProgressChange = `$onProgressChange`,
            onPlayPause = `$onPlayPause`,
            onSpeedChange = `$onSpeedChange`,
            onSeekBack = `$onSeekBack`,
            onSeekForward = `$onSeekForward`,
            onAudioSourceChanged = `$onAudioSourceChanged`,
            onClose = `$onClose`
        )
    }
}
