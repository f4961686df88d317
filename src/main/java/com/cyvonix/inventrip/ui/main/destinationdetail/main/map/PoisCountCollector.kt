/*
 * Writes each POI count result into the view model's state, and clears isLoading whether the
 * result is a success or an error.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import com.cyvonix.inventrip.data.model.Domain
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 *
 * Collects POI counting results.
 *
 */

class PoisCountCollector(
    private val model: DestinationInnerMapViewModel
) : FlowCollector<Domain<*>> {
    override suspend fun emit(value: Domain<*>) {
        when (value) {
            is Domain.Success -> {
                // The payload is cast to Number and truncated with toInt, so a non-numeric payload
                // throws ClassCastException here. An error resets the count to 0.
                model.mutableStateFlow.update {
                    it.copy(
                        poisCount = (value.data as Number).toInt(),
                        isLoading = false
                    )
                }
            }
            is Domain.Error -> {
                model.mutableStateFlow.update {
                    it.copy(
                        poisCount = 0,
                        isLoading = false
                    )
                }
            }
        }
    }
}
