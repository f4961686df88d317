/*
 * Handles two audio jobs on the destination detail screen, chosen by type. Both use the fragment's
 * view model and a Compose audio state that is read when the handler runs. Type 0 handles a tap on
 * an audio item: it checks for a playable URL, then toggles or starts playback. Any other type is
 * a DisposableEffect body that resumes earpiece handling and registers a dispose step.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import com.google.android.material.snackbar.Snackbar
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource
import com.cyvonix.inventrip.ui.main.poi.state.AudioPlayerState

class DestinationDetailAudioHandler(
    val fragment: DestinationDetailFragment,
    val audioState: State<AudioPlayerState>,
    val type: Int
) : (Any) -> Any {
    override fun invoke(param: Any): Any {
        when (type) {
            0 -> {
                param as Audio
                // Only the first file counts; an empty list yields null and ends at the snackbar
                // below.
                val audioCloudFile = param.files.firstOrNull() as Audio.AudioFileCloud?

                val contentUrl = audioCloudFile?.contentUrl

                if (contentUrl.isNullOrBlank()) {
                    Snackbar.make(
                        fragment.binding.root,
                        fragment.getString(R.string.audio_content_not_available),
                        Snackbar.LENGTH_SHORT
                    ).show()
                    return Unit
                }

                // If this item is the one already loaded, playback only flips between play and
                // pause; a different item starts fresh playback.
                if (audioState.value.playingAudio?.identifier == param.identifier) {
                    fragment.viewModel.togglePlayback()
                } else {
                    fragment.viewModel.playAudio(
                        audio = param,
                        shouldResume = true,
                        isPreDownload = true
                    )
                }
                return Unit
            }

            else -> {
                param as DisposableEffectScope

                if (audioState.value.isPlaying &&
                    audioState.value.audioOutputSource == AudioOutputSource.EAR
                ) {
                    fragment.viewModel.handleEarpiecePlayback()
                }

                // Ends ear mode (the proximity sensor started above) when the effect is disposed.
                return param.onDispose {
                    fragment.viewModel.stopProximitySensor()
                }
            }
        }
    }
}
