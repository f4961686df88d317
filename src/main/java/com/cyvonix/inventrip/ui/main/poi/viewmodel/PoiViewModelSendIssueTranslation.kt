/*
 * Sends a translation issue for the description shown in the selected language, disabling the send
 * button first and enabling it again once the repository's flow yields a result. A success also
 * fires feedbackSentEvent and closes the original-text view and feedback dialog.
 */
package com.cyvonix.inventrip.ui.main.poi.viewmodel

import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.remote.dtos.IssueTranslationRequestBody
import com.cyvonix.inventrip.data.remote.dtos.NameImplanProperty
import com.cyvonix.inventrip.utils.Event
import kotlinx.coroutines.flow.update
import timber.log.Timber

@Suppress("TooGenericExceptionCaught")
internal suspend fun PoiViewModel.sendIssueTranslation(severity: String) {
    runCatching {
        mutableState.update { it.copy(isSendIssueButtonEnabled = false) }
        // Takes the description whose language matches selectedLanguage; with no poi, no match or
        // a null value an empty string is sent.
        val descriptionOriginal = mutableState.value
            .poi
            ?.description
            ?.find { it.language == mutableState.value.selectedLanguage }
            ?.value
            .orEmpty()

        val languageId = mutableState.value.selectedLanguage
        val latitude = mutableState.value.poi?.latitude ?: 0.0
        val longitude = mutableState.value.poi?.longitude ?: 0.0
        // Drops four characters and parses the rest, so a remainder of 42 gives 42, while a
        // non-numeric or missing one gives 0.
        val poiId = mutableState.value.poi?.identifier?.drop(4)?.toIntOrNull() ?: 0
        val requestBody = IssueTranslationRequestBody(
            value = descriptionOriginal,
            severity = severity,
            language = languageId,
            longitude = longitude,
            latitude = latitude,
            extras = NameImplanProperty(
                idObject = poiId
            )
        )

        destinationDetailRepository.sendIssueTranslation(
            requestBody
        )
    }.onFailure { error ->
        mutableState.update {
            it.copy(isSendIssueButtonEnabled = false)
        }
        Timber.e(error)
    }.onSuccess { flow ->
        flow.collect { result ->
            if (result is Domain.Success) {
                feedbackSentEvent.value = Event(true)
                mutableState.update {
                    it.copy(
                        isSendIssueButtonEnabled = true,
                        showOriginalText = false,
                        showFeedbackDialog = false
                    )
                }
            } else {
                mutableState.update {
                    it.copy(isSendIssueButtonEnabled = true)
                }
            }
        }
    }
}
