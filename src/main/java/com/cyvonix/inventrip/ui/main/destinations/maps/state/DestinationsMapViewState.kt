/*
 * Holds an immutable snapshot of the map screen state. By default it has no destinations, no
 * location, zoom level 4 and language "en".
 */
package com.cyvonix.inventrip.ui.main.destinations.maps.state

import com.mapbox.geojson.Point
import com.cyvonix.inventrip.data.model.DestinationsCards

data class DestinationsMapViewState(
    val data: List<DestinationsCards> = emptyList(),
    val location: Point? = null,
    val zoomLevel: Int = 4,
    val selectedLanguage: String = "en"
)
