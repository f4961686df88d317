/*
 * Optional Mapbox point and altitude, both null by default, with units defaulting to metric.
 */
package com.cyvonix.inventrip.data.model

import com.mapbox.geojson.Point

data class CurrentLocation(
    val currentLocation: Point? = null,
    val altitude: Double? = null,
    val units: String = "metric"
)
