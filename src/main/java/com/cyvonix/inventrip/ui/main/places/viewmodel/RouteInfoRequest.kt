/*
 * Fetches route info between two coordinates for one routing mode and records the outcome in the
 * places state. fetchRouteInfo sets isLoading, saves the mode as "transport_mode", then takes the
 * first repository emission under a 15-second timeout, reading language and units from the current
 * state. Each handled outcome clears isLoading, and failures also set errorMessage and
 * showRouteError.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Domain
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class RouteInfoRequest(
    private val viewModel: PlacesViewModel,
    private val longitudeFrom: Double,
    private val latitudeFrom: Double,
    private val longitudeTo: Double,
    private val latitudeTo: Double,
    private val routingMode: String) {
    suspend fun fetchRouteInfo() {
        try {
            // The mode goes into state before the request, so the UI shows the chosen mode even if
            // the request fails.
            viewModel.mutablePlacesState.update { it.copy(isLoading = true, transportMode = routingMode) }
            viewModel.sharedPrefHelper.putString("transport_mode", routingMode)
            // Running past 15000 ms throws TimeoutCancellationException, which gets the retry
            // message below.
            withTimeout(15000) {
                val result = viewModel.placesRouteRepository.getRouteInfo(
                    longitudeFrom = longitudeFrom,
                    latitudeFrom = latitudeFrom,
                    longitudeTo = longitudeTo,
                    latitudeTo = latitudeTo,
                    language = viewModel.mutablePlacesState.value.selectedLanguage,
                    units = viewModel.mutablePlacesState.value.selectedUnits,
                    routingMode = routingMode
                ).first()
                // A null first emission is handled like Domain.Error and shows the default route
                // error.
                when (result) {
                    is Domain.Success ->
                        viewModel.mutablePlacesState.update {
                            it.copy(isLoading = false, routeInfo = result.data, showRouteError = false)
                        }
                    is Domain.Error, null ->
                        viewModel.mutablePlacesState.update {
                            it.copy(isLoading = false, errorMessage = viewModel.context.getString(
                                R.string.route_error_default), showRouteError = true )
                        }
                }

            }
        } catch (ex: TimeoutCancellationException) {
            // Caught before CancellationException, of which it is a subtype
            viewModel.mutablePlacesState.update { it.copy(isLoading = false,
                errorMessage = viewModel.context.getString(R.string.please_try_again), showRouteError = true) }
        }
        catch (ex: CancellationException) {
            // Other cancellation only resets isLoading, so errorMessage and showRouteError keep
            // their earlier values.
            viewModel.mutablePlacesState.update { it.copy(isLoading = false) }
        }
        catch (ex: Exception) {
            // Any other exception, including one from the preference write or the repository call,
            // shows the default route error.
            viewModel.mutablePlacesState.update {
                it.copy(isLoading = false, errorMessage = viewModel.context.getString(R.string.route_error_default), showRouteError = true)
            }
        }
    }
}
