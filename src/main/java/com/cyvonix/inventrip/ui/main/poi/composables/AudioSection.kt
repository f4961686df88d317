package com.cyvonix.inventrip.ui.main.poi.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioCard

/**
 * The audio guides of a screen as a horizontal row of cards (one AudioItem per guide).
 */
@Composable
fun AudioSection(
    audioGuides: List<Audio>,
    selectedLanguage: String,
    isExpanded: Boolean,
    selectedAudio: Audio?,
    isPlaying: Boolean,
    onAudioClick: (Audio) -> Unit,
    onPlayPauseClick: (Audio) -> Any?,
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = LazyAudioListContent(audioGuides, selectedLanguage, isPlaying, selectedAudio, onAudioClick, { onPlayPauseClick(it) }),
    )
}

/**
 * One guide's card; it shows as playing when it is the selected audio and the player plays.
 */
@Composable
fun AudioItem(
    audio: Audio,
    selectedLanguage: String,
    isExpanded: Boolean,
    selectedAudio: Audio?,
    onAudioClick: (Audio) -> Unit,
    onPlayPauseClick: (Audio) -> Unit,
) {
    AudioCard(
        audio,
        selectedLanguage,
        isExpanded && selectedAudio?.identifier == audio.identifier,
        { onAudioClick(audio) },
        { onPlayPauseClick(audio) },
    )
}
