/*
 * Turns an index into a key via key(index, items[index]); assign items and key before invoking.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import kotlin.jvm.internal.Lambda

class ItemKeyLambda : Lambda<Any?>(0), (Any?) -> Any? {
    lateinit var items: List<*>
    lateinit var key: (Int, Any?) -> Any?

    override fun invoke(item: Any?): Any? {
        val index = (item as Number).toInt()
        return key(index, items[index])
    }
}
