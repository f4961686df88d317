/*
 * Hides the filter panel through the fragment's view model. Mode 0 only hides it, while any other
 * mode also applies the filters after hiding.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details

class FilterResetAction(
    private val fragment: TripDetailsFragment,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                fragment.viewModel.setFilterVisible(false)
            }
            else -> {
                fragment.viewModel.setFilterVisible(false)
                fragment.viewModel.applyFilters()
            }
        }
    }
}
