package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel

import kotlinx.coroutines.flow.update

/**
 * Fetches the destination identified by [destinationId] from the destination detail repository,
 * updating `TripDetailsViewState.destinationFromDb` with the result. On failure the loading flag
 * is cleared and the error is printed.
 */
suspend fun getDestinationById(viewModel: TripDetailsViewModel, destinationId: Int) {
    // Starting retrieval
    viewModel.state.update { it.copy(isLoadingDestination = true) }
    // Only exceptions thrown while obtaining the flow are caught here; errors raised during
    // collection below reach the caller.
    runCatching {
        viewModel.repository.getDestinationById(destinationId)
    }.onFailure { e ->
        viewModel.state.update { it.copy(isLoadingDestination = false) }
        e.printStackTrace()
    }.onSuccess { flow ->
        val collector = DestinationByIdCollector(viewModel)
        flow.collect { destination ->
            collector.emit(destination)
            viewModel.state.update { it.copy(isLoadingDestination = false) }
        }
    }
}
