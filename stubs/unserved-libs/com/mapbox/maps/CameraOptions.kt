package com.mapbox.maps

import com.mapbox.geojson.Point

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: a camera
 * change; unset fields keep the map's current value.
 */
class CameraOptions private constructor(
    val center: Point?,
    val padding: EdgeInsets?,
    val anchor: ScreenCoordinate?,
    val zoom: Double?,
    val bearing: Double?,
    val pitch: Double?
) {
    fun toBuilder(): Builder = Builder().center(center).padding(padding).anchor(anchor)
        .zoom(zoom).bearing(bearing).pitch(pitch)

    override fun toString() =
        "CameraOptions(center=$center, zoom=$zoom, bearing=$bearing, pitch=$pitch, padding=$padding)"

    class Builder {
        private var center: Point? = null
        private var padding: EdgeInsets? = null
        private var anchor: ScreenCoordinate? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var pitch: Double? = null
        fun center(center: Point?) = apply { this.center = center }
        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }
        fun anchor(anchor: ScreenCoordinate?) = apply { this.anchor = anchor }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun bearing(bearing: Double?) = apply { this.bearing = bearing }
        fun pitch(pitch: Double?) = apply { this.pitch = pitch }
        fun build() = CameraOptions(center, padding, anchor, zoom, bearing, pitch)
    }
}

/**
 * Stand-in for the Mapbox Maps SDK (not served): the camera the map shows now.
 */
data class CameraState(
    val center: Point,
    val padding: EdgeInsets,
    val zoom: Double,
    val bearing: Double,
    val pitch: Double
)

/**
 * Stand-in for the Mapbox Maps SDK (not served): insets in pixels.
 */
data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

/**
 * Stand-in for the Mapbox Maps SDK (not served): a point on the map view, in pixels.
 */
data class ScreenCoordinate(val x: Double, val y: Double)

/**
 * Stand-in for the Mapbox Maps SDK (not served): a screen rectangle.
 */
data class ScreenBox(val min: ScreenCoordinate, val max: ScreenCoordinate)

/**
 * Stand-in for the Mapbox Maps SDK (not served): a size in pixels.
 */
data class Size(val width: Float, val height: Float)
