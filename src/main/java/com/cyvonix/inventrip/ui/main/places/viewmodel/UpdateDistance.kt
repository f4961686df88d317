/*
 * Stores the given distance in distanceValues of the places state, replacing the previous value.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun PlacesViewModel.updateDistance(distance: Float) {
    mutablePlacesState.update {
        it.copy(
            distanceValues = distance
        )
    }
}
