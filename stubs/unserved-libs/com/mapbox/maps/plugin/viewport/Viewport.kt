package com.mapbox.maps.plugin.viewport

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.state.FollowPuckViewportState
import com.mapbox.maps.plugin.viewport.state.ViewportState
import com.mapbox.maps.plugin.viewport.transition.ViewportTransition

/**
 * Stand-in for the Mapbox Maps SDK viewport plugin (not served), for running the app's code
 * off-device: transitions complete at once; a follow-puck state moves the camera to the puck
 * whenever the location component reports a position.
 */
class ViewportPlugin internal constructor(
    private val mapboxMap: MapboxMap,
    private val location: LocationComponentPlugin
) {
    var status: ViewportState? = null
        private set

    init {
        location.addInternalPositionListener(OnIndicatorPositionChangedListener { point ->
            (status as? FollowPuckViewportState)?.let { follow(it, point) }
        })
    }

    fun makeFollowPuckViewportState(
        options: FollowPuckViewportStateOptions = FollowPuckViewportStateOptions.Builder().build()
    ): FollowPuckViewportState = FollowPuckViewportState(options)

    fun makeImmediateViewportTransition(): ViewportTransition = ViewportTransition()

    fun makeDefaultViewportTransition(): ViewportTransition = ViewportTransition()

    fun transitionTo(
        targetState: ViewportState,
        transition: ViewportTransition = makeDefaultViewportTransition(),
        completionListener: CompletionListener? = null
    ): Boolean {
        status = targetState
        (targetState as? FollowPuckViewportState)?.let { state -> location.indicatorPosition?.let { follow(state, it) } }
        completionListener?.onComplete(true)
        return true
    }

    fun idle() {
        status = null
    }

    private fun follow(state: FollowPuckViewportState, point: com.mapbox.geojson.Point) {
        val options = state.options
        // A SyncWithLocationPuck bearing sets no bearing here, so the camera keeps its old
        // bearing, unlike the Mapbox SDK, which turns the camera with the puck's bearing.
        val builder = CameraOptions.Builder().center(point).zoom(options.zoom).pitch(options.pitch)
            .padding(options.padding)
        (options.bearing as? FollowPuckViewportStateBearing.Constant)?.let { builder.bearing(it.bearing) }
        mapboxMap.setCamera(builder.build())
    }

    fun interface CompletionListener {
        fun onComplete(isFinished: Boolean)
    }
}

/** The map view's viewport plugin. */
val MapView.viewport: ViewportPlugin get() = viewportPlugin
