/*
 * Hides the fragment's dialog by clearing the view-model visibility flag when invoked.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.map

internal class TripDetailsMapDismissAction(
    private val fragment: TripDetailsMapFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setDialogVisible(false)
    }
}
