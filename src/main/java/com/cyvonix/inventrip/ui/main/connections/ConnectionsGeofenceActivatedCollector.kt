/*
 * Shows a geofence snackbar when it receives true and then calls dismissGeofencesSnack on the view
 * model; false emissions do nothing.
 */
package com.cyvonix.inventrip.ui.main.connections

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.utils.showStyledSnackbar
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionsGeofenceActivatedCollector(
    private val fragment: ConnectionsFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // Attached to the fragment's root view, so binding must still be set when true
            // arrives.
            fragment.binding.root.showStyledSnackbar(
                R.string.snackbar_geofences_activated,
                R.drawable.ic_geofence,
                R.color.primaryColor
            )

            fragment.viewModel.dismissGeofencesSnack()
        }
    }
}
