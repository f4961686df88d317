/*
 * Builds a row key by passing the index and items[index] to key; set both fields before calling.
 */
package com.cyvonix.inventrip.ui.main.composable

class LazyItemKeyDefault : Function1<Int, Any> {
    lateinit var key: Function2<Int, Any, Any>
    lateinit var items: List<Any>
    override fun invoke(p1: Int): Any {
        return key(p1, items[p1])
    }
}
