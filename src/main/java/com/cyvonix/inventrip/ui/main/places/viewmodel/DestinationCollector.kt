/*
 * Stores each emitted destination in the places state, awaits loadPoisForDestinationInternal, and
 * only then clears the loading flag.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import com.cyvonix.inventrip.data.model.DestinationWithTouristTypes
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class DestinationCollector(
    private val model: PlacesViewModel
) : FlowCollector<DestinationWithTouristTypes> {
    override suspend fun emit(value: DestinationWithTouristTypes) {
        model.placesState.update {
            it.copy(
                destination = value
            )
        }
        model.loadPoisForDestinationInternal()
        // Cleared only after the awaited call returns, so isLoading stays true while that call
        // runs, on every emission.
        model.placesState.update { it.copy(isLoading = false) }
    }
}
