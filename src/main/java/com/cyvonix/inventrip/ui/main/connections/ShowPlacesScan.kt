/*
 * Shows places for a scanned place name, loading destinations first when the list is empty.
 */
package com.cyvonix.inventrip.ui.main.connections

import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.model.DestinationsCards
import kotlinx.coroutines.async

internal suspend fun ConnectionsViewModel.showPlacesScan(
    scanSource: ScanSource,
    place: String
) {
    if (destinations.isEmpty()) {
        viewModelScope.async {
            loadDestinations()
        }.await()
    }

    val destinationFind = destinations.find { it.nameImplan.equals(place) }
    when {
        destinationFind?.id != null && destinationFind.noMedal -> mutableState.emit(ConnectionsState.ShowPlaces(destinationFind.id))
        // noMedal is false for a null destination, so an unknown place emits nothing, and only a
        // medal-free match without an id emits an error.
        destinationFind.noMedal -> mutableState.emit(ConnectionsState.Error(scanSource))
        else -> { }
    }
}

val DestinationsCards?.noMedal: Boolean get() = this?.let { !it.hasMedal } ?: false
