package com.cyvonix.inventrip.ui.main.destinationdetail.trips.filter

import com.cyvonix.inventrip.data.model.TouristType

/**
 * Index-only content-type lambda. The lookup still throws for an index outside items.
 */
internal class TripFilterItemContentType(
    val items: List<TouristType>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        items[index]
        // all items share the same content type
        return null
    }
}
