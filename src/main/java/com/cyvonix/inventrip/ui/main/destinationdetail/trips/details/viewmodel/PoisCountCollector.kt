/*
 * Turns each Domain emission of the count query into a state update on the given view model. Both
 * outcomes clear isPoisLoading.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel

import com.cyvonix.inventrip.data.model.Domain
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PoisCountCollector(private val model: TripDetailsViewModel): FlowCollector<Domain<*>> {
    override suspend fun emit(value: Domain<*>) {
        when (value) {
            is Domain.Success -> {
                // Success data must be a Number, or the cast throws. A Long of 12 becomes 12.
                model.mutableState.update {
                    it.copy(
                        isPoisLoading = false,
                        poisCount = (value.data as Number).toInt()
                    )
                }
            }
            is Domain.Error -> {
                // An error resets the count to 0 instead of keeping the previous value.
                model.mutableState.update {
                    it.copy(
                        isPoisLoading = false,
                        poisCount = 0
                    )
                }
            }
        }
    }
}
