/*
 * Copies Media3 player callbacks into Base's shared mutableAudioState and drives ear-mode side
 * effects. READY records the duration and a live flag, ENDED marks playback finished with progress
 * 1 and leaves ear mode, and every isPlaying change is stored and, with EAR output, starts the
 * proximity sensor or stops ear mode.
 */
package com.cyvonix.inventrip.ui.main.common.audioplayer

import androidx.media3.common.C
import androidx.media3.common.Player

import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource

import kotlinx.coroutines.flow.update

/**
 * Common player listener implementation that handles state changes.
 */
@Suppress("DEPRECATION")
internal class PlayerListener(private val base: AudioPlayerManager.Base) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                base.mutableAudioState.update { currentState ->
                    val duration = base.player?.duration ?: 0L
                    val isActuallyLive = base.player?.isCurrentMediaItemLive ?: false
                    // An unknown duration (C.TIME_UNSET) also counts as live, so the state stores
                    // duration 0 instead of that sentinel.
                    val isLive = isActuallyLive || duration == C.TIME_UNSET

                    currentState.copy(
                        duration = if (isLive) 0L else duration,
                        isLiveSession = isLive
                    )
                }
            }

            Player.STATE_ENDED -> {
                base.mutableAudioState.update { currentState ->
                    currentState.copy(
                        isPlaying = false,
                        errorMessage = null,
                        progress = 1f
                    )
                }
                base.stopEarMode()
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        base.mutableAudioState.update { it.copy(isPlaying = isPlaying) }
        // Reads the state just updated; outside EAR output, playback changes leave the sensor
        // alone.
        if (base.mutableAudioState.value.audioOutputSource == AudioOutputSource.EAR) {
            if (isPlaying) base.startProximitySensor() else base.stopEarMode()
        }
    }
}
