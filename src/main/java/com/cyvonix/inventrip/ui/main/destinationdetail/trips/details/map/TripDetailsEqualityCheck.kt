package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.map

import com.mapbox.geojson.Feature
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.state.TripDetailsViewState

// Mode 0 compares feature lists by size and id set; otherwise compares the selected map layer of two states.
internal class TripDetailsEqualityCheck(
    private val mode: Int
) : Function2<Any?, Any?, Boolean> {
    override fun invoke(p1: Any?, p2: Any?): Boolean = when (mode) {
        0 -> {
            val list1 = p1 as List<Feature>?
            val list2 = p2 as List<Feature>?
            if (list1?.size != list2?.size) {
                false
            } else list1?.map { it.id() }?.toSet() == list2?.map { it.id() }?.toSet()
        }
        else -> {
            // Any non-state argument throws ClassCastException. Only the selected map layer
            // counts, so other state changes compare equal.
            val s1 = p1 as TripDetailsViewState
            val s2 = p2 as TripDetailsViewState
            s1.selectedMapLayer == s2.selectedMapLayer
        }
    }
}
