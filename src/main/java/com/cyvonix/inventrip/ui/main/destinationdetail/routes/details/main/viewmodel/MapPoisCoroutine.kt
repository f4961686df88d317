/*
 * Fetches the route's points of interest that match the current filter state and publishes them to
 * the view model. invokeSuspend reads the filters, turns the selected basic services into a list
 * of type names, clears the shown POIs and asks the repository for a feature collection, with a
 * centre and radius only when distance filtering is on. It stores the result in _pois, then starts
 * a separate coroutine in viewModelScope. That coroutine puts the features in the view state,
 * filters them by name and then collects icons into poiType and basicServices.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.model.Domain
import com.mapbox.geojson.Feature
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MapPoisCoroutine(
    private val model: RouteDetailsViewModel,
    private val routeId: Int
) {
    suspend fun invokeSuspend() {
        val filters = model._stateFilterFlow.value

        // Choosing "EmergencyService" adds the FireStation, Hospital and PoliceStation entries
        // from the known basic services to the selection before it is reduced to type names. Those
        // entries come from basicServices, which only exists once an icon load has filled it.
        val selectedSet: List<String> =
            filters.selectedBasicServices
                .map { it.type }
                .let { basics ->
                    if (basics.any { it == "EmergencyService" }) {
                        model._stateFlow.value.basicServices
                            .filter { it.type in arrayOf("FireStation", "Hospital", "PoliceStation") }
                            .union(filters.selectedBasicServices)
                            .map { it.type }
                    } else {
                        basics
                    }
                }

        val pois = try {
            // The previous POIs are cleared before the fetch, so nothing stale shows while it
            // runs; if the fetch fails they stay cleared.
            model._stateFlow.update {
                it.copy(pois = listOf())
            }

            val filteredPois = if (filters.distanceEnabled) {
                val distancePerKm = filters.distanceValues.toInt()
                // toInt truncates first, as the slider label does, then kilometres become metres:
                // a value of 2.7 gives 2, sent as radius 2000.
                val distanceMt = distancePerKm.times(1000)

                // The centre is the loaded destination's coordinates, which are null while no
                // destination is in state.
                model.poisRepository.getPoisFeatureCollectionByTripId(
                    tripId = routeId,
                    language = model.state.value.selectedLanguage,
                    touristTypes = filters.selectedTouristTypes.map { it.touristType },
                    types = filters.selectedTypes.map { it.type },
                    basicServices = selectedSet.toList(),
                    longitude = model._stateFlow.value.destination?.destination?.longitude,
                    latitude = model._stateFlow.value.destination?.destination?.latitude,
                    radius = distanceMt
                )
            } else {
                // With distance filtering off, no centre or radius is sent, so results are not
                // limited to an area.
                model.poisRepository.getPoisFeatureCollectionByTripId(
                    tripId = routeId,
                    language = model.state.value.selectedLanguage,
                    touristTypes = filters.selectedTouristTypes
                        .map { it.touristType },
                    types = filters.selectedTypes.map { it.type },
                    basicServices = selectedSet.toList(),
                    radius = null, longitude = null, latitude = null
                )
            }

            filteredPois
        } catch (failure: Throwable) {
            // Cancellation is rethrown so the coroutine still stops; any other failure is printed
            // and the method returns without changing _pois.
            if (failure is CancellationException) throw failure
            failure.printStackTrace()
            return
        }

        model._pois.value = pois

        // This runs in viewModelScope, not in the caller's coroutine, so cancelling the caller
        // does not stop the icon load.
        model.viewModelScope.launch {
            loadIconsAndUpdateState(
                model,
                pois
            )
        }
    }
}

/**
 * Puts the fetched features in the view state and the search-filtered list, then loads the icons
 * (all types), which the map layers, the POI preview and the basic-services filter use.
 */
private suspend fun loadIconsAndUpdateState(model: RouteDetailsViewModel, pois: List<Feature>) {
    model._stateFlow.update { it.copy(pois = pois) }
    model.filterMapPoisByName(pois)
    // Each successful emission replaces poiType and rebuilds basicServices from the icons flagged
    // isBasicService; any other emission leaves the state as it was.
    model.poisRepository.getIcons(emptyList()).collect { icons ->
        if (icons is Domain.Success) model._stateFlow.update { state ->
            state.copy(poiType = icons.data, basicServices = icons.data.filter { it.extras?.isBasicService == true })
        }
    }
}
