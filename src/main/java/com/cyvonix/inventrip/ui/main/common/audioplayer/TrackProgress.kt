/*
 * Polls the ExoPlayer every 100 ms while the coroutine is active and copies its play state and
 * position into the shared mutableAudioState. Each tick takes one of three branches: a live item
 * or an unset duration keeps only the running position and sets hoursLive, a positive duration
 * gives a 0 to 1 progress fraction, and any other duration measures progress against a fixed 300
 * 000 ms span. Ticks are skipped while a seek is in progress, when exoPlayer is null, or when
 * mediaPlayer is set.
 */
package com.cyvonix.inventrip.ui.main.common.audioplayer

import androidx.media3.common.C
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import timber.log.Timber

internal suspend fun CoroutineScope.trackProgress(base: AudioPlayerManager.Base) {
    try {
        while (isActive) {
            delay(100L)

            // Read once per tick so the null check and every read below use the same player
            // instance.
            val player = base.exoPlayer
            if (!base.isSeekInProgress && player != null) {
                // An exception in one tick is only logged, and the loop goes on to the next tick.
                try {
                    if (base.mediaPlayer == null) {
                        val duration  = player.duration
                        val position  = player.currentPosition
                        val isPlaying = player.isPlaying

                        val isLive = player.isCurrentMediaItemLive
                        val durationIsUnset = duration == C.TIME_UNSET

                        // The TIME_UNSET check also sends a non-live item here while its duration
                        // is not yet known, so no progress fraction or duration is written for it.
                        if (isLive || durationIsUnset) {
                            // ——— LIVE / DURACIÓN DESCONOCIDA ———
                            base.mutableAudioState.update {
                                it.copy(
                                    isPlaying = isPlaying,
                                    secondPosition = position, // continuar el contador del live
                                    hoursLive = true
                                )
                            }
                        } else if (duration > 0L && duration != C.TIME_UNSET) {
                            // ——— BAJO DEMANDA (VOD) ———
                            val progress = (position.toFloat() / duration.toFloat()).coerceIn(0f, 1f)
                            // Example: position 30 000 ms of a 120 000 ms duration stores progress
                            // 0.25; coerceIn keeps a position past the end at 1.0.
                            base.mutableAudioState.update {
                                it.copy(
                                    progress = progress,
                                    isPlaying = isPlaying,
                                    duration = duration,
                                    secondPosition = position,
                                    hoursLive = false
                                )
                            }
                        } else {
                            // ——— RESPALDO cuando aún no hay duración ———
                            val fake = 300_000L
                            // This branch leaves the stored duration unchanged. Example: at 150
                            // 000 ms the fraction is 0.5, and from 300 000 ms on it stays at 1.0.
                            val progress = (position.toFloat() / fake.toFloat()).coerceIn(0f, 1f)
                            base.mutableAudioState.update {
                                it.copy(
                                    progress = progress,
                                    isPlaying = isPlaying,
                                    secondPosition = position,
                                    hoursLive = false
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.e("Error in progress tracking: ${e.message}")
                }
            }
        }
    } catch (e: CancellationException) {
        // Cancellation arrives through delay; it is logged and not rethrown, so the function
        // returns normally.
        Timber.d("Progress tracking cancelled")
    } catch (e: Exception) {
        Timber.e("Error in progress tracking loop: ${e.message}")
    }
}
