/*
 * Stores the new distance in the filter state; unlike the service and tourist-type toggles, it
 * starts no pois count work.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun RouteDetailsViewModel.updateDistanceWork(distance: Float) {
    viewModelScope.launch {
        _stateFilterFlow.update { filterState ->
            filterState.copy(distanceValues = distance)
        }
    }
}
