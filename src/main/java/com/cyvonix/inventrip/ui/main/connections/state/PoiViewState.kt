/*
 * Holds one immutable snapshot of a point-of-interest screen: the loaded poi, the language, dialog
 * flags, audio guide data and issue text. Every field has a default, so PoiViewState() gives a
 * starting state and copy(...) can change single fields.
 */
package com.cyvonix.inventrip.ui.main.connections.state

import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.data.model.AudioType
import com.cyvonix.inventrip.data.model.Icon
import com.cyvonix.inventrip.data.model.Poi

data class PoiViewState(
    val poi: Poi? = null,
    val selectedLanguage: String = "en",
    val showReportIssueDialog: Boolean = false,
    val showWebViewDialog: Boolean = false,
    val webViewImages: Pair<String, String> = Pair("", ""),
    val isButtonEnabled: Boolean = true,
    val isSendIssueButtonEnabled: Boolean = true,
    val issueDescription: String = "",
    val showFeedbackDialog: Boolean = false,
    val showOriginalText: Boolean = false,
    val showShareInfoDialog: Boolean = false,
    val tags: List<Icon>? = null,
    val country: String? = null,
    val audioGuides: List<Audio>? = null,
    val audioTypes: List<AudioType>? = null,
    val isLoadingAudios: Boolean = false,
    val audioGuideError: String? = null,
    val selectedAudio: Audio? = null,
    val showAudioPlayerDialog: Boolean = false,
    val isDescriptionVisible: Boolean = true
)
