/*
 * Loads one trip by id into the trip details state and starts follow-up loads. Each success from
 * the trip flow copies the trip fields into the state, then launches three coroutines in
 * viewModelScope: one replaces the tags with localized tourist-type labels, one looks up the
 * destination by nameImplan, and one loads audio guides. Error emissions are ignored.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel

import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.model.Domain
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun TripDetailsViewModel.loadTripById(
    tripsId: Int,
) {
    // Only the call that returns the flow is wrapped. If it throws, the stack trace is printed and
    // the state is left unchanged. Collecting suspends this function for as long as the flow keeps
    // emitting.
    runCatching { tripsRepository.getTripById(tripsId) }
        .onFailure { it.printStackTrace() }
        .onSuccess { flow ->
            flow.collect { domain ->
                when (domain) {
                    is Domain.Error -> Unit
                    is Domain.Success -> {
                        val response = domain.data
                        // tags is first set from response.type. The tourist-type coroutine below
                        // overwrites it if that lookup succeeds.
                        _stateFlow.update {
                            it.copy(
                                name = response.name,
                                images = response.image.orEmpty(),
                                tags = response.type,
                                description = response.description,
                                schedules = response.itinerary,
                                audios = response.audios,
                            )
                        }

                        // This is launched rather than awaited so that collection of the trip flow
                        // isn't held up. Each Success emission starts a new lookup.
                        viewModelScope.launch {
                            runCatching {
                                destinationsFilterRepository.getTouristTypes(
                                    response.touristType,
                                )
                            }
                                .onSuccess { flow ->
                                    flow.collect { domain ->
                                        when (domain) {
                                            is Domain.Error -> Unit
                                            is Domain.Success -> {
                                                _stateFlow.update {
                                                    it.copy(
                                                        // Selected language first, then English, then the first label.
                                                        tags = domain.data.mapNotNull {
                                                            // selectedLanguage is read when each emission is
                                                            // mapped, so a later language change doesn't relabel
                                                            // the tags. A type with no names gives null, and
                                                            // mapNotNull drops it.
                                                            it.name.find { it.language == stateFlow.value.selectedLanguage }?.value
                                                                ?: it.name.find { it.language == "en" }?.value
                                                                ?: it.name.getOrNull(0)?.value
                                                        }
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                        }

                        // This is skipped when nameImplan is null.
                        response.nameImplan?.let {
                            viewModelScope.launch {
                                getDestinationByNameImplan(listOf(it))
                            }
                        }

                        viewModelScope.launch {
                            getAudioGuides()
                        }
                    }
                }
            }
        }
}
