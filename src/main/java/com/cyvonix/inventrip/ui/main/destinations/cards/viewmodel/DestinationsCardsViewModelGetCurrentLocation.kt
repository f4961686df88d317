/*
 * Reads the current point and altitude from the location service and stores them in
 * currentLocation along with the unit preference.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel

import com.cyvonix.inventrip.data.model.CurrentLocation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

suspend fun DestinationsCardsViewModel.getCurrentLocation() {
    val currentPoint = currentLocationService.getLocation()
    val currentAltitude = currentLocationService.getAltitude()
    // first() takes a single value and stops collecting, so later changes to units are not picked
    // up here.
    preferences.observeString("units").first().let { units ->
        currentLocation.update { it.copy(
            currentLocation = currentPoint,
            currentAltitude = currentAltitude,
            currentUnits = units ?: "metric"
        ) }
    }
}
