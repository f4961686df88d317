/*
 * Empties the tourist-type, type and basic-service selections and clears both POI lists. It then
 * refreshes the count before reloading POIs.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun PlacesViewModel.resetAllFiltersInternal() {
    mutablePlacesState.update {
        it.copy(
            selectedTouristTypes = arrayListOf(),
            selectedTypes = arrayListOf(),
            selectedBasicServices = arrayListOf()
        )
    }
    mutablePois.value = emptyList()
    mutableFilteredMapPois.value = emptyList()
    loadPoisCount()
    loadPois(true)
}
