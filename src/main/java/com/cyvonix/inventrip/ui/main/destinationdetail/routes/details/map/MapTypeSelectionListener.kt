/*
 * Callback that either applies a chosen map style and closes the type picker, or passes a tapped
 * map point to the fragment's click handler.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import android.view.View
import com.mapbox.geojson.Point
import com.cyvonix.inventrip.databinding.FragmentTripDetailsMapBinding

class MapTypeSelectionListener(
    val fragment: RouteDetailsMapFragment,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val selection = p1 as String
            // Only satellite and hybrid pass through unchanged; any other string falls back to
            // map.
            val style = when (selection) {
                "satellite" -> "satellite"
                "hybrid" -> "hybrid"
                else -> "map"
            }
            fragment.mapViewModel.setMapStyle(style)
            (fragment.binding as FragmentTripDetailsMapBinding).composableMapTypePicker.visibility = View.GONE
            // The view is hidden directly, and the view model flag is cleared so that both stay in
            // step.
            fragment.mapViewModel.setMapTypePickerVisible(false)
            Unit
        }
        else -> RouteDetailsMapFragment.onMapClick(fragment, p1 as Point)
    }
}
