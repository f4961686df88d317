package com.cyvonix.inventrip.ui.main.places.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

internal fun PlacesViewModel.getPoisCount() {
    viewModelScope.launch {
        // Icon types are read once per call, while the other fetch arguments are read from the
        // state when fetchPois is invoked.
        val types = getSelectedIconTypes()

        // Mostrar indicador de progreso con un mensaje informativo
        mutablePlacesState.update {
            it.copy(
                isLoadingPois = true,
            )
        }

        // runCatching wraps only the fetchPois call; collecting the returned flow happens in
        // onSuccess, outside it.
        runCatching {
            poisRepository.fetchPois(
                types = mutablePlacesState.value.selectedTypes.map { it.type },
                touristType = mutablePlacesState.value.selectedTouristTypes.map { it.touristType },
                iconTypes = types,
                selectedLanguage = mutablePlacesState.value.selectedLanguage,
                poisCount = mutablePlacesState.value.poisCount,
                selectedDestination = mutablePlacesState.value.destination?.destination?.nameImplan
            )
        }.onFailure { exception ->
            Timber.e("Failed to get POI count: ${exception.message}")
            // En caso de error, ocultar el indicador de carga
            mutablePlacesState.update {
                // This is the only place here that sets isLoadingPois back to false; the success
                // paths leave it true.
                it.copy(isLoadingPois = false)
            }
        }.onSuccess { pois ->
            pois.collect { poisApi ->
                // Check if there's an active boolean filter
                val hasBooleanFilter = _booleanFilterState.value.activeFilters.isNotEmpty()

                // If there's an active boolean filter, only update the total count without changing the current list
                if (hasBooleanFilter) {
                    // Mostrar mensaje informativo durante la actualización de POIs filtrados
                    mutablePlacesState.update {
                        it.copy(poiCount = MapUtils.nonCloseablePois(poisApi),
                            isLoadingPois = true,
                            isFromPoisRefresh = true)
                    }

                    // Count filtered POIs to update the filtered count
                    val booleanFilterViewModel = booleanFilterViewModel
                    // Only features whose "host" property is true and that match every active
                    // filter count; the == true check treats a null result as not matching.
                    val booleanFilteredFeatures = poisApi.filter { feature ->
                        feature.getBooleanProperty("host") == true &&
                                booleanFilterViewModel.matchesFilterState(feature, _booleanFilterState.value.activeFilters)
                    }
                    // Example: if 3 of 10 emitted features pass, filteredPoisCount becomes 3 while
                    // poiCount reflects all 10.
                    val booleanFilteredCount = booleanFilteredFeatures.count().toLong()

                    // Update only the filtered POIs count, not the displayed POIs
                    mutablePlacesState.update {
                        it.copy(
                            filteredPoisCount = booleanFilteredCount,
                            // Mantener el mensaje de carga activo mientras se emiten los POIs filtrados
                            isLoadingPois = true
                        )
                    }

                    // Re-emit filtered POIs to ensure they're still displayed
                    emitFilteredPois(poisApi, true)
                } else {
                    // No boolean filter active, update count and displayed POIs
                    // Mostrar mensaje informativo mientras se actualizan todos los POIs
                    mutablePlacesState.update {
                        it.copy(poiCount = MapUtils.nonCloseablePois(poisApi),
                            isLoadingPois = true,
                            isFromPoisRefresh = true)
                    }
                    emitFilteredPois(poisApi, false)
                }
            }
        }
    }
}
