/*
 * Loads the first set of map points of interest. It clears both POI lists, gives the zoom state
 * fixed bounds if it has none, and requests features inside those bounds with no filters. It then
 * stores the result and loads icons in a separate coroutine.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.cyvonix.inventrip.ui.main.places.state.PlacesZoomState
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun PlacesViewModel.loadInitialPOIs() {
    // Both lists are cleared before the request, so a failed request leaves them empty rather than
    // stale.
    mutablePois.value = emptyList()
    mutableFilteredMapPois.value = emptyList()
    // Fall back to a default area when no map bounds are known yet
    if (mutableZoomState.value.currentCoordinates == null) {
        // The southwest corner comes first; the request below reads xMin and yMin from it.
        val bounds = CoordinateBounds(
            Point
                .fromLngLat(-6.9390668, 37.3229593),
            Point
                .fromLngLat(-0.9390668, 43.3229593)
        )
        mutableZoomState.update {
            PlacesZoomState(
                zoomLevel = 4,
                currentCoordinates = bounds
            )
        }
    }
    // Any exception from the repository is caught here and only logged, and no radius, point or
    // trip is sent.
    runCatching {
        // Zoom is sent two above the state's level, e.g. 4 becomes 6.
        poisRepository.getMapPoisFeature(
            types = emptyList(),
            basicServices = emptyList(),
            touristTypes = emptyList(),
            xMin = mutableZoomState.value.currentCoordinates?.southwest?.longitude() ?: 0.0,
            xMax = mutableZoomState.value.currentCoordinates?.northeast?.longitude() ?: 0.0,
            yMin = mutableZoomState.value.currentCoordinates?.southwest?.latitude() ?: 0.0,
            yMax = mutableZoomState.value.currentCoordinates?.northeast?.latitude() ?: 0.0,
            zoomLevelEl = mutableZoomState.value.zoomLevel + 2,
            language = mutablePlacesState.value.selectedLanguage,
            nameImplan = null,
            radius = null,
            longitude = null,
            latitude = null,
            tripId = null
        )
    }.onSuccess { loadedPois ->
        mutablePois.value = loadedPois
        // Icon loading runs in its own coroutine, so this function returns, and the log below
        // runs, without waiting for it.
        viewModelScope.launch {
            loadIconsAndUpdateState(loadedPois, true)
        }
        Timber.d("Initial POIs loaded: ${loadedPois.size}")
    }.onFailure { e ->
        Timber.e("Failed to load initial POIs: ${e.message}")
    }
}
