/*
 * Implements one Function1 that branches on callbackType, either handling an audio item click or
 * running as the body of a DisposableEffect. Both branches read the current AudioPlayerState from
 * the shared State and delegate to the activity's view model.
 */
package com.cyvonix.inventrip.ui.main.poi

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import com.google.android.material.snackbar.Snackbar
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.databinding.ActivityPoiBinding
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource
import com.cyvonix.inventrip.ui.main.poi.state.AudioPlayerState

// callbackType 0 handles an audio item click; any other value sets up the ear output effect.
class PointOfInterestCallback(
    val activity: PointOfInterestActivity,
    val audioState: State<*>,
    val callbackType: Int
) : Function1<Any?, Any?> {

    override fun invoke(firstParam: Any?): Any? = when (callbackType) {
        0 -> {
            // Throws ClassCastException if the argument is not an Audio.
            val audio = firstParam as Audio

            // Only the first file's contentUrl is checked, and an empty files list gives null,
            // which shows the snackbar.
            val audioUrl = audio.files.firstOrNull()?.contentUrl

            if (audioUrl.isNullOrBlank()) {
                Snackbar.make(
                    (activity.binding as ActivityPoiBinding).root,
                    activity.getString(R.string.audio_content_not_available),
                    Snackbar.LENGTH_LONG
                ).show()
            } else {
                // Clicking the audio that is already loaded calls togglePlayback instead of
                // starting it again.
                if ((audioState.value as AudioPlayerState).playingAudio?.identifier == audio.identifier) {
                    activity.viewModel.togglePlayback()
                } else {
                    activity.viewModel.playAudio(audio, false, true)
                }
            }
            Unit
        }

        else -> {
            val disposableEffectScope = firstParam as DisposableEffectScope

            val audioPlayerState = audioState.value as AudioPlayerState

            // Ear output is applied only if audio is playing with the EAR source when the effect
            // starts.
            if (audioPlayerState.isPlaying && audioPlayerState.audioOutputSource == AudioOutputSource.EAR) {
                activity.viewModel.applyEarOutput()
            }

            // The DisposableEffectResult from onDispose is this branch's return value, so the
            // reset runs when the effect is disposed.
            disposableEffectScope.onDispose {
                activity.viewModel.resetAudioOutput()
            }
        }
    }
}
