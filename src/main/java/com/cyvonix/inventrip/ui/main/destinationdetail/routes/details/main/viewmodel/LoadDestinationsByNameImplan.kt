/*
 * Collects the repository flow for the given ids, storing each successful emission as the state's
 * destination; it suspends until that flow completes.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import com.cyvonix.inventrip.data.model.Domain
import kotlinx.coroutines.flow.update

suspend fun RouteDetailsViewModel.loadDestinationsByNameImplan(
    nameImplan: List<String>
) {

    runCatching {
        destinationDetailRepository.getDestinationsByIds(nameImplan)
    }.onFailure { e ->
        _stateFilterFlow.update { it.copy(distanceEnabled = false) }
        e.printStackTrace()
    }.onSuccess { flow ->
        flow.collect { destinationsReturn ->
            when (destinationsReturn) {
                is Domain.Error -> {}
                is Domain.Success -> {
                    _stateFlow.update {
                        it.copy(destination = destinationsReturn.data)
                    }
                }
            }
        }
    }
}
