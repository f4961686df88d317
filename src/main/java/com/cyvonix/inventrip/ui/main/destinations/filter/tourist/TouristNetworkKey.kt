package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import com.cyvonix.inventrip.data.model.TouristNetwork

/**
 * Key function for an indexed lazy items block.
 *
 * Takes an index and returns the key that [key] gives for the index and the
 * [TouristNetwork] at that position in [items].
 */
class TouristNetworkKey : Function1<Int, Any?> {
    /**
     * key and items must both be set before the first call, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var key: Function2<Int, TouristNetwork, Any?>
    lateinit var items: List<TouristNetwork>
    override operator fun invoke(index: Int): Any? {
        return key.invoke(index, items[index])
    }
}
