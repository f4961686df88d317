/*
 * Loads destinations from the repository and copies each successful emission into the destinations
 * field and into the destinations and destinationsToShow lists of the UI state. A forced remote
 * load raises isLoading first. On success it also clears filters and search text, then calls
 * applyFilters. Errors, whether thrown or emitted, only clear the loading flags.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel

import com.cyvonix.inventrip.data.model.Domain
import kotlinx.coroutines.flow.update

suspend fun DestinationsCardsViewModel.getDestinations(isForceLoadFromRemote: Boolean) {
    if (isForceLoadFromRemote) _uiState.update { it.copy(isLoading = true) }
    val flow = try {
        destinationRepository.getDestinations()
    } catch (exception: Throwable) {
        exception.printStackTrace()
        _uiState.update { it.copy(isLoading = false, isLoadingMore = false) }
        return
    }
    flow.collect { domain ->
        when (domain) {
            is Domain.Error -> {
                _uiState.update { it.copy(isLoading = false, isLoadingMore = false) }
            }

            is Domain.Success -> {
                clearError()
                @Suppress("UNCHECKED_CAST")
                val fetchedData = domain.data as List<DestinationsCardsDataModel>
                if (isForceLoadFromRemote) {
                    this.destinations.value = fetchedData
                    // A remote reload also resets the selected filters and the search text
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            destinations = fetchedData,
                            destinationsToShow = fetchedData,
                            selectedFilters = emptyList(),
                            appliedFilters = emptyList(),
                            searchQuery = ""
                        )
                    }
                    // applyFilters runs after the state holds the new lists and empty filters.
                    applyFilters()
                    // Returning from the lambda skips the plain update below for this emission
                    // only; collection goes on with the next one.
                    return@collect
                }
                this.destinations.value = fetchedData
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        destinations = fetchedData,
                        destinationsToShow = fetchedData
                    )
                }
            }
        }
    }
}
