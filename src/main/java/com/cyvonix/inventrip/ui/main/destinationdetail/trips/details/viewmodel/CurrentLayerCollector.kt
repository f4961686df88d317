/*
 * Writes each emitted layer preference value into the view model's shared state, logging the raw
 * value first; every emission replaces the previously selected map layer.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import timber.log.Timber

/** Adopts the persisted map layer into `TripDetailsViewState.selectedMapLayer`, defaulting to `"map"`. */
class CurrentLayerCollector(
    private val viewModel: TripDetailsViewModel,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        Timber.e("selected layer: $value")
        viewModel.state.update {
            // A null value, such as from an unset preference, becomes "map".
            it.copy(selectedMapLayer = value ?: DEFAULT_LAYER)
        }
    }

    private companion object {
        const val DEFAULT_LAYER = "map"
    }
}
