package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun RouteDetailsViewModel.updateSearchQuery(query: String) {
    viewModelScope.launch {
        readStateFlow.update { state ->
            state.copy(searchQuery = query)
        }
        // Matches the name case-insensitively against the full pois list, so an empty query keeps
        // every item.
        readFilteredMapPoisFlow.value = readStateFlow.value.pois
            .filter { route ->
                route.getStringProperty("name").contains(query, ignoreCase = true)
            }
    }
}
