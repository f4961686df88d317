package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import com.cyvonix.inventrip.data.model.TouristNetwork

/**
 * Content type function for an indexed lazy items block over [TouristNetwork] items.
 *
 * Reads the item at the given index and always returns null, so no content type is set.
 *
 * @param items The [List] of [TouristNetwork] objects.
 */
class TouristNetworkContentType(
    private val items: List<TouristNetwork>
) : Function1<Int, Any?> {
    /**
     * Returning null gives every network row the same content type. The lookup still throws for an
     * index outside items.
     */
    override operator fun invoke(index: Int): Any? {
        val item: TouristNetwork = items[index]
        return null
    }
}
