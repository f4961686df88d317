/*
 * Returns key(position, items[position]); both key and items must be assigned before the first
 * call.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

class ItemKeyProvider : (Int) -> Any {

    lateinit var key: (Int, Any) -> Any

    lateinit var items : List<Any>

     override operator fun invoke(position: Int): Any {
        val index = position
         return key(index, items[index])
    }
}
