/*
 * Holds the immutable UI state of the event details screen: the loaded point of interest, display
 * preferences, dialog visibility flags, issue report input and audio guide data. Every field has a
 * default, so a state made with no arguments is a valid empty screen before the point of interest
 * loads.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.details.state

import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.data.model.AudioType
import com.cyvonix.inventrip.data.model.Icon
import com.cyvonix.inventrip.data.model.Poi

data class EventDetailsViewState(
    val poi: Poi? = null,
    val selectedLanguage: String = "en",
    val units: String = "metric",
    val showReportIssueDialog: Boolean = false,
    val isButtonEnabled: Boolean = true,
    val isSendIssueButtonEnabled: Boolean = true,
    val issueDescription: String = "",
    val showFeedbackDialog: Boolean = false,
    val showOriginalText: Boolean = false,
    val showShareInfoDialog: Boolean = false,
    val tags: List<Icon>? = null,
    val country: String? = null,
    val audioGuides: List<Audio>? =  null,
    val audioTypes: List<AudioType>? = null,
    val isLoadingAudios: Boolean = false,
    val audioGuideError: String? = null,
    val selectedAudio: Audio? = null,
    val showAudioPlayerDialog: Boolean = false,
    val audioIds: List<Int>? = emptyList(),
)
