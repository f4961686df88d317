/*
 * Shows the audio player dialog while the view model's player state has a selected audio and asks
 * for the bottom sheet, and wires the dialog's controls back to the activity and its view model.
 * Player state is collected with lifecycle awareness. A disposable effect, keyed on play state and
 * output source, is rebuilt whenever either of them changes.
 */
package com.cyvonix.inventrip.ui.main.poi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cyvonix.inventrip.ui.main.connections.state.PoiViewState
import com.cyvonix.inventrip.ui.main.poi.composables.AudioPlayerDialog
import com.cyvonix.inventrip.ui.theme.AppTheme

class PoiAudioDialog(
    private val state: PoiViewState,
    private val activity: PointOfInterestActivity
) {
    @Composable
    operator fun invoke() = AppTheme {
        val playerStateHolder = activity.viewModel.audioPlayerState
            .collectAsStateWithLifecycle()
        val playerState by playerStateHolder
        // Both conditions must hold. A selected audio alone keeps the dialog hidden, and so does a
        // bottom sheet request with no audio.
        if (playerState.selectedAudio != null && playerState.showPlayerBottomSheet) {
            val currentIsPlaying = playerState.isPlaying
            val currentAudioOutputSource = playerState.audioOutputSource
            // Compose disposes the previous result before re-running this block whenever playback
            // starts or stops or the output source switches. The cast requires the callback to
            // return a DisposableEffectResult.
            DisposableEffect(currentIsPlaying, currentAudioOutputSource) {
                PointOfInterestCallback(activity, playerStateHolder, 1)(this) as DisposableEffectResult
            }
            // The language comes from the view state passed in. Every playback value comes from
            // the collected player state.
            AudioPlayerDialog(
                audio = playerState.selectedAudio,
                selectedLanguage = state.selectedLanguage,
                isPlaying = playerState.isPlaying,
                progress = playerState.progress,
                speed = playerState.playbackSpeed,
                currentPosition = playerState.currentPosition,
                audioSource = playerState.audioOutputSource,
                currentAudio = playerState.playingAudio,
                onSpeedChange = { activity.viewModel.setPlaybackSpeed(it) },
                onAudioSourceChanged = PoiEventHandler(activity, 5),
                onPlay = PoiActionHandler(activity, 4),
                onPause = PoiActionHandler(activity, 4),
                onClose = {},
                onSeek = PoiEventHandler(activity, 3),
                onFinished = { activity.viewModel.dismissPlayer() },
                onSeekBack = PoiActionHandler(activity, 6),
                onSeekForward = PoiActionHandler(activity, 5)
            )
        }
    }
}
