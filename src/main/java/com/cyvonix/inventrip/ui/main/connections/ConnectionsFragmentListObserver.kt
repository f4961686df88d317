/*
 * Runs for each non-null connection list. An empty list shows the no-connections views on a plain
 * toolbar, and a non-empty one shows the more and geofence buttons on a colored toolbar. In both
 * cases the list then goes to the adapter.
 */
package com.cyvonix.inventrip.ui.main.connections

import android.view.View
import androidx.core.content.ContextCompat
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.MainActivity
import com.cyvonix.inventrip.utils.setVisibleAnimated

/**
 * Observa la lista de conexiones colectadas desde el ViewModel, actualiza la UI según el
 * contenido, gestiona el estado vacío, habilita o deshabilita controles y actualiza el adapter.
 */
internal suspend fun ConnectionsFragment.observeConnectionList() {
    // A null emission is skipped, leaving the previous views and adapter contents unchanged.
    viewModel.connections.collect { connectionList ->
        connectionList?.let {

            binding.ivNoConnections.setVisibleAnimated(it.isEmpty(), fadeAnimation = true)
            binding.tvNoConnections.setVisibleAnimated(it.isEmpty(), fadeAnimation = true)
            binding.containerNoConnections.setVisibleAnimated(it.isEmpty(), fadeAnimation = true)
            // Hidden for every list; the block below shows it again only when the list is empty
            // and geofences are not activated.
            binding.btnActivateGeofences.visibility = View.GONE

            (activity as MainActivity).getConnectionsToolbar().apply {

                val bgColor = ContextCompat.getColor(
                    requireContext(),
                    if (connectionList.isEmpty()) R.color.bottomNavigationColor else R.color.SecondaryColor
                )
                toolbarRootContainer.setBackgroundColor(bgColor)

                btnMore.setVisibleAnimated(connectionList.isNotEmpty(), fadeAnimation = true)
            }

            (activity as MainActivity).getConnectionsToolbar().apply {
                if (connectionList.isNotEmpty()) btnGeofences.visibility = View.VISIBLE

                // Read as a snapshot, so a change is rechecked here only on the next list
                // emission.
                val geofencesActivated = viewModel.geofencesTutorialCompleted.value
                if (connectionList.isEmpty() && !geofencesActivated) {
                    // The condition already requires an empty list, so this always passes true.
                    binding.btnActivateGeofences.setVisibleAnimated(
                        connectionList.isEmpty(), fadeAnimation = true
                    )
                    btnGeofences.visibility = View.GONE
                }
            }

            listAdapter.submitList(connectionList)
        }
    }
}
