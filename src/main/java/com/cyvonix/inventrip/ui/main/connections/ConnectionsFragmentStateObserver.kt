package com.cyvonix.inventrip.ui.main.connections

import android.view.View
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.navOptions
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.utils.openUriOrFallback

/**
 * Observa el estado de la pantalla de conexiones y reacciona en tiempo real actualizando elementos
 * visuales como el resultado del escaneo, o abriendo la tienda, una web o los lugares,
 * según el valor recibido desde el ViewModel.
 */
internal suspend fun ConnectionsFragment.observeConnectionState() {
    // OpenStore, OpenWeb and ShowPlaces leave the loading container as it was.
    viewModel.state.collect { state ->
        when (state) {
            is ConnectionsState.Error -> {
                // Error and Success both hide loading and differ only in foundMatch.
                showScanResult(false, state.scanSource)
                binding.containerLoading.visibility = View.GONE
            }

            ConnectionsState.Loading -> {
                binding.containerLoading.visibility = View.VISIBLE
            }

            ConnectionsState.OpenStore -> {
                // Opens this app's own store listing through a market URI, with openUriOrFallback
                // covering a failed launch.
                requireActivity().openUriOrFallback(
                    "market://details?id=com.cyvonix.inventrip",
                    ConnectionsLaunchAction(this)
                )
            }

            is ConnectionsState.OpenWeb -> {
                requireActivity().openUriOrFallback(
                    state.url,
                    ConnectionsLaunchAction(this, state)
                )
            }

            is ConnectionsState.ShowPlaces -> {
                // The only navigation argument is the destination id carried by the state.
                val action = ConnectionsFragmentDirections.actionConnectionsFragmentToPlacesNavGraph(
                    destinationId = state.destinationId
                )
                // A tab switch, as the bottom navigation makes it: the Connections tab's stack is saved,
                // not left under Places.
                navController.navigate(R.id.places_nav_graph, action.arguments, navOptions {
                    launchSingleTop = true
                    popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                })
            }

            is ConnectionsState.Success -> {
                showScanResult(true, state.scanSource)
                binding.containerLoading.visibility = View.GONE
            }
        }
    }
}
