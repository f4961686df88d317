/*
 * Loads one destination by id: it raises the loading flag, gets the repository's flow and collects
 * it with DestinationCollector, which lowers the flag.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import kotlinx.coroutines.flow.update

internal class DestinationByIdLoader(
    private val model: PlacesViewModel,
    private val destinationId: Int
) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun load() {
        model.placesState.update {
            it.copy(isLoading = true)
        }

        // runCatching covers only getting the flow, so a failure lowers the flag and skips
        // collection.
        runCatching {
            model.destinationDetailRepository.getDestinationById(
                destinationId
            )
        }.onFailure {
            model.placesState.update { state ->
                state.copy(isLoading = false)
            }
            it.printStackTrace()
        }.getOrNull()?.collect(DestinationCollector(model))
    }
}
