/*
 * Keeps a trip list screen's state in one `TripDetailsViewState` flow, which every method changes
 * through `update` with a `copy`. On creation it loads the tourist-type chips and follows the
 * language preference. `getTripsByIds` loads trips, attaches their tourist types and stores the
 * trip ids. `filter` then queries the repository with those ids and the active filters and narrows
 * the result by the trip-name search. The chip search (`searchTrips`) and the filter toggles
 * recompute each chip's `isApplied` through `applyTouristFilter`, which in turn re-runs `filter`.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.list.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.DestinationsFilterTouristType
import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.data.repository.DestinationsFilterRepository
import com.cyvonix.inventrip.data.repository.TripsRepository
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.state.TripDetailsViewState
import com.cyvonix.inventrip.ui.main.destinations.filter.tourist.state.TouristFilterType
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

@HiltViewModel
class TripListViewModel @Inject constructor(
    private val repositoryTrips: TripsRepository,
    private val destinationFiltersRepository: DestinationsFilterRepository,
    private val sharedPrefHelper: SharedPrefHelper,
    private val loggingClient: LoggingClient
) : ViewModel() {

    /**
     * Single source of truth for the screen; readers see it only through the read-only `state`
     * below.
     */
    private val _stateFlow = MutableStateFlow(TripDetailsViewState())
    val state: StateFlow<TripDetailsViewState> = _stateFlow.asStateFlow()

    /**
     * Set only by `clearSearchBar`, each time wrapping `true` in a new `Event`.
     */
    private val _clearSearchBarEvent = MutableLiveData<Event<Boolean>>()
    val clearSearchBarEvent: MutableLiveData<Event<Boolean>> get() = _clearSearchBarEvent

    // Compass
    private var _compassAngle = MutableStateFlow(0)
    /**
     * Starts at 0; nothing in this class writes a new angle.
     */
    val compassAngle = _compassAngle.asStateFlow()

    /**
     * Two independent coroutines: one loads the tourist types, the other tracks the language
     * preference.
     */
    init {
        viewModelScope.launch {
            // Loading is flagged before the repository call so the UI can show progress until a
            // result or failure arrives.
            _stateFlow.update { currentState ->
                currentState.copy(
                    isLoading = true
                )
            }
            // `runCatching` covers only the call that returns the flow; the `collect` inside
            // `onSuccess` runs outside it.
            runCatching {
                destinationFiltersRepository.getTouristTypes(null)
            }.onFailure { e ->
                _stateFlow.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        touristTypes = emptyList()
                    )
                }
                e.printStackTrace()
            }.onSuccess { touristTypesFlow ->
                touristTypesFlow.collect { result ->
                    when (result) {
                        is Domain.Success -> {
                            // Each successful emission replaces both the full list and the
                            // searchable copy. The safe cast yields null for the filtered list if
                            // the data is not a `List<TouristType>`.
                            _stateFlow.update { currentState ->
                                currentState.copy(
                                    touristTypesFiltered = result.data as? List<TouristType>,
                                    touristTypes = result.data,
                                    isLoading = false
                                )
                            }
                        }

                        is Domain.Error -> {
                            // On a domain error the chip list is emptied, so stale types from an
                            // earlier emission are not shown.
                            _stateFlow.update { currentState ->
                                currentState.copy(
                                    isLoading = false,
                                    touristTypes = emptyList()
                                )
                            }
                        }
                    }
                }
            }
        }

        viewModelScope.launch {
            // Re-emits on each change of the stored language; a missing value falls back to "en",
            // which the name searches then match against.
            sharedPrefHelper.getStringFlow("language").collect {
                _stateFlow.update { currentState ->
                    currentState.copy(selectedLanguage = it ?: "en")
                }
            }
        }
    }

    /**
     * Called only from `getTripsByIds`, once tourist types have loaded for the trips.
     */
    private fun clearSearchBar(){
        Timber.e("clearing search bar triggered")
        _clearSearchBarEvent.value = Event(true)
    }

    /**
     * Removes only the active filters whose type equals the state's
     * `destinationsFilterTouristType` string; filters of other types stay.
     */
    fun clearFilters() {
        Timber.e("clearing filters")
        _stateFlow.update { currentState ->
            currentState.copy(
                activeFilters = _stateFlow.value.activeFilters.filter {
                    it.type != currentState.destinationsFilterTouristType.toString()
                },
            )
        }
        // `applyTouristFilter` already calls `filter`. The explicit `filter` call below cancels
        // that job and starts a new one, so only the last run writes results.
        applyTouristFilter()
        filter()
    }

    /**
     * Empties every active filter but does not recompute chip flags or re-run `filter`; callers
     * must do that if the list should refresh.
     */
    fun removeSelectedFilters() {
        viewModelScope.launch {
            _stateFlow.update { currentState ->
                currentState.copy(activeFilters = emptyList())
            }
        }
    }

    fun trackTrip(name: List<TranslatedLabelLocal>, tripsId: Int, logTag: String?, nameImplan: String?) {
        val language = sharedPrefHelper.getString("language")
        // Prefers the English label, then the first label, then "". For example, labels es:"Ruta"
        // and en:"Route" log "Route".
        val nameForLogs = name.find { it.language == "en" }?.value ?: name.firstOrNull()?.value ?: ""
        viewModelScope.launch {
            loggingClient.logEvent(
                logTag,
                "event_trip_consultation",
                nameImplan ?: "",
                language,
                tripsId,
                nameForLogs,
                null,
                null
            )
        }
    }


    /**
     * A chip is marked applied when its `touristType` is among the values of the active
     * TOURISM-type filters. For example, an active TOURISM/"beach" filter marks "beach" and
     * unmarks "museum". A null chip list stays null.
     */
    fun applyTouristFilter() {
        _stateFlow.update { currentState ->
            currentState.copy(
                touristTypesFiltered = currentState.touristTypesFiltered?.map { category ->
                    category.copy(
                        isApplied = currentState.activeFilters
                            .filter { it.type == DestinationsFilterTouristType.TOURISM.toString() }
                            .map { it.value }
                            .contains(category.touristType)
                    )
                }
            )
        }
        // Refreshes the trip list so it matches the filters just reflected in the chips.
        filter()
    }

    fun toggleTouristFilter(input: String, touristType: String, isSelected: Boolean) {
        val currentFilter = TouristFilterType(touristType, input)
        if (isSelected) {
            // The `contains` check keeps the same filter from being added twice.
            if (!_stateFlow.value.activeFilters.contains(currentFilter)) {
                _stateFlow.update { currentState ->
                    currentState.copy(
                        activeFilters = _stateFlow.value.activeFilters.toMutableList().apply {
                            add(currentFilter)
                        }
                    )
                }
            }
        } else {
            // Deselecting removes every active filter whose value equals `input`, whatever its
            // type.
            _stateFlow.update { currentState ->
                currentState.copy(
                    activeFilters = _stateFlow.value.activeFilters.filter { it.value != input }
                )
            }
        }
        applyTouristFilter()
        Timber.e("filteded types: ${_stateFlow.value.activeFilters.filter { 
            it.type == DestinationsFilterTouristType.TOURISM.toString() 
        }}")
        // `filter` runs asynchronously, so the size logged here can still be that of the previous
        // result.
        Timber.e("filteded values: ${_stateFlow.value.filteredData?.size}")
    }

    /**
     * Narrows the tourist-type chips, not the trips; the query is also kept in
     * `filtersSearchQuery`.
     */
    fun searchTrips(searchQuery: String) {
        _stateFlow.update { currentState ->
            currentState.copy(
                filtersSearchQuery = searchQuery
            )
        }
        _stateFlow.update { currentState ->
            currentState.copy(
                touristTypesFiltered = if (searchQuery.isNotEmpty()) {
                    currentState.touristTypes.filter { touristType ->
                        touristType.name.any {
                            // Only labels in the selected language count. Both sides pass through
                            // `removeAccents`, and `contains` ignores case, so "BEACH" matches an
                            // en label "Beach".
                            it.language == currentState.selectedLanguage &&
                                    it.value.lowercase(Locale.getDefault()).removeAccents()
                                        .contains(searchQuery.removeAccents(), true)
                        }
                    }
                } else {
                    // An empty query restores the full list, whose copies carry their original
                    // `isApplied` flags.
                    currentState.touristTypes
                }
            )
        }
        // Re-derives `isApplied` on the freshly rebuilt list; without it, chips from the search
        // would lose their selected state.
        applyTouristFilter()
    }

    /**
     * Stores the trip-name query, which `filter` applies on top of the repository result.
     */
    fun searchTripsByName(searchQuery: String) {
        _stateFlow.update { currentState ->
            currentState.copy(
                searchQuery = searchQuery
            )
        }
        filter()
    }

    /**
     * Tourist types are fetched inside each successful trips emission. The inner `collect` must
     * finish before the next trips emission is handled.
     */
    fun getTripsByIds(tripsIds: ArrayList<Int>) {
        viewModelScope.launch {
            runCatching {
                repositoryTrips.getTrips(tripsIds)
            }.onFailure { e ->
                e.printStackTrace()
            }.onSuccess { tripsFlow ->
                tripsFlow.collect { result ->
                    when (result) {
                        is Domain.Success -> {
                            runCatching {
                                destinationFiltersRepository.getTouristTypes(null)
                            }.onSuccess { touristTypesFlow ->
                                touristTypesFlow.collect { touristTypesResult ->
                                    when (touristTypesResult) {
                                        is Domain.Success -> {
                                            // Saneamos por si acaso
                                            clearSearchBar()

                                            // Filtramos los touristTypes presentes en los trips
                                            val tripTypes = touristTypesResult.data.filter { type ->
                                                result.data.any { trip ->
                                                    trip.touristType.contains(type.touristType)
                                                }
                                            }

                                            // Mapeamos los tipos al objeto trip
                                            val tripWithTouristTypes = result.data.map { trip ->
                                                trip.copy(
                                                    touristTypeNames = tripTypes.filter { type ->
                                                        trip.touristType.contains(type.touristType)
                                                    }
                                                )
                                            }

                                            // A trip whose `touristType` contains "beach", with
                                            // loaded types beach and museum, gets
                                            // `touristTypeNames` of [beach]. The ids are stored
                                            // here because `filter` reads them from state.
                                            _stateFlow.update { currentState ->
                                                currentState.copy(
                                                    trip = tripWithTouristTypes,
                                                    filteredData = tripWithTouristTypes,
                                                    tripsIds = tripsIds,
                                                    isLoading = false
                                                )
                                            }
                                        }

                                        is Domain.Error -> {
                                            // The tourist-type failure only ends loading; trips
                                            // from this emission are not written.
                                            _stateFlow.update { currentState ->
                                                currentState.copy(isLoading = false)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        is Domain.Error -> {
                            // A trips error ends loading and leaves any previous trip list in
                            // place.
                            _stateFlow.update { currentState ->
                                currentState.copy(isLoading = false)
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Holds the running filter coroutine so a newer call can cancel it before its results land.
     */
    private var filterJob: Job? = null

    /**
     * Reads ids, filters, query and language from the current state at call time, so it must run
     * after those fields are updated.
     */
    fun filter() {
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            runCatching {
                // The repository applies the trip ids and active filters; the name search is
                // applied locally below.
                repositoryTrips
                    .getTripBySearchQueryAndFilters(
                        _stateFlow.value.tripsIds,
                        _stateFlow.value.activeFilters
                    )
            }.onFailure { e ->
                e.printStackTrace()
            }.onSuccess { filteredFlow ->
                filteredFlow.collect { result ->
                    _stateFlow.update { currentState ->
                        currentState.copy(
                            filteredData = result.filter { trip ->
                                trip.name.any { translatedLabel ->
                                    translatedLabel.language == _stateFlow.value.selectedLanguage &&
                                            translatedLabel.value.removeAccents().contains(
                                                _stateFlow.value.searchQuery.removeAccents(),
                                                true
                                            )
                                }
                            }.takeIf { _stateFlow.value.searchQuery.isNotEmpty() } ?: run {
                                // With a non-empty query, the name-matched list is used even when
                                // it is empty. Without a query, an empty result with no active
                                // filters keeps the previous `filteredData`, for example the list
                                // set by `getTripsByIds`. Otherwise the raw result is shown.
                                if(result.isEmpty() && _stateFlow.value.activeFilters.isEmpty()){
                                    currentState.filteredData
                                } else {
                                    result
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
