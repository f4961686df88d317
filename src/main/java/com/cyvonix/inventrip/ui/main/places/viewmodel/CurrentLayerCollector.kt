/*
 * Copies each emitted map layer name into the view model's places state, using "map" when the
 * emitted value is null.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal class CurrentLayerCollector(
    private val model: PlacesViewModel
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        model.placesState.update {
            Timber.e("selected layer: $value")
            it.copy(selectedMapLayer = value ?: "map")
        }
    }
}
