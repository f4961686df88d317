/*
 * Handles a tap on an audio item: when the item has no usable URL it shows a snackbar through
 * OnCreateViewSnackbarAction, and otherwise it asks the fragment's view model to resume or play
 * that audio.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.ui.main.poi.state.AudioPlayerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AudioClickHandler(
    val snackbarHostState: SnackbarHostState,
    val audioState: State<AudioPlayerState>,
    val fragment: RouteDetailsMainFragment,
    val coroutineScope: CoroutineScope
) : Function1<Audio, Unit> {

    override fun invoke(audio: Audio) {
        // Only the first file is checked, and an empty file list gives null, which isNullOrBlank
        // treats like a blank URL.
        val contentUrl = audio.files.firstOrNull()?.contentUrl
        if (contentUrl.isNullOrBlank()) {
            // The snackbar action runs inside a coroutine launched in coroutineScope, so invoke
            // returns at once.
            coroutineScope.launch { OnCreateViewSnackbarAction(snackbarHostState, fragment)() }
        } else {
            // With nothing loaded playingAudio is null, the identifier check fails, and playAudio
            // runs.
            val currentAudio = audioState.value.playingAudio
            // Tapping the audio that is already loaded pauses or resumes it. Any other audio is
            // toggled as one of several.
            if (currentAudio?.identifier == audio.identifier) {
                fragment.viewModel.resumeAudio()
            } else {
                fragment.viewModel.playAudio(audio, false, true)
            }
        }
    }
}
