/*
 * Stores each destination emitted by a flow into the view model's shared state, replacing whatever
 * destination was stored before.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel

import com.cyvonix.inventrip.data.model.DestinationWithTouristTypes
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Adopts the destination fetched from the repository into `TripDetailsViewState.destinationFromDb`. */
class DestinationByIdCollector(
    private val viewModel: TripDetailsViewModel,
) : FlowCollector<DestinationWithTouristTypes?> {
    override suspend fun emit(value: DestinationWithTouristTypes?) {
        // A null emission also overwrites the field, clearing any previously stored destination.
        viewModel.state.update { it.copy(destinationFromDb = value) }
    }
}
