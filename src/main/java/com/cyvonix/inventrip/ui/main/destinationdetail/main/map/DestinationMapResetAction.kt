/*
 * Resets the map UI according to mode: mode 0 clears the route through the view model, and any
 * other mode hides the bottom sheet.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

class DestinationMapResetAction(
    private val fragment: DestinationDetailsInnerMapFragment,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> fragment.viewModel.resetRoute()
            else -> fragment.viewModel.showBottomSheet.value = false
        }
    }
}
