/*
 * Turns a list position into a key by passing the position and the item found there to key.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

class ItemKeyLookup protected constructor() : (Int) -> Any {
    /**
     * Both items and key must be assigned before the first call, or reading them throws.
     */
    lateinit var items: List<*>
    lateinit var key: (index: Int, item: Any?) -> Any

    override fun invoke(position: Int): Any {
        val kliente = items[position]
        return key(position, kliente)
    }
}
