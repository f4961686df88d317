/*
 * Shows the audio player dialog while the live player state has a selected audio and asks for the
 * bottom sheet. The player fields come from the view model's audio player flow, and the language
 * comes from the passed view state. A disposable effect keyed on the play state and the output
 * source runs an audio handler bound to the fragment. Each change to either key disposes the
 * previous result before running the handler again. Playback buttons map to
 * DestinationDetailActionHandler instances, and speed and output changes map to event handlers.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvonix.inventrip.ui.main.destinationdetail.main.state.DestinationDetailViewState
import com.cyvonix.inventrip.ui.main.poi.composables.AudioPlayerDialog
import com.cyvonix.inventrip.ui.theme.AppTheme

internal class DestinationDetailPlayerContent(
    private val fragment: DestinationDetailFragment,
    private val state: DestinationDetailViewState
) {
    @Composable
    operator fun invoke() {
        AppTheme {
            val snackbarHostState = remember { SnackbarHostState() }
            val scope = rememberCoroutineScope()

            val audioPlayerStateHolder = fragment.viewModel.audioPlayerStateFlow()
                .collectAsStateWithLifecycle()
            val audioPlayerState by audioPlayerStateHolder
            // When either condition turns false, the effect leaves composition, so its dispose
            // step also runs.
            if (audioPlayerState.selectedAudio != null && audioPlayerState.showPlayerBottomSheet) {
                // The handler is called with the DisposableEffectScope as its argument, and its
                // result is cast; any result that is not a DisposableEffectResult makes the cast
                // throw.
                DisposableEffect(
                    audioPlayerState.isPlaying,
                    audioPlayerState.audioOutputSource
                ) { DestinationDetailAudioHandler(fragment, audioPlayerStateHolder, 1)(this) as DisposableEffectResult }
                // Seeking passes the chosen position straight to seekAudio without going through a
                // handler.
                AudioPlayerDialog(
                    audio = audioPlayerState.selectedAudio,
                    selectedLanguage = state.selectedLanguage,
                    isPlaying = audioPlayerState.isPlaying,
                    progress = audioPlayerState.progress,
                    speed = audioPlayerState.playbackSpeed,
                    currentPosition = audioPlayerState.currentPosition,
                    audioSource = audioPlayerState.audioOutputSource,
                    currentAudio = audioPlayerState.playingAudio,
                    onSpeedChange = DestinationDetailEventHandler(fragment, 7),
                    onAudioSourceChanged = DestinationDetailEventHandler(fragment, 8),
                    onPlay = DestinationDetailActionHandler(fragment, 0),
                    onPause = DestinationDetailActionHandler(fragment, 0),
                    onClose = DestinationDetailActionHandler(fragment, 3),
                    onSeek = { fragment.viewModel.seekAudio(it) },
                    onFinished = DestinationDetailActionHandler(fragment, 3),
                    onSeekBack = DestinationDetailActionHandler(fragment, 1),
                    onSeekForward = DestinationDetailActionHandler(fragment, 2),
                )
            }
        }
    }
}
