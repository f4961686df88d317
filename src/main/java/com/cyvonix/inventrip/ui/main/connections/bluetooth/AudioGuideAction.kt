/*
 * Routes audio guide events to the fragment's view model by kind. A tapped item starts or toggles
 * playback. The effect body pauses ear playback and returns a disposable. Playback state is read
 * from audioState on each call.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import com.google.android.material.snackbar.Snackbar
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource
import com.cyvonix.inventrip.ui.main.poi.state.AudioPlayerState

// Kind 0 handles a tapped audio item; any other kind is the body of the audio guide's DisposableEffect.
@Suppress("UNCHECKED_CAST")
class AudioGuideAction(
    private val fragment: ConnectionFragment,
    private val audioState: State<AudioPlayerState>,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val audio = arg as Audio
            // Only the first file is checked; an empty files list gives a null url, which leads to
            // the snackbar.
            val contentUrl = (audio.files.firstOrNull() as Audio.AudioFileCloud?)?.contentUrl

            if (contentUrl.isNullOrBlank()) {
                Snackbar.make(
                    fragment.binding.root, fragment.getString(R.string.audio_content_not_available),
                    Snackbar.LENGTH_LONG
                ).show()
            } else {
                // Tapping the audio that is already loaded pauses or resumes it instead of
                // restarting it.
                if (audioState.value.playingAudio?.identifier == audio.identifier) fragment.viewModel.togglePlayback()
                else fragment.viewModel.playAudio(audio, forceDownload = false, setEarOutput = true)
            }
            Unit
        }
        else -> {
            arg as DisposableEffectScope
            // This runs when the effect starts, so ear output already playing is paused first.
            if (audioState.value.isPlaying && audioState.value.audioOutputSource == AudioOutputSource.EAR) {
                fragment.viewModel.pauseAudio()
            }
            // Compose calls this object when the effect leaves composition.
            AudioGuideDisposable(fragment)
        }
    }
}
