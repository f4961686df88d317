/*
 * Extension on DestinationDetailViewModel that reports an issue with the description text in the
 * selected language. It closes the feedback dialog, builds the request from the current state, and
 * collects the repository's response flow. A success raises the feedback-sent event and hides the
 * original text. Either response re-enables the button.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel

import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.remote.dtos.IssueTranslationRequestBody
import com.cyvonix.inventrip.data.remote.dtos.NameImplanProperty
import com.cyvonix.inventrip.utils.Event
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun DestinationDetailViewModel.sendIssueTranslationWork(severity: String) {
        // runCatching covers building the request and obtaining the flow. The flow itself is
        // collected afterwards, in onSuccess.
        runCatching {
            mutableState.update {
                it.copy(showFeedbackDialog = false)
            }

            // Takes the description entry whose idLanguage matches the selected language. A null
            // description or no match sends an empty string.
            val originalText =
                mutableState.value.description?.firstOrNull {
                    it.idLanguage == mutableState.value.selectedLanguage
                }?.valueText.orEmpty()
            val currentLanguage = mutableState.value.selectedLanguage
            // Missing coordinates are sent as 0.0, and a missing nameImplan is sent as an empty
            // string.
            val requestBody = IssueTranslationRequestBody(
                value = originalText,
                severity = severity,
                language = currentLanguage,
                longitude = mutableState.value.longitude ?: 0.0,
                latitude = mutableState.value.latitude ?: 0.0,
                extras = NameImplanProperty(
                    nameImplan = mutableState.value.nameImplan.orEmpty()
                )
            )
            destinationDetailRepository.sendIssueTranslation(requestBody)
        }.onFailure { throwable ->
            mutableState.update {
                it.copy(showFeedbackDialog = false)
            }
            // The failure path only closes the dialog and logs. It leaves isButtonEnabled as it
            // was.
            Timber.e(throwable)
        }.onSuccess { responseFlow ->
            responseFlow.collect { domainResponse ->
                if (domainResponse is Domain.Success) {
                    feedbackSentEventLive.value = Event(true)
                    mutableState.update {
                        it.copy(showOriginalText = false, isButtonEnabled = true)
                    }
                } else {
                    mutableState.update {
                        it.copy(isButtonEnabled = true)
                    }
                }
            }
        }
    }
