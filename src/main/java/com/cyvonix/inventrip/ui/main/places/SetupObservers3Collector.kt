/*
 * Reacts to view state by showing a route error as a snackbar, and by loading points of interest
 * when a destination exists but the map has none.
 */
package com.cyvonix.inventrip.ui.main.places

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.places.state.PlacesViewState
import com.cyvonix.inventrip.utils.showStyledSnackbar
import kotlinx.coroutines.flow.FlowCollector

class SetupObservers3Collector(private val fragment: PlacesFragment) : FlowCollector<PlacesViewState> {
    override suspend fun emit(value: PlacesViewState) {
        if (value.showRouteError) {
            showStyledSnackbar(
                fragment.binding.rootLayout,
                R.string.route_error_default,
                R.drawable.ic_places_route,
                R.color.primaryColor
            )
            // Clearing the flag keeps later emissions of the same state from showing the snackbar
            // again.
            fragment.viewModel.resetRouteErrorFlag()
        }
        value.destination?.let {
            if (fragment.mapPOI.isNullOrEmpty()) {
                fragment.viewModel.loadPoisForDestination()
            }
        }
    }
}
