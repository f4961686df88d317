/*
 * Serves as the body of a Compose DisposableEffect: when it runs, audio playing through the EAR
 * output is stopped, and the dispose result comes from the activity's audioGuidesOnDispose.
 */
package com.cyvonix.inventrip.ui.main

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource
import com.cyvonix.inventrip.ui.main.poi.state.AudioPlayerState

class AudioEffectDisposer(
    private val activity: MainActivity,
    private val audioState: State<AudioPlayerState>
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        with(activity) {
            // The state is read once, at the moment the effect runs, and playback on any other
            // output keeps going.
            if (audioState.value.isPlaying
                && audioState.value.audioOutputSource == AudioOutputSource.EAR
            ) {
                viewModel.stopAudio()
            }

            return audioGuidesOnDispose()
        }
    }
}
