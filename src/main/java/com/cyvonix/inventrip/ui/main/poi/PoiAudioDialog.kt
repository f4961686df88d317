package com.cyvonix.inventrip.ui.main.poi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
        // The dialog is composed only when an audio is selected and the bottom sheet flag is set.
        // Clearing either one removes it.
        if (playerState.selectedAudio != null && playerState.showPlayerBottomSheet) {
            // These values are the effect keys. Reading them into locals fixes the values the
            // effect restarts on.
            val currentIsPlaying = playerState.isPlaying
            val currentAudioOutputSource = playerState.audioOutputSource
            // The effect is disposed and run again whenever play state or output source changes.
            // It is also disposed when the dialog leaves composition. The callback is the effect
            // body, not a key, so a new instance does not restart it.
            DisposableEffect(
                currentIsPlaying,
                currentAudioOutputSource,
                PointOfInterestCallback(activity, playerStateHolder, 1)
            )
            AudioPlayerDialog(
                audio = playerState.selectedAudio,
                selectedLanguage = state.selectedLanguage,
                isPlaying = playerState.isPlaying,
                progress = playerState.progress,
                playbackSpeed = playerState.playbackSpeed,
                currentPosition = playerState.currentPosition,
                audioOutputSource = playerState.audioOutputSource,
                playingAudio = playerState.playingAudio,
                onStop = PoiEventHandler(activity, 3),
                onShare = PoiEventHandler(activity, 4),
                onDismiss = PoiActionHandler(activity, 4),
                onTogglePlayPause = PoiActionHandler(activity, 5),
                onSeek = PoiActionHandler(activity, 6),
                onChangeSpeed = PoiEventHandler(activity, 5),
                onSetAudioOutput = PoiActionHandler(activity, 7)
            )
        }
    }
}
