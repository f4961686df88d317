/*
 * Loads the options for one tourist filter type. It shows the loader, picks the repository flow
 * that matches the type, and passes each emission to a TouristFilterCollector bound to this view
 * model and type.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel

import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.model.DestinationsFilterTouristType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun DestinationsCardsViewModel.getTouristFilter(touristType: DestinationsFilterTouristType) {
    viewModelScope.launch {
        _uiState.update { it.copy(showLoadingView = true) }
        // Only the repository call is inside runCatching, so the collection started in onSuccess
        // runs outside it.
        runCatching {
            // This when is the lambda's result, so it must cover every
            // DestinationsFilterTouristType constant, and a new constant needs a branch here.
            when (touristType) {
                DestinationsFilterTouristType.CONTINENT ->
                    filterRepository.getContinents()

                DestinationsFilterTouristType.REGION ->
                    filterRepository.getRegions()

                DestinationsFilterTouristType.COUNTRY ->
                    filterRepository.getCountries()

                DestinationsFilterTouristType.TOURIST_DESTINATION_NETWORK ->
                    filterRepository.getTouristNetworks()

                DestinationsFilterTouristType.TOURISM ->
                    filterRepository.getTouristTypes(null)
            }
        }.onFailure { e ->
            // The filter source could not be obtained: hide the loader and clear the filter data
            _uiState.update { it.copy(showLoadingView = false, touristFilterItems = null, touristFilterType = null) }
            e.printStackTrace()
        }.onSuccess { flow ->
            flow.collect(
                TouristFilterCollector(
                    this@getTouristFilter,
                    touristType
                )
            )
        }
    }
}
