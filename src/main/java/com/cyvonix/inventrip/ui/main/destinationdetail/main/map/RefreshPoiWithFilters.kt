package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

internal fun DestinationInnerMapViewModel.refreshPoiWithFilters() {
    // Both POI lists are cleared so earlier results are dropped before reloading.
    poisFlow.value = emptyList()
    filteredMapPoisFlow.value = emptyList()

    loadPois(clustering = true)
}
