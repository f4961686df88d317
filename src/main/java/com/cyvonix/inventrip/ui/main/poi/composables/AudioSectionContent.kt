/*
 * Captures the seven arguments of AudioSection and draws that section through invoke, forwarding
 * each argument unchanged under the same name.
 */
package com.cyvonix.inventrip.ui.main.poi.composables

import androidx.compose.runtime.Composable
import com.cyvonix.inventrip.data.model.Audio

internal class AudioSectionContent(
    private val `$audioGuides`: List<Audio>,
    private val `$selectedLanguage`: String,
    private val `$isExpanded`: Boolean,
    private val `$selectedAudio`: Audio?,
    private val `$isPlaying`: Boolean,
    private val `$onAudioClick`: (Audio) -> Unit,
    private val `$onPlayPauseClick`: (Audio) -> Unit
) {
    // Re-runs the section with the captured arguments when it is recomposed.
    @Composable
    operator fun invoke() {
        // Both callbacks take an Audio, so the section reports which guide a click refers to, and
        // this class only relays them.
        AudioSection(
            audioGuides = `$audioGuides`,
            selectedLanguage = `$selectedLanguage`,
            isExpanded = `$isExpanded`,
            selectedAudio = `$selectedAudio`,
            isPlaying = `$isPlaying`,
            onAudioClick = `$onAudioClick`,
            onPlayPauseClick = `$onPlayPauseClick`
        )
    }
}
