/*
 * Empties both POI lists, then reloads POIs through loadPois(true).
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

internal fun DestinationInnerMapViewModel.reloadPoisWithFilters() {
    poisFlow.value = emptyList()
    filteredMapPoisFlow.value = emptyList()

    loadPois(true)
}
