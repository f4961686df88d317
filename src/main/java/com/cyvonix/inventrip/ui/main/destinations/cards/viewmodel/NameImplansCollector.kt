/*
 * Stores each emitted list of names in the view model's state flow and then runs a FilterTask on
 * the view model.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class NameImplansCollector(
    private val viewModel: DestinationsCardsViewModel
): FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        viewModel._stateFlow.update { it.copy(nameImplans = value) }
        FilterTask(viewModel).run()
    }
}
