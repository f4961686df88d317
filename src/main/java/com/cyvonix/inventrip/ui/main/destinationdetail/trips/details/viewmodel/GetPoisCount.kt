/*
 * Counts the points of interest that match the current filters and writes the number into
 * mutableState. It expands the emergency service and converts distance the same way getPoisWork
 * does. isPoisLoading is set before the request and cleared in onFailure or by PoisCountCollector.
 * The flow is collected here, so the call suspends until the flow completes.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel

import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun TripDetailsViewModel.getPoisCountWork() {
    // Selecting the emergency service also includes fire stations, hospitals and police stations
    val basicServicesTypes = if (mutableState.value.selectedBasicServices.any { it.type == "EmergencyService" }) {
        mutableState.value.basicServices.filter { it.type in listOf("FireStation", "Hospital", "PoliceStation") }
            .plus(
                mutableState.value.selectedBasicServices
            ).map { it.type }
    } else {
        mutableState.value.selectedBasicServices.map { it.type }
    }
    // Set before runCatching so the loading flag is already on while the request is being built.
    mutableState.update {
        it.copy(
            isPoisLoading = true,
        )
    }
    runCatching {
        if (mutableState.value.distanceEnabled) {
            repository.fetchPoisCount(
                types = mutableState.value.selectedTypes.map { it.type },
                touristTypes = mutableState.value.selectedTouristTypes.map { it.touristType },
                basicServiceTypes = basicServicesTypes,
                language = mutableState.value.selectedLanguage,
                poisCount = mutableState.value.poisCount,
                destinationId = destinationId,
                longitude = mutableState.value.destination?.destination?.longitude,
                latitude = mutableState.value.destination?.destination?.latitude,
                distance = mutableState.value.distanceValues.toInt() * 1000
            )
        } else {
            // Longitude, latitude and distance are left out here, so this count is not bounded by
            // distance.
            repository.fetchPoisCount(
                types = mutableState.value.selectedTypes.map { it.type },
                touristTypes = mutableState.value.selectedTouristTypes.map { it.touristType },
                basicServiceTypes = basicServicesTypes,
                language = mutableState.value.selectedLanguage,
                poisCount = mutableState.value.poisCount,
                destinationId = destinationId
            )
        }
    }.onFailure {
        // Only exceptions from building the flow reach this branch. An exception thrown while
        // collecting in onSuccess leaves runCatching and propagates to the caller.
        mutableState.update {
            it.copy(
                isPoisLoading = false,
            )
        }
        Timber.e("something failed")
    }.onSuccess { flow ->
        flow.collect(PoisCountCollector(this))
    }
}
