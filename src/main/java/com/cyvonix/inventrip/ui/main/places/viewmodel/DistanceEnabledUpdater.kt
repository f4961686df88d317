/*
 * Sets distanceEnabled in the view model's places state to the value fixed at construction.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import kotlinx.coroutines.flow.update

internal class DistanceEnabledUpdater(private val viewModel: PlacesViewModel, private val value:Boolean) {
    suspend fun update() {
        viewModel.mutablePlacesState.update {
            it.copy(distanceEnabled = value)
        }
    }
}
