package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MapPoisCoroutine(
    private val model: RouteDetailsViewModel,
    private val routeId: Int
) {
    suspend fun invokeSuspend() {
        val filters = readStateFilterFlow(model).value

        val selectedSet: List<String> =
            filters.selectedBasicServices
                .map { it.type }
                .let { basics ->
                    if (basics.any { it == "EmergencyService" }) {
                        readStateFlow(model).value.basicServices
                            .filter { it.type in arrayOf("FireStation", "Hospital", "PoliceStation") }
                            .union(filters.selectedBasicServices)
                            .map { it.type }
                    } else {
                        basics
                    }
                }

        val pois = try {
            // The list is cleared before fetching, so old markers vanish while loading and stay
            // empty if the fetch throws.
            readStateFlow(model).update {
                it.copy(pois = listOf())
            }

            val filteredPois = if (filters.distanceEnabled) {
                val distancePerKm = filters.distanceValues.toInt()
                // toInt truncates first, then the value is scaled by 100,000: a value of 2.7 gives
                // 2, sent as radius 200000.
                val distanceMt = distancePerKm.times(10 * 10 * 1000)

                readPoisRepository(model).fetchPois(
                    routeId = routeId,
                    language = model.state.value.selectedLanguage,
                    touristTypes = filters.selectedTouristTypes.map { it.touristType },
                    pinColors = filters.selectedTypes.map { it.type },
                    icons = selectedSet.toList(),
                    currentWaypointLongitude = readStateFlow(model).value.destination?.destination?.longitude,
                    currentWaypointLatitude = readStateFlow(model).value.destination?.destination?.latitude,
                    radius = distanceMt
                )
            } else {
                // With no distance filter, the waypoint coordinates and radius are left out of the
                // query.
                readPoisRepository(model).fetchPois(
                    routeId = routeId,
                    language = model.state.value.selectedLanguage,
                    touristTypes = filters.selectedTouristTypes
                        .map { it.touristType },
                    pinColors = filters.selectedTypes.map { it.type },
                    icons = selectedSet.toList()
                )
            }

            filteredPois
        } catch (failure: Throwable) {
            failure.printStackTrace()
            // On failure the POI flow is not updated and no icons are loaded.
            return
        }

        readPoisFlow(model).value = pois

        model.viewModelScope.launch {
            loadIconsAndUpdateState(
                model,
                pois
            )
        }
    }
}
