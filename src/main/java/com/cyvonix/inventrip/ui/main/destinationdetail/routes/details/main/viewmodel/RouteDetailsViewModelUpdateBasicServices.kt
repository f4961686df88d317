/*
 * Toggles one basic-service icon in the filter selection, then restarts the single tracked job
 * that runs updateBasicServicesDelay.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.model.Icon
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun RouteDetailsViewModel.updateBasicServicesWork(selectedTypes: Icon) {
    viewModelScope.launch {
        _stateFilterFlow.update { filterState ->
            val updatedList = filterState.selectedBasicServices.toMutableList().apply {
                // An icon already in the list is removed and a missing one is appended, so
                // repeated taps switch it on and off.
                if (filterState.selectedBasicServices.contains(selectedTypes)) {
                    remove(selectedTypes)
                } else {
                    add(selectedTypes)
                }
            }
            filterState.copy(selectedBasicServices = updatedList)
        }
        // Cancelling the stored job first means rapid taps leave only the newest launched job
        // running.
        getPoisCountJob?.cancel()
        getPoisCountJob = viewModelScope.launch {
            updateBasicServicesDelay()
        }
    }
}
