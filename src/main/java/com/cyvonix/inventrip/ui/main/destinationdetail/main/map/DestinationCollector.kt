/*
 * Copies each destination emitted by a flow into the map screen's UI state; getDestinationById
 * collects the repository flow with it.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import com.cyvonix.inventrip.data.model.DestinationWithTouristTypes

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DestinationCollector(
    private val viewModel: DestinationInnerMapViewModel
) : FlowCollector<DestinationWithTouristTypes> {

    override suspend fun emit(value: DestinationWithTouristTypes) {
        viewModel.mutableStateFlow.update { stateFlow ->
            stateFlow.copy(destination = value)
        }
    }
}
