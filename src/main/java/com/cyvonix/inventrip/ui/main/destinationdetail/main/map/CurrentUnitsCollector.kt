/*
 * Feeds each emitted units preference into the map screen's UI state, substituting "metric" when
 * the value is null.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CurrentUnitsCollector(
    private val viewModel: DestinationInnerMapViewModel
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        viewModel.mutableStateFlow.update { stateFlow ->
            stateFlow.copy(units = value ?: "metric")
        }
    }
}
