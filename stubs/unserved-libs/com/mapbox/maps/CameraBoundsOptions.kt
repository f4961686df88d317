/*
 * Optional camera limits; each Builder setter copies the options with one field replaced.
 */
package com.mapbox.maps

/**
 * Stand-in for the Mapbox Maps SDK class (not served): the camera limits a map accepts.
 */
data class CameraBoundsOptions(
    val bounds: CoordinateBounds? = null,
    val maxZoom: Double? = null,
    val minZoom: Double? = null,
    val maxPitch: Double? = null,
    val minPitch: Double? = null
) {
    class Builder {
        private var options = CameraBoundsOptions()
        fun bounds(bounds: CoordinateBounds?) = apply { options = options.copy(bounds = bounds) }
        fun maxZoom(maxZoom: Double?) = apply { options = options.copy(maxZoom = maxZoom) }
        fun minZoom(minZoom: Double?) = apply { options = options.copy(minZoom = minZoom) }
        fun maxPitch(maxPitch: Double?) = apply { options = options.copy(maxPitch = maxPitch) }
        fun minPitch(minPitch: Double?) = apply { options = options.copy(minPitch = minPitch) }
        fun build() = options
    }
}
