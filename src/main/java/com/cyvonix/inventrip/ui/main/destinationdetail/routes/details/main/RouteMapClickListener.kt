/*
 * Listens for map taps, calls onSwitch on the fragment's switchFragmentListener when one is set,
 * and returns true so the tap counts as handled.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.gestures.OnMapClickListener

class RouteMapClickListener(val fragment: RouteDetailsMainFragment) : OnMapClickListener {
    override fun onMapClick(point: Point): Boolean {
        fragment.switchFragmentListener?.onSwitch()
        return true
    }
}
