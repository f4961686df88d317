package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun DestinationInnerMapViewModel.loadInitialPOIs() {
    // Both lists are cleared before the fetch so earlier POIs are not shown while it runs.
    poisFlow.value = emptyList()
    filteredMapPoisFlow.value = emptyList()

    val currentState = mutableStateFlow.value

    val selectedTouristTypeIds = currentState.selectedTouristTypes.map {
        it.touristType
    }

    // Filters only by the selected tourist types and the destination name, returning at most 35
    // POIs.
    runCatching {
        poisRepository.getFilteredPois(
            touristTypeIds = selectedTouristTypeIds,
            thematicalAxes = emptyList(),
            subAxes = emptyList(),
            locale = currentState.selectedLanguage,
            limit = 35,
            poiSearch = currentState.destination?.destination?.nameImplan,
            minScore = null,
            districtId = null,
            lastScore = null
        )
    }.onSuccess { filteredPois ->
        poisFlow.value = filteredPois
        // Launched separately so this function returns without waiting for the icon flow to
        // finish.
        viewModelScope.launch {
            loadIconsAndUpdateState(filteredPois, true)
        }
    }.onFailure { error ->
        Timber.e("Failed to load initial POIs: ${error.message}")
    }
}
