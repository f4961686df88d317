package com.cyvonix.inventrip.ui.main.places.composable

import com.cyvonix.inventrip.ui.main.places.data.RouteStep

/**
 * Provides the key for each route step in the LazyColumn by passing
 * the item index and the item to the given key function.
 */
class StepItemKey(
    private val items: List<Pair<RouteStep, String>>,
    private val key: (Int, Any) -> Any
) : (Int) -> Any {
    /**
     * items[index] throws outside the list, so items must match the LazyColumn's list.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
