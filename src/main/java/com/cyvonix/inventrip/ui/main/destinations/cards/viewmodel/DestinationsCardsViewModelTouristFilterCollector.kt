/*
 * Turns each Domain emission from a filter source into UI state for the one filter kind given at
 * construction. On success the data is cast to the matching model list and stored as both the full
 * list and the ToShow list, and isLoadingMore is cleared. If the data is not a List, the safe cast
 * yields null, so both fields become null instead of throwing.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel

import com.cyvonix.inventrip.data.model.DestinationsFilterTouristType
import com.cyvonix.inventrip.data.model.Domain
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Each instance is bound to one touristType and writes through the viewModel's _uiState, so that
 * property must be visible to this class.
 */
internal class DestinationsCardsViewModelTouristFilterCollector(
    private val viewModel: DestinationsCardsViewModel,
    private val touristType: DestinationsFilterTouristType,
) : FlowCollector<Domain> {
    /**
     * Each emitted value replaces the lists for this kind outright; nothing is appended to earlier
     * results.
     */
    override suspend fun emit(value: Domain) {
        when (value) {
            is Domain.Error -> {
                // An error clears tourismTypes or categories only when this collector's touristType
                // owns them. Regions, continents and countries keep their previous values.
                viewModel._uiState.update {
                    it.copy(
                        isLoadingMore = false,
                        tourismTypes = if (touristType == DestinationsFilterTouristType.TOURISM) null else it.tourismTypes,
                        categories = if (touristType == DestinationsFilterTouristType.TOURIST_DESTINATION_NETWORK) null else it.categories
                    )
                }
            }

            is Domain.Success -> {
                // The suppression covers the casts in every branch below; as? to a generic List
                // checks only that data is a List, not its element type.
                @Suppress("UNCHECKED_CAST")
                when (touristType) {
                    // For example, a success carrying a list of regions sets regions and
                    // regionsToShow to that same list and leaves every other filter list as it
                    // was.
                    DestinationsFilterTouristType.REGION -> viewModel._uiState.update {
                        it.copy(
                            isLoadingMore = false,
                            regions = value.data as? List<RegionModel>,
                            regionsToShow = value.data as? List<RegionModel>
                        )
                    }

                    DestinationsFilterTouristType.TOURISM -> viewModel._uiState.update {
                        it.copy(
                            isLoadingMore = false,
                            tourismTypes = value.data as? List<TourismModel>,
                            tourismTypesToShow = value.data as? List<TourismModel>
                        )
                    }

                    DestinationsFilterTouristType.TOURIST_DESTINATION_NETWORK -> viewModel._uiState.update {
                        it.copy(
                            isLoadingMore = false,
                            categories = value.data as? List<CategoryModel>,
                            categoriesToShow = value.data as? List<CategoryModel>
                        )
                    }

                    DestinationsFilterTouristType.CONTINENT -> viewModel._uiState.update {
                        it.copy(
                            isLoadingMore = false,
                            continents = value.data as? List<ContinentModel>,
                            continentsToShow = value.data as? List<ContinentModel>
                        )
                    }

                    DestinationsFilterTouristType.COUNTRY -> viewModel._uiState.update {
                        it.copy(
                            isLoadingMore = false,
                            countries = value.data as? List<CountryModel>,
                            countriesToShow = value.data as? List<CountryModel>
                        )
                    }
                }
            }
        }
    }
}
