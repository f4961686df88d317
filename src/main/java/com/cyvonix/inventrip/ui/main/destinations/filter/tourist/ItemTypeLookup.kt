/*
 * Reads the item at the position, then always returns null as the type.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

class ItemTypeLookup(
    private val items: List<*>
) : (Int) -> Any? {

    override fun invoke(position: Int): Any? {
        val item = items[position]
        return null
    }
}
