package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Reads the device location and altitude from the location service and the user's unit
 * preference (`"units"` key, defaults to `"metric"`), then writes the result into
 * `TripDetailsViewModel.mutableCurrentLocation`. The preference is read once via `.first()`.
 */
suspend fun getCurrentLocation(viewModel: TripDetailsViewModel) {
    val location = viewModel.currentLocationService.getLocation()
    val altitude = viewModel.currentLocationService.getAltitude()
    // first() reads one value and stops observing, so later unit changes apply only on the next
    // call.
    val unitPreference = viewModel.preferences.observe("units").first() ?: DEFAULT_UNITS

    // One update sets all three fields together.
    viewModel.mutableCurrentLocation.update {
        it.copy(
            location = location,
            altitude = altitude,
            unitPreference = unitPreference,
        )
    }
}

private const val DEFAULT_UNITS = "metric"
