package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel

import com.cyvonix.inventrip.data.model.DestinationWithTouristTypes
import com.cyvonix.inventrip.data.model.Domain
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Unwraps the destination fetched by name and writes it into
 * `TripDetailsViewState.destinationFromDb`. Only the `Domain.Success` branch is handled; other
 * results are ignored.
 */
class DestinationByNameImplanCollector(
    private val viewModel: TripDetailsViewModel,
) : FlowCollector<Domain<*>> {
    override suspend fun emit(value: Domain<*>) {
        // Other Domain results leave destinationFromDb unchanged.
        if (value is Domain.Success) {
            viewModel.state.update {
                // Success data must be DestinationWithTouristTypes or null, or the cast throws;
                // null clears the stored destination.
                it.copy(destinationFromDb = value.data as DestinationWithTouristTypes?)
            }
        }
    }
}
