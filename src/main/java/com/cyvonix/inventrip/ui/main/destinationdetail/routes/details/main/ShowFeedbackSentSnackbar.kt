/*
 * Suspends while a snackbar with the feedback-sent text is shown, until it is dismissed.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.compose.material3.SnackbarHostState

import com.cyvonix.inventrip.R

internal suspend fun RouteDetailsMainFragment.showFeedbackSentSnackbar(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar(getString(R.string.feedback_sent_successfully))
}
