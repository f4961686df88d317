/*
 * Reacts to each view state emitted by the viewmodel. A route error shows a styled snackbar over
 * the root layout and is then reset through the viewmodel. The preview card's visibility follows
 * the state. Any route info is drawn by handing it to a style listener on the map.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import android.view.View
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.destinationdetail.main.state.DestinationDetailInnerMapViewState
import com.cyvonix.inventrip.utils.showStyledSnackbar
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects new state from the viewmodel.
 */
internal class DestinationStateCollector(private val fragment: DestinationDetailsInnerMapFragment): FlowCollector<DestinationDetailInnerMapViewState> {
    override suspend fun emit(value: DestinationDetailInnerMapViewState) {
        if (value.showRouteError) {
            showStyledSnackbar(
                fragment.binding.rootLayout,
                R.string.route_error_default,
                R.drawable.ic_places_route,
                R.color.primaryColor
            )
            val viewModel = fragment.viewModel
            // Resetting right after the snackbar treats the route error as a one-shot signal, not
            // as lasting state.
            viewModel.resetRouteErrorFlag()
        }
        // The preview card follows the selected POI, also when the POI list itself stays the same
        fragment.binding.clPreview.visibility = if (value.showPreview) View.VISIBLE else View.GONE
        // Nothing is drawn when routeInfo is null or when the map view or its map is gone.
        value.routeInfo?.let { routeInfo ->
            fragment.mapView?.mapboxMap?.getStyle(DestinationDetailMapStyleListener(fragment, routeInfo, 2))
        }
    }
}
