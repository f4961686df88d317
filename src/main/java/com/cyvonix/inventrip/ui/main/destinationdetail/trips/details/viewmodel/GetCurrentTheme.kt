package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel

/** Subscribes to the `"theme"` preference and adopts the user's last-used theme. */
suspend fun getCurrentTheme(viewModel: TripDetailsViewModel) {
    // Suspends until the observed flow completes; each emission replaces the theme.
    viewModel.preferences
        .observe("theme")
        .collect(CurrentThemeCollector(viewModel))
}
