package com.mapbox.common

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the handle
 * an animation or query returns. Nothing runs in the background, so there is nothing to cancel.
 */
fun interface Cancelable {
    fun cancel()
}
