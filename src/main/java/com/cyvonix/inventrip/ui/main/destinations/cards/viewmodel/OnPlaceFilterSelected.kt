/*
 * Stores the selected places filter in the UI state and then calls refreshFilters, so the refresh
 * runs after the new selection is stored.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel

import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.model.PlacesFilter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun DestinationsCardsViewModel.onPlaceFilterSelected(placesState: PlacesFilter) {
    viewModelScope.launch {
        _uiState.update { it.copy(selectedPlaces = placesState) }
        refreshFilters()
    }
}
