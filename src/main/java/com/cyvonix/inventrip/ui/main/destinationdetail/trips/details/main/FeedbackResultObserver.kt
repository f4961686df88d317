/*
 * Observes a Boolean event and, when its content is true, launches the feedback-sent snackbar in
 * the given scope.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.compose.material3.SnackbarHostState

import com.cyvonix.inventrip.utils.Event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FeedbackResultObserver(
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val fragment: TripDetailsMainFragment
) : (Event<Boolean>) -> Unit {
    override fun invoke(event: Event<Boolean>) {
        // A content of false or null returns here without launching anything.
        if (event.contentIfNotHandled != true) return
        coroutineScope.launch {
            feedbackSentSnackbar(
                snackbarHostState,
                fragment
            )
        }
    }
}
