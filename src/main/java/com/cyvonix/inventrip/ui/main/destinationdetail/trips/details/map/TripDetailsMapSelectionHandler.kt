/*
 * Feeds picker and map events into TripDetailsMapFragment: a layer string is normalised and stored
 * in the view model, then the picker view and its visibility flag are both hidden; points go to
 * handleMapClick.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.map

import com.mapbox.geojson.Point
import com.cyvonix.inventrip.databinding.FragmentTripDetailsMapBinding

// Mode 0 handles a map type picker selection; otherwise handles a click on the map.
internal class TripDetailsMapSelectionHandler(
    private val fragment: TripDetailsMapFragment,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            val s1 = p1 as String
            // Any string other than satellite or hybrid, such as terrain, falls back to map.
            val mapType = when (s1) {
                "satellite" -> "satellite"
                "hybrid" -> "hybrid"
                else -> "map"
            }
            fragment.viewModel.setSelectedMapLayer(mapType)
            (fragment.binding as FragmentTripDetailsMapBinding).composableMapTypePicker.setVisibility(8)
            fragment.viewModel.setMapTypePickerVisible(false)
            Unit
        }
        else -> TripDetailsMapFragment.handleMapClick(fragment, p1 as Point)
    }
}
