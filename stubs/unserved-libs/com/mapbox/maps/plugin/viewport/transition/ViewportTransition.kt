package com.mapbox.maps.plugin.viewport.transition

/**
 * Stand-in for the Mapbox Maps SDK viewport plugin (not served), for running the app's code
 * off-device: how the viewport moves to a state (here always at once).
 */
class ViewportTransition internal constructor()
