package com.mapbox.android.gestures

/**
 * Stand-in for the Mapbox Maps SDK gestures library (not served), for running the app's code
 * off-device: the detector handed to scale listeners.
 */
open class StandardScaleGestureDetector {
    var isInProgress: Boolean = false
    var scaleFactor: Float = 1f
}
