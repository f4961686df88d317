package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

// All items share the same (null) content type
internal class ItemContentTypeProvider(private val items: List<Any?>) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        // items[index] is still read, so an index out of range throws.
        return when(items[index]) {
            else -> null
        }
    }
}
