/*
 * Sets distanceEnabled in the filter state to the flag given at construction. Unlike the clear
 * actions, it does not call loadPoisCount afterwards.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import kotlinx.coroutines.flow.update

internal class EnableDistanceAction(
    private val viewModel: RouteDetailsViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        viewModel._stateFilterFlow.update {
            it.copy(
                distanceEnabled = enabled
            )
        }
    }
}
