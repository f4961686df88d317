/*
 * Clears both POI lists, then reloads them through loadPois(true).
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

internal suspend fun PlacesViewModel.refreshPoiWithFiltersInternal() {
    mutablePois.value = emptyList()
    mutableFilteredMapPois.value = emptyList()
    loadPois(true)
}
