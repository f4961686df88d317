/*
 * Reloads the POI count whenever distanceValues settles after a change.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class PlacesViewModelDistanceWatcher(private val viewModel: PlacesViewModel) {
    suspend fun watch() {
        viewModel.mutablePlacesState
            .map {
                it.distanceValues
            }
            .distinctUntilChanged()
            .debounce(300)
            .collect {
                viewModel.loadPoisCount()
            }
    }
}
