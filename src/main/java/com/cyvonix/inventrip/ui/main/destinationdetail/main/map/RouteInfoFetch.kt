/*
 * Starts a route lookup by marking the state as loading with the chosen transport mode, saving
 * that mode to preferences, then running the request under a 15-second timeout. Each failure path
 * clears the loading flag: a timeout shows a retry message, cancellation only clears loading, and
 * any other exception shows the default route error.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import com.cyvonix.inventrip.R

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout

class RouteInfoFetch(private val model:DestinationInnerMapViewModel,
                      private val longitudeFrom: Double,
                      private val latitudeFrom: Double,
                      private val longitudeTo: Double,
                      private val latitudeTo: Double,
                      private val routingMode: String
) {
    suspend fun run(){
        try {
            model.mutableStateFlow.update {
                it.copy(
                    isLoading = true,
                    transportMode = routingMode
                )
            }
            // Saved before the request runs, so the chosen mode persists even when the lookup
            // fails or times out.
            model.sharedPrefHelper.set(
                "transport_mode", routingMode
            )
            // withTimeout throws TimeoutCancellationException after 15,000 ms; it is a
            // CancellationException subtype, so its catch must stay ahead of the cancellation
            // catch.
            withTimeout(15_000) {
                RouteInfoRequest(
                    model,
                    longitudeFrom = longitudeFrom,
                    latitudeFrom = latitudeFrom,
                    longitudeTo = longitudeTo,
                    latitudeTo = latitudeTo,
                    routingMode = routingMode,
                ).run()
            }
        } catch (_: TimeoutCancellationException) {
            model.mutableStateFlow.update {
                it.copy(
                    errorMessage = model.context.getString(R.string.please_try_again),
                    showRouteError = true,
                    isLoading = false
                )
            }
        }catch (_:CancellationException){
            model.mutableStateFlow.update {
                it.copy(
                    isLoading = false
                )
            }
        } catch (_: Exception) {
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
