/*
 * Clears the current points of interest and asks the repository for a new flow of them, built from
 * the filters held in mutableState. When distanceEnabled is set the query is bounded by distance
 * around the destination's coordinates; otherwise a plain filtered query is used. On success the
 * flow is stored in poisFlow and passed to loadIconsAndUpdateState in a new coroutine on
 * viewModelScope, so this function returns without waiting for any results.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun TripDetailsViewModel.getPoisWork() {
    // Selecting the emergency service also includes fire stations, hospitals and police stations
    val basicServicesTypes = if (mutableState.value.selectedBasicServices.any { it.type == "EmergencyService" }) {
        // The selected entries are appended after the three added types, so EmergencyService stays
        // in the list. For example, choosing EmergencyService and Hospital gives FireStation,
        // Hospital, PoliceStation, EmergencyService, Hospital.
        mutableState.value.basicServices.filter { it.type in listOf("FireStation", "Hospital", "PoliceStation") }
            .plus(
                mutableState.value.selectedBasicServices
            ).map { it.type }
    } else {
        mutableState.value.selectedBasicServices.map { it.type }
    }
    runCatching {
        // The list is emptied before the request, so it stays empty if the fetch then fails.
        mutableState.update {
            it.copy(
                pois = emptyList()
            )
        }
        // distanceValues is truncated first, as the slider label does, then kilometres become
        // metres: 2.7 becomes 2, giving 2000.
        if (mutableState.value.distanceEnabled) {
            repository.fetchPois(
                destinationId = destinationId,
                language = state.value.selectedLanguage,
                touristTypes = mutableState.value.selectedTouristTypes.map { it.touristType },
                types = mutableState.value.selectedTypes.map { it.type },
                basicServiceTypes = basicServicesTypes,
                longitude = mutableState.value.destination?.destination?.longitude,
                latitude = mutableState.value.destination?.destination?.latitude,
                distance = mutableState.value.distanceValues.toInt() * 1000
            )
        } else {
            repository.getFilteredPois(
                destinationId = destinationId,
                language = state.value.selectedLanguage,
                touristTypes = mutableState.value.selectedTouristTypes.map { it.touristType },
                types = mutableState.value.selectedTypes.map { it.type },
                basicServiceTypes = basicServicesTypes,
            )
        }
    }.onFailure {
        // On failure poisFlow keeps its previous flow and no icons are loaded.
        Timber.e("something failed")
    }.onSuccess { flow ->
        poisFlow.value = flow
        viewModelScope.launch {
            loadIconsAndUpdateState(this@getPoisWork, flow)
        }
    }
}
