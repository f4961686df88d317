package com.cyvonix.inventrip.ui.main.places

import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import kotlinx.coroutines.delay

/**
 * Centra el mapa en la ubicación actual del usuario con zoom apropiado.
 * Se ejecuta de forma asíncrona después de un breve delay.
 */
private suspend fun PlacesFragment.centerOnCurrentLocation() {
    // Waits 500 ms before reading the location; if none is known by then, the map is left
    // unchanged.
    delay(500)
    
    val currentLoc = viewModel.currentLocation.value.currentLocation
    if (currentLoc != null) {
        // The box spans 0.01 degrees on each side, e.g. longitude 2.17 gives 2.16 to 2.18.
        val point = Point.fromLngLat(
            currentLoc.longitude() - 0.01,
            currentLoc.latitude() - 0.01
        )
        val point1 = Point.fromLngLat(
            currentLoc.longitude() + 0.01,
            currentLoc.latitude() + 0.01
        )
        val boundingBox = CoordinateBounds(point, point1)
        viewModel.updateZoom(boundingBox, 17.0)
    }
}
