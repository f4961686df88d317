/*
 * Logs a tourist-destination event through the logging client from a view-model coroutine, so the
 * caller returns without waiting.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun DestinationsCardsViewModel.trackTouristDestination(
    logTag: String?,
    nameImplan: String?,
    language: String?,
    nameForLogs: String?,
) {
    viewModelScope.launch {
        // A null nameImplan is sent as an empty string, while the other nullable values are passed
        // on as given.
        loggingClient.logEvent(
            logTag,
            "event_tourist_destination",
            nameImplan ?: "",
            language,
            null,
            nameForLogs,
            null,
            null,
        )
    }
}
