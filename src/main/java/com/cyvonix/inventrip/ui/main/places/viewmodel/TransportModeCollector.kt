/*
 * Copies each emitted transport mode into the places state, using "WALKING" when the emitted value
 * is null.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class TransportModeCollector(
    private val model: PlacesViewModel
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        model.placesState.update {
            it.copy(transportMode = value ?: "WALKING")
        }
    }
}
