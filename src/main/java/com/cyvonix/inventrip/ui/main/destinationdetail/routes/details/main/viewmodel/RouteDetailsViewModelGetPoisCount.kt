package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.model.Domain
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Fetches the number of POIs matching the current filters and stores it in poisCount, showing a
 * loading flag while the request runs.
 */
internal fun RouteDetailsViewModel.getPoisCount() {
    viewModelScope.launch {
        // Selecting the emergency service also adds the matching basic services to the filter
        val serviceFilter = if (_filterState.value.selectedBasicServices.any {
                it.type == "EmergencyService"
            }
        ){
            // FireStation, Hospital and PoliceStation are taken from the available basic services,
            // and the user's selections are appended after them. A type in both lists appears
            // twice.
            mutableState.value.basicServices.filter { selectedType ->
                selectedType.type in listOf("FireStation", "Hospital", "PoliceStation")
            }.plus(
                _filterState.value.selectedBasicServices
            ).map {
                it.type
            }
        } else {
            _filterState.value.selectedBasicServices.map {
                it.type
            }
        }
        _filterState.update {
            it.copy(
                isLoading = true
            )
        }

        // Only a failure while building the flow is caught here. That path clears the loading flag
        // before returning.
        try {
            if(_filterState.value.distanceEnabled){
                // With distance on, the search is centred on the destination's longitude and
                // latitude. The raw distance is scaled by 100000, so a value of 5 gives 500000.
                destinationRepository.fetchPoisCount(
                    _filterState.value.selectedTypes.map{it.type},
                    _filterState.value.selectedTouristTypes.map{it.touristType},
                    serviceFilter,
                    mutableState.value.selectedLanguage,
                    _filterState.value.poisCount,
                    routeId,
                    null,
                    mutableState.value.destination?.destination?.longitude,
                    mutableState.value.destination?.destination?.latitude,
                    _filterState.value.distanceValues.toInt() * 100000
                )
            }else{
                destinationRepository.fetchPoisCount(
                    _filterState.value.selectedTypes.map{it.type},
                    _filterState.value.selectedTouristTypes.map{it.touristType},
                    serviceFilter,
                    mutableState.value.selectedLanguage,
                    _filterState.value.poisCount,
                    routeId
                )
            }
        } catch (e: Throwable) {
            _filterState.update { it.copy(isLoading = false) }
            Timber.e("something failed")
            return@launch
        }.collect { result ->
            _filterState.update {
                // Every emission clears loading, but only a Success replaces poisCount, with the
                // number of items returned.
                it.copy(isLoading = false)
            }

            if (result is Domain.Success) {
                _filterState.update {
                    it.copy(
                        poisCount = result.data.size
                    )
                }
            }
        }
    }
}
