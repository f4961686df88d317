package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel

/** Subscribes to the `"language"` preference and adopts the user's choice. */
suspend fun getCurrentLanguage(viewModel: TripDetailsViewModel) {
    // Suspends until the observed flow completes, so code after this call waits.
    viewModel.preferences
        .observe("language")
        .collect(CurrentLanguageCollector(viewModel))
}
