/*
 * Suspends for 100 ms, then toggles playback on the receiving AudioPlayerManager.Base.
 */
package com.cyvonix.inventrip.ui.main.common.audioplayer

import androidx.media3.common.util.UnstableApi
import kotlinx.coroutines.delay

@OptIn(UnstableApi::class)
internal suspend fun AudioPlayerManager.Base.togglePlayPauseDelayed() {
    delay(100L) //Pequeño delay
    this.togglePlayback()
}
