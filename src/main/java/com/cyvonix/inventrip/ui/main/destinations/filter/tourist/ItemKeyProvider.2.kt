package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

// Builds the lazy list key of the item at the given index
internal class ItemKeyProvider : (Int) -> Any {
    /**
     * Both items and key must be set before the first call, or it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<Any?>
    lateinit var key: (Int, Any?) -> Any

    override operator fun invoke(p1: Int) = key.invoke(p1, items[p1])
}
