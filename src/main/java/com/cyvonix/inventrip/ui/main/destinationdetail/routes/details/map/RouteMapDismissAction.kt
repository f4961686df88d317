/*
 * Dismiss callback for the route map filter: kind 0 clears the filters and selection but leaves
 * the panel open, and any other kind only hides the panel.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

class RouteMapDismissAction(
    val fragment: RouteDetailsMapFragment,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.routeViewModel.resetFilters()
                fragment.mapViewModel.clearSelection()
            }
            else -> {
                fragment.mapViewModel.setFilterVisible(false)
            }
        }
    }
}
