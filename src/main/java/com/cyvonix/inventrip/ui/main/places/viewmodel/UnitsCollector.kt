/*
 * Copies each emitted unit system into the places state's selectedUnits, using "metric" when the
 * value is null.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class UnitsCollector(
    private val model: PlacesViewModel
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        model.placesState.update {
            it.copy(selectedUnits = value ?: "metric")
        }
    }
}
