/*
 * Casts the argument to Number, reads items at that index, always returns null.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import kotlin.jvm.internal.Lambda

class ItemLambda(private val items: List<*>) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        val index = (item as Number).toInt()
        items[index]
        return null
    }
}
