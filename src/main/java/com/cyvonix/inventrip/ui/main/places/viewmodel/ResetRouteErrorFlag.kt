/*
 * Sets showRouteError to false in the places state and leaves the other fields unchanged.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun PlacesViewModel.resetRouteErrorFlagInternal() {
    mutablePlacesState.update {
        it.copy(showRouteError = false)
    }
}
