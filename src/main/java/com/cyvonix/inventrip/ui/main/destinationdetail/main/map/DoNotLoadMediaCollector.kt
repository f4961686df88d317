/*
 * Stores each emitted media preference in the UI state's doNotLoadMedia field, treating a null
 * value as false.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DoNotLoadMediaCollector(
    private val viewModel: DestinationInnerMapViewModel
) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        viewModel.mutableStateFlow.update { stateFlow ->
            stateFlow.copy(doNotLoadMedia = value ?: false)
        }
    }
}
