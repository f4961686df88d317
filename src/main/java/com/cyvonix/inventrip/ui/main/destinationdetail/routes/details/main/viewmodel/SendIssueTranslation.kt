package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import com.cyvonix.inventrip.data.remote.dtos.IssueTranslationRequestBody
import com.cyvonix.inventrip.data.remote.dtos.NameImplanProperty
import kotlinx.coroutines.flow.update

import timber.log.Timber

/**
 * Clears isIssueTranslationSent before sending, so the flag reflects only this request's outcome.
 */
private suspend fun RouteDetailsViewModel.sendIssueTranslation(issueSeverity: String) {
    this.readStateFlow().update {
        it.copy(
            isIssueTranslationSent = false
        )
    }
    val repo = this.readDestinationDetailRepository()
    runCatching {
        // Falls back to an empty string when there is no description or none matches the selected
        // language.
        val issueDesc = this.readStateFlow().value.description?.find { it.language == this.readStateFlow().value.selectedLanguage }?.value ?: ""
        val issueLang = this.readStateFlow().value.selectedLanguage
        val issueType = "trip"
        val property = NameImplanProperty(
            this.readNameImplan(),
            type = issueType
        )
        val body = IssueTranslationRequestBody(
            description = issueDesc,
            severity = issueSeverity,
            language = issueLang,
            0.0,
            0.0,
            property
        )
        repo.sendIssueTranslation(body)
    }.onFailure {
        this.readStateFlow().update {
            it.copy(
                isIssueTranslationSent = false
            )
        }
        Timber.e(it)
    }.onSuccess {
        // Collection runs outside runCatching; only building the body and the repository call are
        // caught above.
        it.collect(IssueTranslationCollector(this))
    }
}
