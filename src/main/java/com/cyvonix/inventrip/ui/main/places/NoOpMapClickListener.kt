/*
 * Map click handler that does nothing and returns false, so the click is not consumed.
 */
package com.cyvonix.inventrip.ui.main.places

import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.gestures.OnMapClickListener

class NoOpMapClickListener : OnMapClickListener {
    override fun onMapClick(point: Point): Boolean = false
}
