package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.remote.dtos.IssueTranslationDto
import com.cyvonix.inventrip.utils.Event
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * The repository emits only when the issue was sent: marks it sent, closes the feedback dialog
 * and raises the one-shot event that shows the "sent" snackbar.
 */
internal class IssueTranslationCollector(
    private val viewModel: RouteDetailsViewModel,
) : FlowCollector<Domain.Success<IssueTranslationDto?>> {
    override suspend fun emit(value: Domain.Success<IssueTranslationDto?>) {
        viewModel._stateFlow.update { it.copy(isIssueTranslationSent = true, showFeedbackDialog = false) }
        viewModel._feedbackSentEvent.value = Event(true)
    }
}
