package com.mapbox.android.gestures

/**
 * Stand-in for the Mapbox Maps SDK gestures library (not served), for running the app's code
 * off-device: the detector handed to move listeners.
 */
open class MoveGestureDetector {
    var isInProgress: Boolean = false
}
