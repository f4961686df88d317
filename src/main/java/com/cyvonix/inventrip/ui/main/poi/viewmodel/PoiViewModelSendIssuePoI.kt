/*
 * Reports a problem with the shown point of interest by building a request from mutableState and
 * the user's description, sending it through destinationDetailRepository and reacting to each
 * result of the returned flow. The dialog and issue text in mutableState drive the UI, and
 * feedbackSentEvent signals a successful send.
 */
package com.cyvonix.inventrip.ui.main.poi.viewmodel

import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.remote.dtos.DescriptionProperty
import com.cyvonix.inventrip.data.remote.dtos.IssuePoIRequestBody
import com.cyvonix.inventrip.data.remote.dtos.NameProperty
import com.cyvonix.inventrip.utils.Event
import kotlinx.coroutines.flow.update
import timber.log.Timber

@Suppress("TooGenericExceptionCaught")
internal suspend fun PoiViewModel.sendIssuePoI(description: String) {
    runCatching {
        // The report dialog is hidden before the request is built and reopened only when the
        // server refuses it.
        mutableState.update { it.copy(showReportIssueDialog = false) }

        // Drops the first four characters of the identifier; with no poi or identifier an empty
        // string is sent.
        val poiIdPrefix = mutableState.value.poi?.identifier?.drop(4) ?: ""
        // Missing coordinates fall back to 0.0 instead of failing.
        val latitude = mutableState.value.poi?.latitude ?: 0.0
        val longitude = mutableState.value.poi?.longitude ?: 0.0

        val nameProperty = NameProperty(
            language = mutableState.value.selectedLanguage,
        )

        val descriptionProperty = DescriptionProperty(
            value = description,
        )

        val requestBody = IssuePoIRequestBody(
            name = nameProperty,
            description = descriptionProperty,
            longitude = longitude,
            latitude = latitude
        )

        destinationDetailRepository.sendIssuePoI(poiIdPrefix, requestBody)
    }.onFailure { error ->
        mutableState.update {
            it.copy(
                showReportIssueDialog = false,
                issueDescription = ""
            )
        }
        Timber.e(error)
    }.onSuccess { flow ->
        flow.collect { result ->
            if (result is Domain.Success) {
                feedbackSentEvent.value = Event(true)
                mutableState.update {
                    it.copy(
                        isDescriptionVisible = false,
                        issueDescription = ""
                    )
                }
            } else {
                // Any result other than Domain.Success reopens the dialog with the text cleared.
                mutableState.update {
                    it.copy(showReportIssueDialog = true, issueDescription = "")
                }
            }
        }
    }
}
