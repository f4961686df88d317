/*
 * Clears both POI lists, fetches POI features filtered only by tourist types, language and
 * nameImplan (empty becomes null), stores them in poisFlow, then loads icons in a separate
 * coroutine.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun DestinationInnerMapViewModel.loadInitialPOIs() {
    // Both lists are emptied before the request, so a failed request leaves them empty.
    poisFlow.value = emptyList()
    filteredMapPoisFlow.value = emptyList()

    val currentState = mutableStateFlow.value

    // Until the tourist types arrive, the types the map was opened with stand for the selection
    val selectedTouristTypeIds = currentState.selectedTouristTypes.map {
        it.touristType
    }.ifEmpty { touristType.toList() }

    runCatching {
        poisRepository.getMapPoisFeature(
            types = emptyList(),
            basicServices = emptyList(),
            touristTypes = selectedTouristTypeIds,
            xMin = null, xMax = null, yMin = null, yMax = null, zoomLevelEl = null,
            language = currentState.selectedLanguage,
            nameImplan = nameImplan.ifEmpty { null },
            radius = null, longitude = null, latitude = null, tripId = null
        )
    }.onSuccess { filteredPois ->
        poisFlow.value = filteredPois
        // Launched rather than awaited, so this function returns once poisFlow is set, before
        // icons are loaded.
        viewModelScope.launch {
            loadIconsAndUpdateState(filteredPois, true)
        }
    }.onFailure { error ->
        Timber.e("Failed to load initial POIs: ${error.message}")
    }
}
