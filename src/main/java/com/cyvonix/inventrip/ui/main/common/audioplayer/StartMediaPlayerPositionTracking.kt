/*
 * Polls mediaPlayer every 100 ms without end and copies its position, duration and clamped
 * progress into mutableAudioState while it plays and is not preparing. The loop stops only when a
 * delay throws, such as on coroutine cancellation.
 */
package com.cyvonix.inventrip.ui.main.common.audioplayer

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

import timber.log.Timber

/**
 * Common MediaPlayer position tracking.
 */
@Suppress("DEPRECATION")
internal suspend fun AudioPlayerManager.Base.startMediaPlayerPositionTracking() {
    // Small delay before first tracking
    delay(100)

    while (true) {
        mediaPlayer?.let { mp ->
            try {
                if (!isPreparing && mp.isPlaying) {
                    val currentMs = mp.currentPosition
                    val durationMs = mp.duration

                    // Skips the update when the duration is 0 or negative, which also avoids
                    // dividing by zero.
                    if (durationMs > 0) {
                        val progress = currentMs.toFloat() / durationMs.toFloat()

                        mutableAudioState.update { state ->
                            state.copy(
                                isPlaying = true,
                                currentPosition = currentMs.toLong(),
                                duration = durationMs.toLong(),
                                progress = progress.coerceIn(0f, 1f)
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // A failing read is logged and the loop keeps polling.
                Timber.e("Error updating MediaPlayer position: ${e.message}")
            }
        }
        delay(100)
    }
}
