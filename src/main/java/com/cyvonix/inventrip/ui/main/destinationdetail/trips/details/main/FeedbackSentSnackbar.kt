/*
 * Shows the localized feedback-sent message in the snackbar host; the call suspends until the
 * snackbar is dismissed.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.compose.material3.SnackbarHostState
import com.cyvonix.inventrip.R

suspend fun feedbackSentSnackbar(
    snackbarHostState: SnackbarHostState,
    fragment: TripDetailsMainFragment
) {
    snackbarHostState.showSnackbar(
        fragment.getString(R.string.feedback_sent_successfully)
    )
}
