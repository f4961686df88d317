package com.cyvonix.inventrip.ui.main.connections.bluetooth

import com.cyvonix.inventrip.data.model.MapPoi

// Orders POIs by the position of their digit id in the given list.
internal class PoiIndexComparator(
    private val order: List<Int?>
) : (MapPoi, MapPoi) -> Int {
    /**
     * A digit id missing from the list gets -1 from indexOf, so those POIs sort before all listed
     * ones.
     */
    override fun invoke(
        a: MapPoi,
        b: MapPoi
    ): Int = order.indexOf(a.digitId).compareTo(order.indexOf(b.digitId))
}
