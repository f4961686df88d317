package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import kotlinx.coroutines.flow.update

/**
 * 1. The selected filters in the state are replaced by empty lists.
 * 2. POI source lists are cleared.
 * 3. The POI count and the POI data are reloaded with cleared filters.
 **/

internal fun DestinationInnerMapViewModel.clearAllFilters() {
    mutableStateFlow.update {
        it.copy(
            selectedTypes = ArrayList(),
            selectedBasicServices = ArrayList(),
            selectedTouristTypes = ArrayList()
        )
    }
    poisFlow.value = emptyList()
    filteredMapPoisFlow.value = emptyList()
    // Runs after the state update above, so the count and the POIs reload with all selections
    // empty.
    loadPoisCount()
    loadPois(true)
}
