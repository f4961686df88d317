/*
 * Sets the fragment's isMapGestureInProgress flag while a map pan lasts, then clears it and calls
 * updateMapData when the pan ends.
 */
package com.cyvonix.inventrip.ui.main.places

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.plugin.gestures.OnMoveListener

class MapMoveListener(private val fragment: PlacesFragment) : OnMoveListener {
    override fun onMove(detector: MoveGestureDetector): Boolean {
        // Returning false does not consume the move, so the map still pans.
        return false
    }

    override fun onMoveBegin(detector: MoveGestureDetector) {
        fragment.isMapGestureInProgress = true
    }

    override fun onMoveEnd(detector: MoveGestureDetector) {
        fragment.isMapGestureInProgress = false
        fragment.updateMapData()
    }

}
