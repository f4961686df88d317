/*
 * Empties selectedTypes in the filter state and then calls loadPoisCount, so any read of the
 * filter state there already sees the empty list.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import kotlinx.coroutines.flow.update

internal class ClearTypesAction(
    private val viewModel: RouteDetailsViewModel,
) {
    suspend fun run() {
        viewModel._stateFilterFlow.update {
            it.copy(
                selectedTypes = arrayListOf()
            )
        }
        viewModel.loadPoisCount()

    }
}
