/*
 * Refreshes the shared current-location state with coordinates, altitude and the units setting in
 * a single update.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import com.cyvonix.inventrip.data.model.CurrentLocation

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun DestinationInnerMapViewModel.updateCurrentLocation() {
    val currentCoordinates = currentLocationService.getLocation()
    val currentAltitude = currentLocationService.getAltitude()
    // first() takes only the preference's current value rather than observing it, and null becomes
    // "metric".
    val units = sharedPrefHelper.observe("units").first() ?: "metric"
    currentLocationFlow.update {
        it.copy(
            currentLocation = currentCoordinates,
            altitude = currentAltitude,
            units = units
        )
    }
}
