/*
 * Requests a POI count for the current filters, location and destination from the repository, then
 * feeds each emitted result to a PoisCountCollector bound to this view model.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

internal fun PlacesViewModel.getPoisCount() {
    viewModelScope.launch {
        val types = selectedIconTypes()
        // State and location are read once, so filter changes made after launch do not affect this
        // request.
        val state = mutablePlacesState.value
        val location = currentLocation.value.currentLocation
        // Only creation of the flow is guarded; exceptions thrown while collecting are not logged
        // here.
        runCatching {
            // Radius is sent only when distance is enabled and is truncated by toInt, so 2.7
            // becomes 2.
            poisRepository.getPoiCount(
                types = state.selectedTypes.map { it.type },
                basicServices = types,
                touristTypes = state.selectedTouristTypes.map { it.touristType },
                language = state.selectedLanguage,
                tripId = null,
                radius = if (state.distanceEnabled) state.distanceValues.toInt() else null,
                longitude = location?.longitude(),
                latitude = location?.latitude(),
                place = state.destination?.destination?.nameImplan
            )
        }.onFailure { exception ->
            Timber.e("Failed to get POI count: ${exception.message}")
        }.onSuccess { count ->
            count.collect(PoisCountCollector(this@getPoisCount))
        }
    }
}
