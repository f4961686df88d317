/*
 * Holds one immutable snapshot of the destinations cards screen: loading and refresh flags, the
 * full and filtered card lists, the tourist type, network, continent, country and region lists
 * with their filtered counterparts, search texts, selected-filter counts, the map layer, theme and
 * language, and dialog and compass values.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.cyvonix.inventrip.data.model.Continent
import com.cyvonix.inventrip.data.model.Country
import com.cyvonix.inventrip.data.model.DestinationsCards
import com.cyvonix.inventrip.data.model.DestinationsFilterTouristType
import com.cyvonix.inventrip.data.model.PlacesFilter
import com.cyvonix.inventrip.data.model.Region
import com.cyvonix.inventrip.data.model.TouristNetwork
import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.ui.main.destinations.filter.tourist.state.TouristFilterType
import com.cyvonix.inventrip.ui.splash.state.ThemeTypes

/**
 * The unfiltered lists default to null, while the filtered ones default to an empty list, so
 * readers must handle both cases. Because copy() copies references, every copy shares the same
 * showMapPickerDialog MutableState, so setting its value is seen by all copies without building a
 * new state.
 */
data class DestinationsCardsViewState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val doNotLoadMedia: Boolean = false,
    val data: List<DestinationsCards>? = null,
    val filteredData: List<DestinationsCards>? = null,
    val selectedLanguage: String = "en",
    val currentTheme: String = ThemeTypes.SYSTEM_DEFAULT.toString(),
    val selectedMapLayer: String = "map",
    val touristTypes: List<TouristType>? = null,
    val touristNetworks: List<TouristNetwork>? = null,
    val continents: List<Continent>? = null,
    val countries: List<Country>? = null,
    val regions: List<Region>? = null,
    val touristTypesFiltered: List<TouristType>? = emptyList(),
    val touristNetworksFiltered: List<TouristNetwork>? = emptyList(),
    val continentsFiltered: List<Continent>? = emptyList(),
    val regionsFiltered: List<Region>? = emptyList(),
    val countriesFiltered: List<Country>? = emptyList(),
    val activeFilters: List<TouristFilterType> = emptyList(),
    val nameImplans: List<String> = emptyList(),
    val searchQuery: String = "",
    val filtersSearchQuery: String = "",
    val touristTypesFiltersSelected: Int = 0,
    val touristNetworksFiltersSelected: Int = 0,
    val destinationsFilterTouristType: DestinationsFilterTouristType = DestinationsFilterTouristType.TOURISM,
    val placesFilterType: PlacesFilter = PlacesFilter.ALL,
    val showCompassDialog: Boolean = false,
    val showMapPickerDialog: MutableState<Boolean> = mutableStateOf(false),
    val compassAngle: Int = 0
)
