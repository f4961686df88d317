/*
 * Clears the selected destination from the places state and keeps every other field as it was.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun PlacesViewModel.removePlaceLabelInternal() {
    mutablePlacesState.update {
        it.copy(
            destination = null
        )
    }
}
