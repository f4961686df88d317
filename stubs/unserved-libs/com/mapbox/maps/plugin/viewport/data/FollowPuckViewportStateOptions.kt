package com.mapbox.maps.plugin.viewport.data

import com.mapbox.maps.EdgeInsets

/**
 * Stand-in for the Mapbox Maps SDK viewport plugin (not served), for running the app's code
 * off-device: how a follow-puck viewport sets the camera (null leaves that field as it is).
 */
class FollowPuckViewportStateOptions private constructor(
    val zoom: Double?,
    val pitch: Double?,
    val bearing: FollowPuckViewportStateBearing?,
    val padding: EdgeInsets?
) {
    class Builder {
        private var zoom: Double? = 16.35
        private var pitch: Double? = 45.0
        private var bearing: FollowPuckViewportStateBearing? = FollowPuckViewportStateBearing.SyncWithLocationPuck
        private var padding: EdgeInsets? = EdgeInsets(0.0, 0.0, 0.0, 0.0)
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun pitch(pitch: Double?) = apply { this.pitch = pitch }
        fun bearing(bearing: FollowPuckViewportStateBearing?) = apply { this.bearing = bearing }
        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }
        fun build() = FollowPuckViewportStateOptions(zoom, pitch, bearing, padding)
    }
}

/** The bearing a follow-puck viewport uses: the puck's own, or a fixed one. */
sealed class FollowPuckViewportStateBearing {
    object SyncWithLocationPuck : FollowPuckViewportStateBearing()
    data class Constant(val bearing: Double) : FollowPuckViewportStateBearing()
}
