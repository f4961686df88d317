package com.mapbox.maps

import com.mapbox.geojson.Point

/**
 * Stand-in for the Mapbox Maps SDK class (not served): a box given by its south-west and
 * north-east corners, in that order.
 */
data class CoordinateBounds @JvmOverloads constructor(
    val southwest: Point,
    val northeast: Point,
    val infiniteBounds: Boolean = false
)
