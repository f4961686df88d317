package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class NameImplansCollector(
    private val viewModel: DestinationsCardsViewModel
): FlowCollector<List<Destination>?> {
    override suspend fun emit(value: List<Destination>?) {
        // Every emission, null included, replaces nameImplans before the filters are refreshed.
        viewModel._uiState.update { it.copy(nameImplans = value) }
        viewModel.refreshFilters()
    }
}
