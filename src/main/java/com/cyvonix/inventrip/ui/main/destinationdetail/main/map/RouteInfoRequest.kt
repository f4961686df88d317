/*
 * Fetches route info from the places route repository and writes the outcome into the map state.
 * Success stores the route data and hides the error; an error result, or a flow that ends without
 * emitting, shows the default route error. Every branch clears the loading flag.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Domain

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

class RouteInfoRequest(private val model:DestinationInnerMapViewModel,
                       private val longitudeFrom: Double,
                       private val latitudeFrom: Double,
                       private val longitudeTo: Double,
                       private val latitudeTo: Double,
                       private val routingMode: String
) {
    suspend fun run(){
        // Only the first emission is used, and firstOrNull gives null if the flow completes empty.
        // Language and units come from the state snapshot read at call time.
        when(val result = model.placesRouteRepository.getRouteInfo(
            longitudeFrom = longitudeFrom,
            latitudeFrom = latitudeFrom,
            longitudeTo = longitudeTo,
            latitudeTo = latitudeTo,
            language = model.mutableStateFlow.value.selectedLanguage,
            units =  model.mutableStateFlow.value.units,
            routingMode = routingMode
        ).firstOrNull()){
            is Domain.Success -> {
                // errorMessage is not reset here; setting showRouteError to false is what hides an
                // earlier message.
                model.mutableStateFlow.update {
                    it.copy(
                        routeInfo = result.data,
                        showRouteError = false,
                        isLoading = false
                    )
                }
            }
            is Domain.Error -> {
                model.mutableStateFlow.update {
                    it.copy(
                        errorMessage = model.context.getString(R.string.route_error_default),
                        showRouteError = true,
                        isLoading = false
                    )
                }
            }
            null -> {
                model.mutableStateFlow.update {
                    it.copy(
                        errorMessage = model.context.getString(R.string.route_error_default),
                        showRouteError = true,
                        isLoading = false
                    )
                }
            }
        }
    }
}
