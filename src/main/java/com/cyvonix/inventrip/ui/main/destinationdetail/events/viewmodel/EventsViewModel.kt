/*
 * Loads the events of a tourist destination, taken from the navigation arguments, and exposes them
 * with the display settings as one state flow for the screen. The init block starts four
 * coroutines that run independently. They fill in the language, the units, the current location
 * and the event list. Each one updates the same state through copy, so no update overwrites the
 * fields written by another. The last loaded list is also kept in originalEvents, so filterEvents
 * can search it again for every query without refetching.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.Event
import com.cyvonix.inventrip.data.repository.EventRepository
import com.cyvonix.inventrip.ui.main.destinationdetail.events.list.EventListFragmentArgs
import com.cyvonix.inventrip.ui.main.destinationdetail.events.state.EventViewState
import com.cyvonix.inventrip.utils.CurrentLocationService
import com.cyvonix.inventrip.utils.LoggingClient
import com.cyvonix.inventrip.utils.SharedPrefHelper
import com.cyvonix.inventrip.utils.formatFutureDateIso
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class EventsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val eventRepository: EventRepository,
    private val sharedPrefHelper: SharedPrefHelper,
    private val currentLocationService: CurrentLocationService,
    private val loggingClient: LoggingClient
) : ViewModel(){

    private val _stateFlow = MutableStateFlow(EventViewState())
    val state = _stateFlow.asStateFlow()

    /**
     * Unfiltered, newest-first list from the last successful load. It stays empty until the first
     * success.
     */
    private var originalEvents: List<Event> = emptyList()

    init {
        val args = EventListFragmentArgs.fromSavedStateHandle(savedStateHandle)
        val touristDestination = args.touristDestination

        //select language
        viewModelScope.launch {
            val selectedLanguage = sharedPrefHelper.getString("language")
            _stateFlow.update {
                it.copy(
                    selectedLanguage = selectedLanguage ?: "en"
                )
            }
        }
        viewModelScope.launch {
            // Collects for the life of the ViewModel, so a later units change reaches the state
            // too. A null value falls back to metric.
            sharedPrefHelper.getStringFlow("units").collect{ units ->
                _stateFlow.update {
                    it.copy(
                        units = units ?: "metric"
                    )
                }
            }
        }
        viewModelScope.launch {
            val currentLocation = currentLocationService.getLocation()
            // When no location is available, the state keeps its previous location.
            if(currentLocation != null) {
                _stateFlow.update { it.copy(
                    location = currentLocation
                ) }
            }
        }
        viewModelScope.launch {
            _stateFlow.update { it.copy(
                isLoading = true
            ) }
            // The request uses the language in the state at the moment it runs, which may still be
            // the default if the language coroutine has not updated it yet. onFailure handles
            // exceptions thrown while calling getEvents.
            runCatching {
                eventRepository.getEvents(
                    touristDestination = touristDestination,
                    language = state.value.selectedLanguage,
                    endDateMin = formatFutureDateIso()
                )
            }.onSuccess { result ->
                result.collect { domain ->
                    when (domain) {
                        is Domain.Success -> {
                            Timber.e("events info ${domain.data}")
                            // Sorting by start date ascending and then reversing gives newest
                            // first, so starts of 5 Jan, 1 Mar and 2 Feb become 1 Mar, 2 Feb, 5
                            // Jan. Each success replaces both lists, which drops any filter
                            // already applied.
                            _stateFlow.update { currentState ->
                                originalEvents = domain.data.sortedBy { it.startDate }.reversed()
                                currentState.copy(
                                    events = domain.data.sortedBy { it.startDate }.reversed(),
                                    isLoading = false
                                )
                            }
                        }
                        else -> {
                            // Non-success emissions are only logged and leave isLoading unchanged.
                            Timber.e("error getting events info")
                        }
                    }
                }
            }.onFailure { throwable ->
                Timber.e(throwable, "error getting events info")
                _stateFlow.update { it.copy(isLoading = false) }
            }
        }
    }

    fun trackEvent(labels: List<TranslatedLabelLocal>, eventId: Int, logTag: String, nameImplan: String) {
        // The language for the log is read from preferences at call time, not from the state.
        val currentLanguage = sharedPrefHelper.getString("language")
        // Prefer the English label for logging, falling back to the first one
        val nameForLogs = labels.firstOrNull { it.language == "en" }?.value
            ?: labels.firstOrNull()?.value
            ?: ""
        // Logging runs in viewModelScope, so it is cancelled if the ViewModel is cleared. No
        // coordinates are sent.
        viewModelScope.launch {
            loggingClient.logEvent(
                className = logTag,
                eventName = "event_event_consultation",
                place = nameImplan,
                language = currentLanguage,
                idObject = eventId,
                nameObject = nameForLogs,
                latitude = null,
                longitude = null,
            )
        }
    }

    /**
     * Only an empty query restores the full list. A blank query such as a single space still
     * filters.
     */
    fun filterEvents(searchQuery: String) {
        val filteredList = if (searchQuery.isEmpty()) {
            originalEvents
        } else {
            originalEvents.filter { event ->
                val displayName = event.name.firstOrNull {
                    it.language == state.value.selectedLanguage
                }?.value ?: event.name.firstOrNull()?.value ?: ""
                displayName.contains(searchQuery, ignoreCase = true)
            }
        }

        // Only the events list changes, so originalEvents remains the source for the next query.
        _stateFlow.update { currentState ->
            currentState.copy(events = filteredList)
        }
    }

}
