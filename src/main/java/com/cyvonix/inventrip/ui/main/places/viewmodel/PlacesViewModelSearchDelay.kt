package com.cyvonix.inventrip.ui.main.places.viewmodel

import kotlinx.coroutines.delay

internal class PlacesViewModelSearchDelay(
    private val viewModel: PlacesViewModel
) {
    // Waits briefly after a search value change before filtering the places again.
    suspend operator fun invoke() {
        // Pauses 150 ms; if cancelled during the delay, the filter never reapplies.
        delay(150)
        viewModel.reapplyPoisFilter()
    }
}
