package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel

/** Subscribes to the `"layer"` preference and adopts the user's last-used layer. */
suspend fun getCurrentLayer(viewModel: TripDetailsViewModel) {
    // Suspends until the observed flow completes; every emission updates state.
    viewModel.preferences
        .observe("layer")
        .collect(CurrentLayerCollector(viewModel))
}
