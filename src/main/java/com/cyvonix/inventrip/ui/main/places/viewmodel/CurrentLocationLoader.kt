/*
 * Reads location and altitude once, then the units preference, and stores all three in one update
 * of the current-location state.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class CurrentLocationLoader(
    private val model: PlacesViewModel
) {
    suspend fun load() {
        val location = model.currentLocationService.getLocation()
        val altitude = model.currentLocationService.getAltitude()
        // first() takes only one value, and a null value means "metric".
        val unit = model.sharedPrefHelper
            .observe("units")
            .first() ?: "metric"
        model._currentLocation.update { it.copy(currentLocation = location, altitude = altitude, units = unit) }
    }
}
