/*
 * Marks the state as loading, then collects the repository's destination flow into the state
 * through DestinationCollector.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import kotlinx.coroutines.flow.update

internal suspend fun DestinationInnerMapViewModel.getDestinationById(destinationId: Int) {
    mutableStateFlow.update {
        it.copy(isLoading = true)
    }
    runCatching {
        repository.getDestinationById(destinationId)
    }.onSuccess {
        it.collect(DestinationCollector(this))
    }.onFailure {
        // If obtaining the flow throws, isLoading is reset to false and the error is printed.
        mutableStateFlow.update { uiState ->
            uiState.copy(isLoading = false)
        }
        it.printStackTrace()
    }
}
