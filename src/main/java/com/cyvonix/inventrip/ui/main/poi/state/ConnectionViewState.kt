/*
 * Immutable view state for the audio guide listing: language, unit system, guides and types,
 * loading and error flags, and dialog selection. The lists default to null rather than empty.
 */
package com.cyvonix.inventrip.ui.main.poi.state

import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.data.model.AudioType

data class ConnectionViewState(
    val selectedLanguage: String = "en",
    val currentUnit: String = "metric",
    val audioGuides: List<Audio>? = null,
    val audioTypes: List<AudioType>? = null,
    val isLoadingAudios: Boolean = false,
    val audioGuideError: String? = null,
    val selectedAudio: Audio? = null,
    val showAudioPlayerDialog: Boolean = false,
)
