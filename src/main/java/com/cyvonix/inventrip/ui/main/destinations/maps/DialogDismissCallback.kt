/*
 * Clears the compass dialog's show flag in the fragment's view model when invoked.
 */
package com.cyvonix.inventrip.ui.main.destinations.maps

class DialogDismissCallback(private val fragment: DestinationsMapFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.setShowCompassDialog(false)
    }
}
