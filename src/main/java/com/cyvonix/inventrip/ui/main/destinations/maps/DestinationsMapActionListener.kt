/*
 * On any click, turns on a location puck with a bearing arrow and moves the camera to follow it.
 * The puck is set up before the viewport state is built.
 */
package com.cyvonix.inventrip.ui.main.destinations.maps

import android.view.View
import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.locationcomponent.createDefault2DPuck
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.state.FollowPuckViewportState
import com.mapbox.maps.plugin.viewport.viewport
import com.cyvonix.inventrip.databinding.FragmentDestinationsMapBinding

class DestinationsMapActionListener(
    private val binding: FragmentDestinationsMapBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val mapView = binding.mapView
        mapView.location.locationPuck = createDefault2DPuck(withBearing = true)
        mapView.location.enabled = true
        // COURSE turns the arrow with the direction of travel.
        mapView.location.puckBearing = PuckBearing.COURSE

        // Pitch 0 keeps the view flat, zoom 17 is close in, and the camera bearing follows the
        // puck.
        val followPuckViewportStateOptions = FollowPuckViewportStateOptions.Builder()
            .pitch(0.0)
            .bearing(FollowPuckViewportStateBearing.SyncWithLocationPuck)
            .zoom(17.0)
            .build()

        val followPuckViewportState: FollowPuckViewportState =
            mapView.viewport.makeFollowPuckViewportState(followPuckViewportStateOptions)
        // An immediate transition jumps straight to the puck with no animated flight.
        mapView.viewport.transitionTo(
            followPuckViewportState,
            mapView.viewport.makeImmediateViewportTransition()
        )
    }
}
