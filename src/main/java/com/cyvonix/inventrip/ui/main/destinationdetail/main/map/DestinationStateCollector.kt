package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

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
            fragment.fragmentBinding.root.showStyledSnackbar(
                message = R.string.route_error_default,
                iconRes = R.drawable.ic_places_route,
                backgroundColor = R.color.primaryColor
            )
            val viewModel = fragment.viewModel
            // Clearing the flag keeps the snackbar from showing again on the next emission or
            // after collection restarts.
            viewModel.resetRouteErrorFlag()
        }
        // Drawing the route waits for the map style through the callback; nothing is drawn if
        // there is no map view.
        value.routeInfo?.let { routeInfo ->
            fragment.mapView?.mapboxMap?.getStyle(MapStyleLoadedCallback(fragment, routeInfo))
        }
    }
}
