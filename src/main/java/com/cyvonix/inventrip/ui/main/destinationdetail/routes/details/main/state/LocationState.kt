/*
 * Immutable location snapshot: an optional Mapbox point, two optional strings and a unit
 * defaulting to "metric".
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state

import com.mapbox.geojson.Point

data class LocationState(
    val currentLocation: Point? = null,
    val closeToYou: String? = null,
    val routeStartPoint: String? = null,
    val unit: String = "metric"
)
