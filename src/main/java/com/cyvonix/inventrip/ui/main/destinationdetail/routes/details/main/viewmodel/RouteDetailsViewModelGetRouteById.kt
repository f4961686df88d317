/*
 * Loads one route by id and copies its fields into _stateFlow on each successful emission. It then
 * starts up to three child jobs: a path load when a pathId exists, a tag load through
 * RouteDetailsViewModelTagsCollector, and an audio guide load. A Domain.Error leaves the state
 * untouched.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.model.Domain
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun RouteDetailsViewModel.getRouteById(routeId: Int){
    viewModelScope.launch {
        try {
            routeRepository.getRouteById(
                routeId
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            return@launch
        }
            .collect {
            when (it) {
                is Domain.Success -> {
                    // type first gets the route's raw touristType values; the tags collector later
                    // replaces them with localized labels.
                    _stateFlow.update { currentState ->
                        currentState.copy(
                            name = it.data.name,
                            description = it.data.description,
                            image = it.data.image,
                            type = it.data.touristType,
                            pointsOfInterst = it.data.itinerary,
                            route = it.data,
                            audioIds = it.data.audios
                        )
                    }
                    // With a null pathId, no path load is started.
                    it.data.pathId?.toInt()?.let { id ->
                        launch { PathLoadCoroutine(this@getRouteById, id).invokeSuspend() }
                    }
                    // These launches are children of the outer coroutine and run at the same time
                    // as each other. Every Success emission starts a new set of them.
                    launch {
                        destinationsFilterRepository.getTouristTypes(it.data.touristType)
                            .collect(RouteDetailsViewModelTagsCollector(this@getRouteById))
                    }
                    launch { getAudioGuides(viewModelScope) }
                }
                is Domain.Error -> {}
            }
        }
    }
}
