/*
 * Sends an issue report for the current route in the selected language. It clears the sent flag,
 * builds a request from the state and this view model's nameImplan, and calls the repository. It
 * then collects the returned stream with an IssueTranslationCollector bound to this view model.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import com.cyvonix.inventrip.data.remote.dtos.IssueTranslationRequestBody
import com.cyvonix.inventrip.data.remote.dtos.NameImplanProperty
import kotlinx.coroutines.flow.update

import timber.log.Timber

internal suspend fun RouteDetailsViewModel.sendIssueTranslation(issueSeverity: String) {
    // Clears the flag before sending, so a result from an earlier send is not shown while this one
    // runs.
    this._stateFlow.update {
        it.copy(
            isIssueTranslationSent = false
        )
    }
    val repo = this.destinationDetailRepository
    runCatching {
        // Uses the description entry whose language matches the selected language; if there is no
        // description list or no match, an empty string is sent.
        val issueDesc = this._stateFlow.value.description?.find { it.language == this._stateFlow.value.selectedLanguage }?.value ?: ""
        val issueLang = this._stateFlow.value.selectedLanguage
        val issueType = "trip"
        val property = NameImplanProperty(
            this.nameImplan,
            type = issueType
        )
        val body = IssueTranslationRequestBody(
            value = issueDesc,
            severity = issueSeverity,
            language = issueLang,
            longitude = 0.0,
            latitude = 0.0,
            extras = property
        )
        repo.sendIssueTranslation(body)
    }.onFailure {
        this._stateFlow.update {
            it.copy(
                isIssueTranslationSent = false
            )
        }
        Timber.e(it)
    }.onSuccess {
        it.collect(IssueTranslationCollector(this))
    }
}
