/*
 * An immutable snapshot of the audio player UI: selection, playback status, timing, sheet and
 * transcription visibility, output route and proximity flag. By default the player is stopped,
 * runs at normal speed and outputs to EAR.
 */
package com.cyvonix.inventrip.ui.main.poi.state

import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource

data class AudioPlayerState(
    val selectedAudio: Audio? = null,
    val isPlaying: Boolean = false,
    val playingAudio: Audio? = null,
    val progress: Float = 0f,
    val showPlayerBottomSheet: Boolean = false,
    val showTranscription: Boolean = false,
    val playbackSpeed: Float = 1f,
    val totalDuration: Long = 0L,
    val currentPosition: Long = 0L,
    val isLiveStream: Boolean = false,
    val audioOutputSource: AudioOutputSource = AudioOutputSource.EAR,
    val isProximityActive: Boolean = false,
)
