package com.cyvonix.inventrip.ui.main.places.composable

import com.cyvonix.inventrip.ui.main.places.data.RouteStep

/**
 * Provides the content type for each route step item in the LazyColumn.
 * The items have no content type, so null is returned for every index.
 *
 * @param items The list of route step items.
 */
class StepItemContentType(
    private val items: List<Pair<RouteStep, String>>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // This lookup only bounds-checks: an index outside items throws instead of returning null.
        items[index]
        return null
    }
}
