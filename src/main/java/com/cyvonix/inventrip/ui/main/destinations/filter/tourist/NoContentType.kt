/*
 * Always returns null after reading the item at position, which throws when position is out of
 * range.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

class NoContentType(private val items: List<Any>) : (Int) -> Any? {
     override operator fun invoke(position: Int): Any? {
        val index = position
        items[index]
        return null
    }

}
