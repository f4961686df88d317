package com.cyvonix.inventrip.ui.main.connections

import android.view.View
import com.cyvonix.inventrip.ui.main.MainActivity

/**
 * Observa la activación de los geofences y actualiza la visibilidad del botón correspondiente.
 * Si los geofences están activos, oculta el botón para activarlos, muestra el ícono en la toolbar
 * y actualiza el ícono.
 */
internal suspend fun ConnectionsFragment.observeGeofenceActivation() {
    // Only true is handled; false leaves the button and the toolbar icon as they are.
    viewModel.geofencesTutorialCompleted.collect { activated ->
        if (activated) {
            binding.btnActivateGeofences.visibility = View.GONE

            (activity as MainActivity).getConnectionsToolbar().let { toolbar ->
                toolbar.btnGeofences.visibility = View.VISIBLE
                updateGeofenceIcon(true)
            }
        }
    }
}
