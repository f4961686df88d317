/*
 * Closes a filter panel by setting its shared visibility state to false, then clears every filter
 * in the view model and reloads the points of interest without them.
 */
package com.cyvonix.inventrip.ui.main.places

import androidx.compose.runtime.MutableState

class FilterDismissAction(
    private val fragment: PlacesFragment,
    private val state: MutableState<Boolean>,
    private val action: Int
) : (() -> Unit) {
    override fun invoke() {
        // Both branches run the same three steps, so every action value gives the same result.
        when (action) {
            // Interests filter
            0 -> {
                state.value = false
                fragment.viewModel.resetAllFilters()
                fragment.viewModel.refreshPoiWithFilters()
            }
            // Place-to-visit filter
            else -> {
                state.value = false
                fragment.viewModel.resetAllFilters()
                fragment.viewModel.refreshPoiWithFilters()
            }
        }
    }
}
