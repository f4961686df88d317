/*
 * Map long-click handler that does nothing and returns false, leaving the long press unconsumed.
 */
package com.cyvonix.inventrip.ui.main.places

import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener

class NoOpMapLongClickListener : OnMapLongClickListener {
    override fun onMapLongClick(point: Point): Boolean = false
}
