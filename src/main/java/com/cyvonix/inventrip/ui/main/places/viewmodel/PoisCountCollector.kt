package com.cyvonix.inventrip.ui.main.places.viewmodel

import com.cyvonix.inventrip.data.model.Domain
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * FlowCollector that stores the POI count recovered from the repository
 */
internal class PoisCountCollector(
    private val model: PlacesViewModel
) : FlowCollector<Domain<Int>> {
    /**
     * Update state with the POI count
     */
    override suspend fun emit(value: Domain<Int>) {
        // An error sets the count to 0 rather than keeping the previous count.
        when (value) {
            is Domain.Success -> {
                // update re-applies the copy if the state changed concurrently, so other fields
                // are kept.
                model._placesState.update {
                    it.copy(poisCount = value.data)
                }
            }

            is Domain.Error -> {
                model._placesState.update {
                    it.copy(poisCount = 0)
                }
            }
        }
    }
}
