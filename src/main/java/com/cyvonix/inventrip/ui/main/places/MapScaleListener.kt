/*
 * Sets the fragment's isMapGestureInProgress flag during a pinch zoom, then clears it and calls
 * updateMapData once the zoom ends.
 */
package com.cyvonix.inventrip.ui.main.places

import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.maps.plugin.gestures.OnScaleListener

class MapScaleListener(private val fragment: PlacesFragment) : OnScaleListener {
    /**
     * Each scale step is ignored, so data refreshes only at the gesture's end.
     */
    override fun onScale(detector: StandardScaleGestureDetector) {}

    override fun onScaleBegin(detector: StandardScaleGestureDetector) {
        fragment.isMapGestureInProgress = true
    }

    override fun onScaleEnd(detector: StandardScaleGestureDetector) {
        fragment.isMapGestureInProgress = false
        fragment.updateMapData()
    }

}
