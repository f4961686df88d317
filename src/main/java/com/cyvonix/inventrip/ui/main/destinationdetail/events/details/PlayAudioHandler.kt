/*
 * Handles a tap on an audio entry. It shows a snackbar when the audio has no playable file,
 * toggles the audio that is already loaded, and otherwise starts the tapped audio. The player
 * state is read from a Compose State at each call, so every tap sees the current playing audio.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.details

import androidx.compose.runtime.State
import com.google.android.material.snackbar.Snackbar
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.ui.main.poi.state.AudioPlayerState

class PlayAudioHandler(
    val fragment: EventDetailsFragment,
    val audioState: State<AudioPlayerState>
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val audio = p1 as Audio
        // Only the first file's contentUrl counts, so an empty file list or a null or blank URL
        // all lead to the snackbar.
        val fileUrl = audio.files.firstOrNull()?.contentUrl
        if (fileUrl.isNullOrBlank()) {
            Snackbar.make(
                fragment.binding.root,
                fragment.getString(R.string.audio_content_not_available)
            , Snackbar.LENGTH_SHORT).show()
        } else {
            val currentAudio = audioState.value.playingAudio
            // Tapping the audio that is already loaded pauses or resumes it. Audios are matched
            // by identifier, not by instance.
            if (currentAudio?.identifier == audio.identifier) {
                fragment.viewModel.resumeAudio()
            } else {
                // A different audio, or no loaded audio, starts playback with the flags false and
                // true.
                fragment.viewModel.playAudio(audio, false, true)
            }
        }
    }
}
