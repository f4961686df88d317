/*
 * Toggles one tourist type in the filter selection, then calls loadPoisCount in the same coroutine
 * once the state update has been applied.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.model.TouristType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun RouteDetailsViewModel.updateFilterTouristTypesWork(selectedTypes: TouristType) {
    viewModelScope.launch {
        _stateFilterFlow.update { currentState ->
            val updatedList = currentState.selectedTouristTypes.toMutableList().apply {
                // contains relies on equals, so a matching type is removed once and a new one is
                // appended at the end.
                if (currentState.selectedTouristTypes.contains(selectedTypes)) {
                    remove(selectedTypes)
                } else {
                    add(selectedTypes)
                }
            }
            currentState.copy(selectedTouristTypes = updatedList)
        }
        loadPoisCount()
    }
}
