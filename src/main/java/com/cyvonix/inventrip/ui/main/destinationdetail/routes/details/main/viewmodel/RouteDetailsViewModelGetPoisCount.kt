/*
 * Works out how many points of interest match the route's current filter and stores that number in
 * the filter state. Selections are read from _stateFilterFlow, and the language and destination
 * are read from _stateFlow. isLoading is set before the repository call and cleared when a result
 * arrives or when building the request throws. Only a Domain.Success changes poisCount, so any
 * other result keeps the earlier count.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.model.Domain
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

internal fun RouteDetailsViewModel.getPoisCount() {
    viewModelScope.launch {
        // Selecting the emergency service also adds the matching basic services to the filter
        val serviceFilter = if (_stateFilterFlow.value.selectedBasicServices.any {
                it.type == "EmergencyService"
            }
        ){
            // The fire station, hospital and police entries from the full basicServices list are
            // put ahead of the selected services, and EmergencyService itself stays in the list.
            // For example, with [EmergencyService] selected and basicServices holding Hospital and
            // Museum, the filter is ["Hospital", "EmergencyService"]. Duplicates are not removed.
            _stateFlow.value.basicServices.filter { selectedType ->
                selectedType.type in listOf("FireStation", "Hospital", "PoliceStation")
            }.plus(
                _stateFilterFlow.value.selectedBasicServices
            ).map {
                it.type
            }
        } else {
            _stateFilterFlow.value.selectedBasicServices.map {
                it.type
            }
        }
        _stateFilterFlow.update {
            it.copy(
                isLoading = true
            )
        }

        try {
            // toInt() truncates before the multiplication, so a distance of 2.7 becomes 2000
            // metres.
            if(_stateFilterFlow.value.distanceEnabled){
                // With distance on, the search is centred on the destination's longitude and
                // latitude. The kilometre value is converted to metres, so a value of 5 gives 5000.
                poisRepository.getPoiCount(
                    _stateFilterFlow.value.selectedTypes.map{it.type},
                    serviceFilter,
                    _stateFilterFlow.value.selectedTouristTypes.map{it.touristType},
                    _stateFlow.value.selectedLanguage,
                    routeId,
                    _stateFilterFlow.value.distanceValues.toInt() * 1000,
                    _stateFlow.value.destination?.destination?.longitude,
                    _stateFlow.value.destination?.destination?.latitude,
                    null
                )
            }else{
                // Without distance, all four location arguments are null, so the count ignores the
                // radius and the position.
                poisRepository.getPoiCount(
                    _stateFilterFlow.value.selectedTypes.map{it.type},
                    serviceFilter,
                    _stateFilterFlow.value.selectedTouristTypes.map{it.touristType},
                    _stateFlow.value.selectedLanguage,
                    routeId, null, null, null, null
                )
            }
        } catch (e: Throwable) {
            // Clearing isLoading here stops the loading state from staying on, and the return
            // skips collection because there is no flow.
            _stateFilterFlow.update { it.copy(isLoading = false) }
            Timber.e("something failed")
            return@launch
        }.collect { result ->
            _stateFilterFlow.update {
                // isLoading is cleared on every emission, before the success check, so an error
                // result also ends loading.
                it.copy(isLoading = false)
            }

            if (result is Domain.Success) {
                _stateFilterFlow.update {
                    it.copy(
                        poisCount = result.data
                    )
                }
            }
        }
    }
}
