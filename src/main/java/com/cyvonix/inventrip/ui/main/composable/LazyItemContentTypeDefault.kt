/*
 * Returns null as the content type for every index, after reading items at that index.
 */
package com.cyvonix.inventrip.ui.main.composable

class LazyItemContentTypeDefault(private val items : List<Any>):Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        @Suppress("UNUSED_EXPRESSION")
        items[p1]

        return null
    }

}
