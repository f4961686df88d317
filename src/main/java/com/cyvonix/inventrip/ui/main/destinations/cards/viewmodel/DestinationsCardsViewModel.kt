/*
 * Holds the state for the destination cards screen and its filter sheets in one
 * DestinationsCardsViewState flow, and each public action edits it through copy-based updates.
 * Destinations and five filter categories (tourism types, destination networks, continents,
 * countries and regions) come from repositories. Each category keeps a full list and a
 * search-narrowed Filtered list whose isApplied flags are recomputed from activeFilters. Filter,
 * search and places-filter changes end in updateFilteredItems or applyFilters, and both of these
 * reach updateNameImplans to recompute the shown data. Preferences supply language, map layer,
 * theme and the media setting at start, and the map layer is written back when it changes.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.local.entity.DestinationEntity
import com.cyvonix.inventrip.data.local.entity.core.LabelLocal
import com.cyvonix.inventrip.data.model.CurrentLocation
import com.cyvonix.inventrip.data.model.DestinationsCards
import com.cyvonix.inventrip.data.model.DestinationsFilterTouristType
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.PlacesFilter
import com.cyvonix.inventrip.data.repository.AudioRepository
import com.cyvonix.inventrip.data.repository.DestinationRepository
import com.cyvonix.inventrip.data.repository.DestinationsFilterRepository
import com.cyvonix.inventrip.ui.main.destinations.cards.state.DestinationsCardsViewState
import com.cyvonix.inventrip.ui.main.destinations.filter.tourist.state.TouristFilterType
import com.cyvonix.inventrip.utils.CurrentLocationService
import com.cyvonix.inventrip.utils.Event
import com.cyvonix.inventrip.utils.LoggingClient
import com.cyvonix.inventrip.utils.SharedPrefHelper
import com.cyvonix.inventrip.utils.removeAccents
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt supplies the repositories, preference helper, location service and logging client; all are
 * vals, so they are never replaced after construction.
 */
@HiltViewModel
class DestinationsCardsViewModel @Inject constructor(
    internal val repository: DestinationRepository,
    internal val audioRepository: AudioRepository,
    private val destinationFiltersRepository: DestinationsFilterRepository,
    private val sharedPrefHelper: SharedPrefHelper,
    private val currentLocationService: CurrentLocationService,
    internal val loggingClient: LoggingClient
) : ViewModel() {

    /**
     * Single source of screen state. It is internal so code in the same module can write it, and
     * stateFlow returns this same mutable flow, not a read-only view.
     */
    internal val _stateFlow = MutableStateFlow(DestinationsCardsViewState())
    internal val stateFlow get() = _stateFlow
    /**
     * Read-only view for the UI; it reflects every update made through _stateFlow.
     */
    val state: StateFlow<DestinationsCardsViewState> = _stateFlow.asStateFlow()

    /**
     * Each clearSearchBar call sets a new Event(true), so observers get a fresh value for every
     * request.
     */
    private val _clearSearchBarEvent = MutableLiveData<Event<Boolean>>()
    val clearSearchBarEvent: MutableLiveData<Event<Boolean>> get() = _clearSearchBarEvent

    /**
     * Starts at 0 and is overwritten directly by setCompassAngle, with no range check.
     */
    private var _compassAngle = MutableStateFlow(0)
    val compassAngle: StateFlow<Int> = _compassAngle.asStateFlow()

    /**
     * Null until the first successful fetch, and null again after clearDestinations. A successful
     * fetch writes the same list here and into state.data.
     */
    private var _destinations = MutableStateFlow<List<DestinationsCards>?>(null)
    var destinations: StateFlow<List<DestinationsCards>?> = _destinations.asStateFlow()
        private set

    /** The filter pipeline run in progress (UpdateNameImplans). */
    internal var filterJob: Job? = null

    /**
     * Starts as a default CurrentLocation and is replaced once, by loadInitialData.
     */
    private val _currentLocation = MutableStateFlow(CurrentLocation())
    val currentLocation: StateFlow<CurrentLocation> = _currentLocation.asStateFlow()

    /**
     * Updates the shown layer and saves it under the "layer" key, which loadInitialData reads back
     * into state.
     */
    fun setMapLayer(value: String) {
        _stateFlow.update { currentState ->
            currentState.copy(selectedMapLayer = value)
        }
        sharedPrefHelper.putString("layer", value)
    }

    /**
     * Chooses which category searchDestinations narrows; it does not change activeFilters.
     */
    fun setDestinationsFilterTouristType(type: DestinationsFilterTouristType) {
        _stateFlow.update { currentState ->
            currentState.copy(destinationsFilterTouristType = type)
        }
    }

    fun setShowCompassDialog(showCompassDialog: Boolean) {
        _stateFlow.update { currentState ->
            currentState.copy(showCompassDialog = showCompassDialog)
        }
    }

    /**
     * The flag is wrapped in a new Compose mutableStateOf on each call, so the state gets a fresh
     * State object instead of a changed old one.
     */
    fun setShowMapPickerDialog(showMapPickerDialog: Boolean) {
        _stateFlow.update { currentState ->
            currentState.copy(showMapPickerDialog = mutableStateOf(showMapPickerDialog))
        }
    }

    fun logTouristDestination(
        destinationId: String?,
        destinationName: String?,
        name: List<DestinationEntity.NameLocal>
    ) {
        // The stored language is passed on as read, including when it is null.
        val language = sharedPrefHelper.getString("language")
        // Prefers the English label, then the first label, then an empty string. For [es "Playa",
        // en "Beach"] the result is "Beach", for [es "Playa"] it is "Playa", and for an empty list
        // it is "".
        val destinationEn = name.find { it.idLanguage == "en" }?.valueText
            ?: name.firstOrNull().let { first ->
                if (first != null)
                    first.valueText
                else ""
            }
        trackTouristDestination(
            destinationId,
            destinationName,
            language,
            destinationEn
        )
    }

    /**
     * Recomputes isApplied on each of the five narrowed lists from activeFilters, with one update
     * per category; a list that is still null stays null. Filters match on their type string (the
     * enum's toString()) and their value. Tourist types compare against touristType, networks
     * against touristNetwork, and continents, countries and regions against identifier. Example:
     * activeFilters [(CONTINENT, "EU")] marks the continent with identifier "EU" as applied and
     * clears the flag on every other continent.
     */
    fun updateFilteredItems() {
        _stateFlow.update { currentState: DestinationsCardsViewState ->
            currentState.copy(touristTypesFiltered = currentState.touristTypesFiltered?.map { touristType ->
                val selectedTouristTypesId = currentState.activeFilters.filter {
                    it.type == DestinationsFilterTouristType.TOURISM.toString()
                }.map { it.value }
                touristType.copy(isApplied = selectedTouristTypesId.contains(touristType.touristType))
            }
            )
        }

        _stateFlow.update { currentState: DestinationsCardsViewState ->
            currentState.copy(touristNetworksFiltered = currentState.touristNetworksFiltered?.map { touristNetwork ->
                val selectedTouristNetworksId = currentState.activeFilters.filter {
                    it.type == DestinationsFilterTouristType.TOURIST_DESTINATION_NETWORK.toString()
                }.map { it.value }
                touristNetwork.copy(isApplied = selectedTouristNetworksId.contains(touristNetwork.touristNetwork))
            }
            )
        }

        _stateFlow.update { currentState: DestinationsCardsViewState ->
            currentState.copy(continentsFiltered = currentState.continentsFiltered?.map { continent ->
                val selectedContinentsId = currentState.activeFilters.filter {
                    it.type == DestinationsFilterTouristType.CONTINENT.toString()
                }.map { it.value }
                continent.copy(isApplied = selectedContinentsId.contains(continent.identifier))
            }
            )
        }

        _stateFlow.update { currentState: DestinationsCardsViewState ->
            currentState.copy(countriesFiltered = currentState.countriesFiltered?.map { country ->
                val selectedCountriesId = currentState.activeFilters.filter {
                    it.type == DestinationsFilterTouristType.COUNTRY.toString()
                }.map { it.value }
                country.copy(isApplied = selectedCountriesId.contains(country.identifier))
            }
            )
        }

        _stateFlow.update { currentState: DestinationsCardsViewState ->
            currentState.copy(regionsFiltered = currentState.regionsFiltered?.map { region ->
                val selectedRegionsId = currentState.activeFilters.filter {
                    it.type == DestinationsFilterTouristType.REGION.toString()
                }.map { it.value }
                region.copy(isApplied = selectedRegionsId.contains(region.identifier))
            }
            )
        }

        // Recomputes filteredData from the active filters just marked above.
        updateNameImplans()
    }

    fun setCompassAngle(angle: Int) {
        _compassAngle.value = angle
    }

    /**
     * Adds or removes one filter, then refreshes the flags and results through
     * updateFilteredItems. Adding is skipped when an equal TouristFilterType is already present.
     * Removal matches on value alone, so deselecting "X" drops every active filter whose value is
     * "X", whatever its type.
     */
    fun updateFilter(
        input: String,
        touristType: String,
        selected: Boolean
    ) {
        val filterItem = TouristFilterType(touristType, input)
        if (selected) {
            if (!_stateFlow.value.activeFilters.contains(filterItem)) {
                val updatedFilters = _stateFlow.value.activeFilters.toMutableList()
                updatedFilters.add(filterItem)
                _stateFlow.update { currentState: DestinationsCardsViewState ->
                    currentState.copy(activeFilters = updatedFilters)
                }
            }
        } else {
            _stateFlow.update { currentState: DestinationsCardsViewState ->
                currentState.copy(activeFilters = _stateFlow.value.activeFilters.filter { it.value != input })
            }
        }
        updateFilteredItems()
        // The logging below reports the active filters per category and the size of filteredData
        // at error level; it changes no state.
        Timber.e("filteded types: ${
            _stateFlow.value.activeFilters.filter {
                it.type == DestinationsFilterTouristType.TOURISM.toString()
            }
        }")

        Timber.e("filteded types: ${
            _stateFlow.value.activeFilters.filter {
                it.type == DestinationsFilterTouristType.REGION.toString()
            }
        }")

        Timber.e("filteded networks: ${
            _stateFlow.value.activeFilters.filter {
                it.type == DestinationsFilterTouristType.TOURIST_DESTINATION_NETWORK.toString()
            }
        }")

        Timber.e("filteded continents: ${
            _stateFlow.value.activeFilters.filter {
                it.type == DestinationsFilterTouristType.CONTINENT.toString()
            }
        }")

        Timber.e("filteded countries: ${
            _stateFlow.value.activeFilters.filter {
                it.type == DestinationsFilterTouristType.COUNTRY.toString()
            }
        }")

        Timber.e("filteded values: ${_stateFlow.value.filteredData?.size}")
    }

    // Keeps the items whose name in the given language contains the query; accents are stripped from the query only.
    private fun <T> filterByName(
        items: List<T>?,
        name: String,
        language: String,
        nameSelector: (T) -> List<LabelLocal>
    ): List<T> {
        // An empty query returns the items as they are. A null list yields an empty list in both
        // branches.
        return if (name.isEmpty()) {
            items ?: emptyList()
        } else {
            items?.filter { item ->
                nameSelector(item)
                    .any {
                        // Only labels in the requested language count. Both sides pass through
                        // removeAccents. The label is lowercased with the default locale, and the
                        // query's case is handled by ignoreCase, so an item is kept when any of
                        // its labels in that language contains the query.
                        it.language == language &&
                                it.value.removeAccents()
                                    .lowercase(Locale.getDefault())
                                    .contains(name.removeAccents(), ignoreCase = true)
                    }
            } ?: emptyList()
        }
    }

    /**
     * Narrows only the category named by destinationsFilterTouristType, always starting from that
     * category's full list, so a shorter query widens the results again. The text goes to
     * filtersSearchQuery, which is separate from the searchQuery used for destinations.
     */
    fun searchDestinations(searchQuery: String) {
        _stateFlow.update { currentState: DestinationsCardsViewState ->
            currentState.copy(filtersSearchQuery = searchQuery)
        }
        when (_stateFlow.value.destinationsFilterTouristType) {
            DestinationsFilterTouristType.TOURISM -> {
                _stateFlow.update { currentState: DestinationsCardsViewState ->
                    currentState.copy(
                        touristTypesFiltered = filterByName(
                            currentState.touristTypes,
                            searchQuery,
                            currentState.selectedLanguage
                        ) { it.name }
                    )
                }
            }

            DestinationsFilterTouristType.TOURIST_DESTINATION_NETWORK -> {
                _stateFlow.update { currentState: DestinationsCardsViewState ->
                    currentState.copy(
                        touristNetworksFiltered = filterByName(
                            currentState.touristNetworks,
                            searchQuery,
                            currentState.selectedLanguage
                        ) { it.name }
                    )
                }

            }

            DestinationsFilterTouristType.COUNTRY -> {
                _stateFlow.update { currentState: DestinationsCardsViewState ->
                    currentState.copy(
                        countriesFiltered = filterByName(
                            currentState.countries,
                            searchQuery,
                            currentState.selectedLanguage
                        ) { it.name }
                    )
                }
            }

            DestinationsFilterTouristType.CONTINENT -> {
                _stateFlow.update { currentState: DestinationsCardsViewState ->
                    currentState.copy(
                        continentsFiltered = filterByName(
                            currentState.continents,
                            searchQuery,
                            currentState.selectedLanguage
                        ) { it.name }
                    )
                }
            }

            DestinationsFilterTouristType.REGION -> {
                _stateFlow.update { currentState: DestinationsCardsViewState ->
                    currentState.copy(
                        regionsFiltered = filterByName(
                            currentState.regions,
                            searchQuery,
                            currentState.selectedLanguage
                        ) { it.name }
                    )
                }
            }
        }
        // filterByName returns items from the full list, whose isApplied flags are not the ones
        // set on the narrowed list, so the flags must be recomputed here.
        updateFilteredItems()
    }

    /**
     * Stores the destination search text and reruns the whole pipeline through applyFilters.
     */
    fun setSearchQuery(searchQuery: String) {
        _stateFlow.update { currentState: DestinationsCardsViewState ->
            currentState.copy(searchQuery = searchQuery)
        }
        applyFilters()
    }

    /**
     * State is reset before updateFilteredItems, so every isApplied flag ends up cleared.
     * updateFilteredItems already runs updateNameImplans, and applyFilters runs it a second time.
     * filtersSearchQuery and the narrowed lists keep their contents.
     */
    fun clearAllFilters() {
        Timber.e("clearing filters")
        _stateFlow.update { currentState: DestinationsCardsViewState ->
            currentState.copy(
                activeFilters = emptyList(),
                searchQuery = "",
                placesFilterType = PlacesFilter.ALL
            )
        }
        clearSearchBar()
        updateFilteredItems()
        applyFilters()
    }

    fun clearDestinations() {
        _destinations.value = null
    }

    /**
     * A null type clears every filter; otherwise only filters of that type are dropped. Either
     * way, searchQuery and placesFilterType are reset too. Example: REGION with [(REGION, "r1"),
     * (COUNTRY, "c1")] leaves [(COUNTRY, "c1")].
     */
    fun clearFiltersByType(type: DestinationsFilterTouristType?) {
        Timber.e("clearing filters")
        _stateFlow.update { currentState: DestinationsCardsViewState ->
            currentState.copy(
                activeFilters = type?.let {
                    _stateFlow.value.activeFilters.filter {
                        it.type != type.toString()
                    }
                } ?: emptyList(),
                searchQuery = "",
                placesFilterType = PlacesFilter.ALL
            )
        }
        clearSearchBar()
        updateFilteredItems()
        applyFilters()
    }

    fun clearSearchBar() {
        Timber.e("clearing search bar triggered")
        _clearSearchBarEvent.value = Event(true)
    }

    fun applyFilters() {
        // Active filters -> nameImplans -> destinations by filters -> places filter and search
        // text -> filteredData (UpdateNameImplans, NameImplansCollector, FilterTask, FilterCollector).
        updateNameImplans()
    }

    /**
     * Every emission from getDestinations is handled. A Success stores the list in both
     * _destinations and state.data. Any emission, success or not, clears isRefreshing and reruns
     * applyFilters. The refresh indicator is raised only when forceRefresh is true.
     */
    fun fetchDestinations(forceRefresh: Boolean) {
        viewModelScope.launch {
            if (forceRefresh) _stateFlow.update { it.copy(isRefreshing = true) }
            repository.getDestinations().collect { domain ->
                if (domain is Domain.Success) {
                    _destinations.value = domain.data
                    _stateFlow.update { it.copy(data = domain.data) }
                }
                _stateFlow.update { it.copy(isRefreshing = false) }
                applyFilters()
            }
        }
    }

    /**
     * Loads one category and stores it as both the full and the narrowed list, which discards any
     * earlier search narrowing for that category. Emissions that are not Success are ignored.
     */
    fun requestTouristFilter(touristType: DestinationsFilterTouristType) {
        viewModelScope.launch {
            when (touristType) {
                DestinationsFilterTouristType.CONTINENT -> destinationFiltersRepository.getContinents()
                    .collect { d -> if (d is Domain.Success) _stateFlow.update { it.copy(continents = d.data, continentsFiltered = d.data) } }
                DestinationsFilterTouristType.COUNTRY -> destinationFiltersRepository.getCountries()
                    .collect { d -> if (d is Domain.Success) _stateFlow.update { it.copy(countries = d.data, countriesFiltered = d.data) } }
                DestinationsFilterTouristType.REGION -> destinationFiltersRepository.getRegions()
                    .collect { d -> if (d is Domain.Success) _stateFlow.update { it.copy(regions = d.data, regionsFiltered = d.data) } }
                DestinationsFilterTouristType.TOURIST_DESTINATION_NETWORK -> destinationFiltersRepository.getTouristNetworks()
                    .collect { d -> if (d is Domain.Success) _stateFlow.update { it.copy(touristNetworks = d.data, touristNetworksFiltered = d.data) } }
                DestinationsFilterTouristType.TOURISM -> destinationFiltersRepository.getTouristTypes(null)
                    .collect { d -> if (d is Domain.Success) _stateFlow.update { it.copy(touristTypes = d.data, touristTypesFiltered = d.data) } }
            }
            // Runs only after the collected flow completes, and then marks the new lists against
            // activeFilters.
            updateFilteredItems()
        }
    }

    /**
     * Starts the destination fetch, then separate coroutines for language, audio types, media
     * setting, map layer, theme and location; the order in which they finish is not fixed. A null
     * stored language, layer or theme keeps the value already in state.
     */
    fun loadInitialData() {
        fetchDestinations(false)
        viewModelScope.launch {
            val language = sharedPrefHelper.getString("language")
            _stateFlow.update { it.copy(selectedLanguage = language ?: it.selectedLanguage) }
        }
        // LoadAudioTypes is given this view model and runs in its own coroutine.
        viewModelScope.launch { LoadAudioTypes(this@DestinationsCardsViewModel).run() }
        viewModelScope.launch {
            // Reads the setting's current value once; later changes are not picked up here.
            val doNotLoadMedia = sharedPrefHelper.getDoNotLoadMedia().value
            _stateFlow.update { it.copy(doNotLoadMedia = doNotLoadMedia) }
        }
        viewModelScope.launch {
            val layer = sharedPrefHelper.getString("layer")
            _stateFlow.update { it.copy(selectedMapLayer = layer ?: it.selectedMapLayer) }
        }
        viewModelScope.launch {
            val theme = sharedPrefHelper.getCurrentTheme()
            _stateFlow.update { it.copy(currentTheme = theme ?: it.currentTheme) }
        }
        viewModelScope.launch {
            // The location is fetched once per loadInitialData call and not refreshed afterwards.
            _currentLocation.value = currentLocationService.getCurrentLocation()
        }
    }

    /**
     * Changing the places filter leaves activeFilters untouched and reruns the pipeline through
     * applyFilters.
     */
    fun selectPlacesFilter(placesState: PlacesFilter) {
        viewModelScope.launch {
            _stateFlow.update { it.copy(placesFilterType = placesState) }
            applyFilters()
        }
    }
}
