/*
 * Handles a tap on an audio entry. Unplayable audio shows a snackbar, the audio already playing
 * toggles play and pause, and any other audio is loaded.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.ui.main.poi.state.AudioPlayerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TripDetailsAudioPlayHandler(
    private val snackbarHostState: SnackbarHostState,
    private val audioState: State<AudioPlayerState>,
    private val fragment: TripDetailsMainFragment,
    private val coroutineScope: CoroutineScope
) : (Audio) -> Unit {
    override fun invoke(audio: Audio) {
        // Audio counts as unplayable when its first file is missing or that file's contentUrl is
        // null or blank. The early return keeps such audio from reaching the view model.
        if (audio.files.firstOrNull()
                ?.contentUrl
                .isNullOrBlank()
        ) {
            coroutineScope.launch {
                ShowAudioUnavailableSnackbar(
                    snackbarHostState,
                    fragment
                )()
            }
            return
        }
        // Identifiers are compared, so with audio 7 playing, a tap on 7 toggles and a tap on 8
        // loads 8.
        if (audioState.value.playingAudio?.identifier == audio.identifier) {
            fragment.viewModel.togglePlayPause()
        } else {
            fragment.viewModel.loadAudio(audio, false, true)
        }
    }
}
