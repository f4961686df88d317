/*
 * Holds the state of a screen that lists routes and lets the user narrow them by a text search and
 * by tourist-type filters. One state flow carries all of it. The constructor starts loading the
 * tourist types and following the saved language. getRoutesByIds stores the loaded routes and
 * their ids, which filter() later passes to the repository together with activeFilters. The filter
 * setters change activeFilters, call updateTouristTypeSelection to refresh each type's applied
 * flag, and that method calls filter() to rebuild filteredData.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.list.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.DestinationsFilterTouristType
import com.cyvonix.inventrip.data.model.Routes
import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.data.repository.DestinationsFilterRepository
import com.cyvonix.inventrip.data.repository.RoutesRepository
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState
import com.cyvonix.inventrip.ui.main.destinations.filter.tourist.state.TouristFilterType
import com.cyvonix.inventrip.utils.Event
import com.cyvonix.inventrip.utils.LoggingClient
import com.cyvonix.inventrip.utils.SharedPrefHelper
import com.cyvonix.inventrip.utils.removeAccents
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class RouteListViewModel @Inject constructor(
    private val repository: RoutesRepository,
    private val destinationFiltersRepository: DestinationsFilterRepository,
    private val sharedPrefHelper: SharedPrefHelper,
    private val loggingClient: LoggingClient,
) : ViewModel() {

    /**
     * All screen state lives in this single flow, so every change goes through update with copy
     * and leaves the other fields as they are.
     */
    private val _stateFlow = MutableStateFlow(RouteDetailsViewState())
    private val state: StateFlow<RouteDetailsViewState> = _stateFlow.asStateFlow()

    /**
     * Set to a new Event(true) on each successful route load, so the screen can empty its search
     * field.
     */
    private val _clearSearchBarEvent = MutableLiveData<Event<Boolean>>()
    val clearSearchBarEvent: MutableLiveData<Event<Boolean>>
        get() = _clearSearchBarEvent

    init {
        viewModelScope.launch {
            // The preview flag stays on until the tourist types arrive or fail, and every branch
            // below turns it off.
            _stateFlow.update { it.copy(showPreview = true) }
            runCatching {
                destinationFiltersRepository.getTouristTypes(null)
            }.onFailure { e ->
                _stateFlow.update { it.copy(
                    touristTypes = emptyList(),
                    showPreview = false
                ) }
                // When the call throws before returning a flow, the list is emptied and the
                // preview hidden, just as for a Domain.Error result.
                e.printStackTrace()
            }.onSuccess { touristTypesFlow ->
                touristTypesFlow.collect{result ->
                    when(result){
                        is Domain.Error -> {
                            _stateFlow.update { it.copy(touristTypes = emptyList(), showPreview = false) }
                        }
                        is Domain.Success -> {
                            // If the data is not a List, touristTypes becomes empty and
                            // touristTypesFiltered becomes null.
                            _stateFlow.update { it.copy(
                                touristTypes = result.data as? List<TouristType> ?: emptyList(),
                                touristTypesFiltered = result.data as? List<TouristType>,
                                showPreview = false,
                            ) }
                        }
                    }
                }
            }
        }

        viewModelScope.launch {
            // Falls back to "en" whenever the stored language is null; filter() and the type
            // search both compare labels against this value.
            sharedPrefHelper.getStringFlow("language")
                .collect { language ->
                    _stateFlow.update { it.copy(
                        selectedLanguage = language ?: "en"
                    ) }
                }
        }
    }

    private fun triggerClearSearchBar() {
        Timber.e("clearing search bar triggered")
        _clearSearchBarEvent.value = Event(true)
    }

    /**
     * Drops only the active filters whose type string equals the state's current filter category,
     * then refreshes the applied flags and the route list.
     */
    fun clearFilters() {
        Timber.e("clearing filters")
        _stateFlow.update { current ->
            current.copy(
                activeFilters = _stateFlow.value.activeFilters.filter { it.type != current.destinationsFilterTouristType.toString() }
            )
        }
        updateTouristTypeSelection()
        filter()
    }

    /**
     * Each call launches a new coroutine that collects the repository flow for the stored
     * routesIds and the current activeFilters.
     */
    fun filter() {
        viewModelScope.launch {
            runCatching {
                repository.getRoutesBySearchQueryAndFilters(state.value.routesIds, state.value.activeFilters)
            }.onFailure { e ->
                e.printStackTrace()
            }.onSuccess { routesFlow ->
                routesFlow.collect { data ->
                        var formattedData: List<Routes>? = data.filter { item ->
                           item.name.filter { it.language == state.value.selectedLanguage }.any { it.value.removeAccents().contains(state.value.searchQuery.removeAccents(), true) }
                        }
                        // With a query, only routes whose name in the selected language contains
                        // it are kept, ignoring case and accents. With no query, an empty result
                        // and no active filters keep the previous list, and any other result is
                        // used whole. For example, an empty query with no matches and no filters
                        // leaves the list shown before.
                        if (state.value.searchQuery.isNotEmpty()) {
                            formattedData = formattedData
                        } else if(data.isEmpty() && state.value.activeFilters.isEmpty()){
                            formattedData = state.value.filteredData
                        } else {
                            formattedData = data
                        }
                    _stateFlow.update { it.copy(
                        filteredData = formattedData
                    ) }
                }
            }
        }
    }

    // * Loads the routes for the given ids; the ids are kept so later filters apply to the same routes.
    fun getRoutesByIds(routesIds: ArrayList<Int>) {
        // A Domain.Error only hides the preview and keeps any earlier routes. An exception before
        // the flow is returned leaves the preview flag unchanged.
        viewModelScope.launch {
            runCatching {
                repository.getRoutes(routesIds)
            }.onFailure { e ->
                e.printStackTrace()
            }.onSuccess { routesFlow ->
                routesFlow.collect{result ->
                    when(result){
                        is Domain.Error -> {
                            _stateFlow.update { it.copy(showPreview = false) }
                        }
                        is Domain.Success -> {
                            // The search bar is cleared because filteredData below is reset to the
                            // full list.
                            triggerClearSearchBar()
                            _stateFlow.update { it.copy(
                                routes = result.data,
                                filteredData = result.data,
                                routesIds = routesIds, //used to apply filters
                                showPreview = false
                            ) }
                        }
                    }
                }
            }
        }
    }


    fun getState(): StateFlow<RouteDetailsViewState> = state


    fun trackRoute(logTag: String, routeId: Int, name: List<TranslatedLabelLocal>) {
        // The language is read once, at call time, before the logging coroutine starts.
        val language = sharedPrefHelper.getString("language")
        // Prefers the English label, then the first label, then an empty string, so the logged
        // name is never null.
        val nameForLogs =
            name.find { it.language == "en" }?.value ?: name.firstOrNull()?.value ?: ""

        viewModelScope.launch {
            loggingClient.logEvent(
                eventName = "event_route_consultation",
                className = logTag,
                place = null,
                language = language,
                idObject = routeId,
                nameObject = nameForLogs,
                latitude = null,
                longitude = null
            )
        }
    }

    /**
     * A type is marked applied when its touristType equals the value of some active filter whose
     * type is TOURISM. If touristTypesFiltered is null, it stays null. Ends by calling filter(),
     * so every caller also refreshes the routes.
     */
    fun updateTouristTypeSelection() {

        _stateFlow.update { current ->
            val formattedData = current.touristTypesFiltered?.map {
                val touristTypeFilters = current.activeFilters.filter { it.type == DestinationsFilterTouristType.TOURISM.toString() }.map { it.value }
                val isSelected = touristTypeFilters.contains(it.touristType)
                it.copy(isApplied = isSelected)
            }
            current.copy(
                touristTypesFiltered = formattedData
            )
        }
        filter()
    }


    /**
     * When state is true, the filter is added only if an equal one is not already in the list.
     * When it is false, every filter with that value is removed, whatever its type.
     */
    fun setTouristFilter(input: String, touristType: String, state: Boolean) {
        if(state) {
            val filter = TouristFilterType(value = input, type = touristType)
            if (!_stateFlow.value.activeFilters.contains(filter)) {
                val newFilters = _stateFlow.value.activeFilters.toMutableList().apply {
                    add(filter)
                }
                _stateFlow.update { it.copy(
                    activeFilters = newFilters
                ) }
            }
        } else {
            _stateFlow.update { current -> current.copy(
                activeFilters = _stateFlow.value.activeFilters.filter { it.value != input}
            ) }
        }
        updateTouristTypeSelection()
        // Logs the TOURISM filters and the new filteredData size. filter() runs in a coroutine, so
        // the size may still be the previous one.
        Timber.e("filteded types: ${_stateFlow.value.activeFilters.filter { it.type == DestinationsFilterTouristType.TOURISM.toString() }}")
        Timber.e("filteded values: ${_stateFlow.value.filteredData?.size.toString()}")
    }

    /*
    * Filter by search query
    */
    fun filterBySearchQuery(searchQuery: String){
        // The type search text is stored apart from searchQuery, so it never narrows the route
        // list.
        _stateFlow.update { it.copy(
            filtersSearchQuery = searchQuery
        ) }


        _stateFlow.update { current -> current.copy(
            touristTypesFiltered = if (searchQuery.isNotEmpty()) {
                // Only names in the selected language are searched. The name is lowercased with
                // the device locale, and both name and query have their accents removed.
                current.touristTypes.filter { touristType ->
                    touristType.name.filter { it.language ==  current.selectedLanguage }.any { it.value.lowercase(Locale.getDefault()).removeAccents().contains(searchQuery.removeAccents(),true) }
                }
            } else {
                // An empty query restores the full tourist-type list.
                current.touristTypes
            }
        ) }


        // The rebuilt list comes from touristTypes, so the applied flags must be set again from
        // activeFilters.
        updateTouristTypeSelection()
    }

    /**
     * Stores the route search text and rebuilds filteredData straight away.
     */
    fun setSearchQuery(searchQuery: String){
        _stateFlow.update { it.copy(
            searchQuery = searchQuery
        ) }
        filter()

    }

    /**
     * Empties activeFilters without updating the applied flags or calling filter().
     */
    private fun removeSelectedFilters(){
        viewModelScope.launch {
            _stateFlow.update { it.copy(
                activeFilters = emptyList()
            ) }
        }
    }


}
