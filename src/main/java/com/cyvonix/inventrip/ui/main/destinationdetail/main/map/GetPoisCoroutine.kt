/*
 * Fetches the destination's POIs from the view model's repository, using the filters in its
 * current state, and stores the result in poisFlow. When isFilterOperation is true, poisFlow and
 * filteredMapPoisFlow are cleared before the request and again on failure, and the result replaces
 * the list. Otherwise, fetched POIs with a non-null id that is not already present are appended.
 * Icon loading then starts in a separate coroutine on the view model's scope.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 *
 * Fetches the POIs from the repository and processes the result.
 *
 */

class GetPoisCoroutine(
    private val model: DestinationInnerMapViewModel,
    private val isFilterOperation: Boolean
) {
    suspend operator fun invoke() {
        // Clearing before the request means a filter change shows an empty map until the new
        // result arrives, not stale POIs.
        if(isFilterOperation) {
            model.poisFlow.value = emptyList()
            model.filteredMapPoisFlow.value = emptyList()
        }

        val iconTypes = model.getIconTypes()

        runCatching {
            val state = model.mutableStateFlow.value

            // The destination's POIs, within the distance filter's radius (km) of its centre
            val centre = state.destination?.destination
            // Bounding box, zoom and trip are always null, so only the radius limits the area.
            // When distance is enabled, distanceValues is converted to an Int and multiplied by
            // 1000, so 5 becomes 5000. If the destination is null, the coordinates are null while
            // the radius is still sent.
            val result = model.poisRepository.getMapPoisFeature(
                types = state.selectedTypes.map { it.type },
                basicServices = iconTypes,
                touristTypes = state.selectedTouristTypes.map { it.touristType },
                xMin = null, xMax = null, yMin = null, yMax = null, zoomLevelEl = null,
                language = state.selectedLanguage,
                nameImplan = model.nameImplan.ifEmpty { null },
                radius = if (state.distanceEnabled) state.distanceValues.toInt() * 1000 else null,
                longitude = if (state.distanceEnabled) centre?.longitude else null,
                latitude = if (state.distanceEnabled) centre?.latitude else null,
                tripId = null
            )

            result
        }.onSuccess { pois ->
            if (isFilterOperation) {
                model.poisFlow.value = pois
            } else {
                // Example: current ids [1, 2] and fetched ids [2, 3, null] append only 3. The flow
                // is reassigned only when something was added.
                val currentList = model.poisFlow.value.toMutableList()
                val newItems = pois.filter { newPoi ->
                    newPoi.id() != null && currentList.none { it.id() == newPoi.id() }
                }

                if (newItems.isNotEmpty()) {
                    currentList.addAll(newItems)
                    model.poisFlow.value = currentList
                }
            }

            // Launched separately, so invoke returns without waiting for icons. It receives every
            // fetched POI, not just the newly merged ones.
            model.viewModelScope.launch {
                model.loadIconsAndUpdateState(pois, isFilterOperation)
            }
        }.onFailure { error ->
            if (isFilterOperation) {
                model.poisFlow.value = emptyList()
                model.filteredMapPoisFlow.value = emptyList()
            }

            Timber.e("Error fetching POIs: ${error.message}")
        }
    }
}
