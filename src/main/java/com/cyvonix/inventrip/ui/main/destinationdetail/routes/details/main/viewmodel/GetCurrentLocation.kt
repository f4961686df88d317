/*
 * Takes a one-off snapshot of location, altitude and units and writes it into two separate state
 * flows: the plain location flow gets only the location, while the compass flow gets all three.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

suspend fun RouteDetailsViewModel.getCurrentLocation() {
    val currentLocation = currentLocationService.getLocation()
    val altitude = currentLocationService.getAltitude()
    // first() reads only the current units value and does not follow later changes.
    val units = sharedPrefHelper.observePreference(key = "units").first()
        ?: "metric"

    _currentLocation.update {
        it.copy(
            currentLocation = currentLocation
        )
    }

    _compassCurrentLocation.update {
        it.copy(
            currentLocation = currentLocation,
            altitude = altitude,
            units = units
        )
    }
}
