package com.mapbox.maps.plugin.viewport.state

import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions

/**
 * Stand-in for the Mapbox Maps SDK viewport plugin (not served), for running the app's code
 * off-device: a state the viewport can be in.
 */
interface ViewportState

/** Keeps the camera on the location puck. */
class FollowPuckViewportState internal constructor(var options: FollowPuckViewportStateOptions) : ViewportState
