/*
 * Moves the map to the selected destination. It builds bounds from the destination's boundary and
 * replaces the zoom state with those bounds and the destination's zoom level. It then clears both
 * POI lists and reloads them.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.cyvonix.inventrip.ui.main.places.state.PlacesZoomState
import kotlinx.coroutines.flow.update

internal suspend fun PlacesViewModel.loadPoisForDestinationInternal() {
    // If there is no destination or any boundary edge is null, the function returns before
    // changing any state.
    val boundaryUI = mutablePlacesState.value.destination?.destination ?: return
    val bounds = CoordinateBounds(
        Point.fromLngLat(
            boundaryUI.boundary?.xmin ?: return,
            boundaryUI.boundary?.ymin ?: return
        ),
        Point.fromLngLat(
            boundaryUI.boundary?.xmax ?: return,
            boundaryUI.boundary?.ymax ?: return
        )
    )

    mutableZoomState.update {
        PlacesZoomState(
            zoomLevel = boundaryUI.zoomLevel,
            currentCoordinates = bounds
        )
    }

    mutablePois.value = emptyList()
    mutableFilteredMapPois.value = emptyList()
    loadPois(true)
}
