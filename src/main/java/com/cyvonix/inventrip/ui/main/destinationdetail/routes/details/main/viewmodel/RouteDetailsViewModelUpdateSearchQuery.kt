/*
 * Saves the query in the view state, then refilters pois into _filteredMapPois by case-insensitive
 * match on the name property.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun RouteDetailsViewModel.updateSearchQueryWork(query: String) {
    viewModelScope.launch {
        _stateFlow.update { state ->
            state.copy(searchQuery = query)
        }
        // An empty query matches every name, restoring all pois.
        _filteredMapPois.value = _stateFlow.value.pois
            .filter { route ->
                route.getStringProperty("name").contains(query, ignoreCase = true)
            }
    }
}
