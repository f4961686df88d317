/*
 * Holds a zoom level, starting at 4, and optional coordinate bounds.
 */
package com.cyvonix.inventrip.ui.main.places.state

import com.mapbox.maps.CoordinateBounds

data class PlacesZoomState(
    val zoomLevel: Int = 4,
    val currentCoordinates: CoordinateBounds? = null
)
