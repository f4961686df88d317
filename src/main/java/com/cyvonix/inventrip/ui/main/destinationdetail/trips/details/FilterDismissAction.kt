/*
 * Closes the filter panel as a no-argument function: it sets the given Compose state to false,
 * tells the fragment's view model to hide filters, then applies them. Both mode branches run the
 * same steps.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details

import androidx.compose.runtime.MutableState

class FilterDismissAction(
    private val fragment: TripDetailsFragment,
    private val state: MutableState<Boolean>,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                state.value = false
                fragment.viewModel.setFilterVisible(false)
                fragment.viewModel.applyFilters()
            }
            else -> {
                state.value = false
                fragment.viewModel.setFilterVisible(false)
                fragment.viewModel.applyFilters()
            }
        }

    }
}
