/*
 * Callback that turns a Compose Boolean flag off, then resets the route filters and clears the map
 * selection.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import androidx.compose.runtime.MutableState

class FilterResetAction(
    val fragment: RouteDetailsMapFragment,
    val state: MutableState<Boolean>,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Both branches run the same three steps, so the kind value does not change the result.
        when (kind) {
            0 -> {
                state.value = false
                fragment.routeViewModel.resetFilters()
                fragment.mapViewModel.clearSelection()
            }
            else -> {
                state.value = false
                fragment.routeViewModel.resetFilters()
                fragment.mapViewModel.clearSelection()
            }
        }
    }
}
