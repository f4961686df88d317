package com.cyvonix.inventrip.ui.main.common.audioplayer

import android.media.MediaPlayer

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Finish-seek logic for MediaPlayer.
 */
internal suspend fun AudioPlayerManager.Base.seekMediaPlayer(mp: MediaPlayer) {
    // Small delay to ensure seek is complete, then start playback
    delay(50)
    // The state is marked as playing right after start, without waiting for a callback.
    mp.start()
    mutableAudioState.update { it.copy(isPlaying = true) }
}
