/*
 * Fetches map POIs for the current viewport and filter selections, then stores them in the shared
 * view model state and starts icon loading. A filter run clears the POI lists first and replaces
 * them with the result. A pagination run appends only features whose id is not already held. A
 * failed fetch is logged and leaves the state unchanged, apart from the clearing done by a filter
 * run.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Feature
import kotlinx.coroutines.launch
import timber.log.Timber

class PoisLoader(
    private val model: PlacesViewModel,
    private val isFilterOperation: Boolean,
) {
    suspend fun load(
    ) {
        if (isFilterOperation) {
            model.mutablePois.value = emptyList()
            model.mutableFilteredMapPois.value = emptyList()
        }
        val ids = model.selectedIconTypes()

        // Any of the three selections being non-empty counts as a type filter. This decides
        // whether the query is limited by zoom.
        val hasTypeFilters = model._placesState.value.selectedTypes.isNotEmpty() ||
                model._placesState.value.selectedTouristTypes.isNotEmpty() ||
                ids.isNotEmpty()

        val pois: List<Feature>? = try {
            // limit zoom global query in case there is no type filters
            val zoom = if (hasTypeFilters) {
                null
            } else {
                // Without type filters the zoom is raised by two before being sent. For example,
                // zoom 10 sends 12. With filters, null is sent instead.
                model._zoomState.value.zoomLevel + 2
            }

            // Missing map bounds fall back to 0.0 on every side.
            model.poisRepository.getMapPoisFeature(
                types = model._placesState.value.selectedTypes.map { it.type },
                basicServices = ids,
                touristTypes = model._placesState.value.selectedTouristTypes.map { it.touristType },
                xMin = model._zoomState.value.currentCoordinates?.southwest?.longitude() ?: 0.0,
                xMax = model._zoomState.value.currentCoordinates?.northeast?.longitude() ?: 0.0,
                yMin = model._zoomState.value.currentCoordinates?.southwest?.latitude() ?: 0.0,
                yMax = model._zoomState.value.currentCoordinates?.northeast?.latitude() ?: 0.0,
                zoomLevelEl = zoom,
                language = model._placesState.value.selectedLanguage,
                nameImplan = null,
                radius = null,
                longitude = null,
                latitude = null,
                tripId = null
            )
        } catch (e: Throwable) {
            // Returning null afterwards skips both the state update and the icon loading.
            Timber.Forest.e("Failed to fetch POIs: ${e.message}")
            if (isFilterOperation) {
                model.mutablePois.value = emptyList()
                model.mutableFilteredMapPois.value = emptyList()
            }
            null
        }
        if (pois != null) {
            val data = pois
            if (isFilterOperation) {
                // For filter: Replace all data
                model.mutablePois.value = data
            } else {
                // For pagination: Add only new POIs
                val currentPois = model.mutablePois.value.toMutableList()
                // Features without an id are dropped. Each remaining feature is checked only
                // against the POIs held before this batch.
                val newPois = data.filter { newPoi ->
                    newPoi.id() != null && currentPois.none { it.id() == newPoi.id() }
                }
                if (newPois.isNotEmpty()) {
                    currentPois.addAll(newPois)
                    model.mutablePois.value = currentPois
                }
            }
            // load icons
            model.viewModelScope.launch {
                // Icons load in a separate coroutine, so load() returns without waiting for them.
                // Icon loading gets the whole fetched list, not just the newly added POIs.
                model.loadIconsAndUpdateState(data, isFilterOperation)
            }
        }
    }
}
