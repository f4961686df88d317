/*
 * Turns an (index, item) key function into an index-only one by looking up items[index].
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.filter

import com.cyvonix.inventrip.data.model.TouristType

internal class TripFilterItemKey(
    val key: (index: Int, item: TouristType) -> Any,
    val items: List<TouristType>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = key(index, items[index])
}
