package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull

internal class DistanceFilterObserver(
    private val viewModel: RouteDetailsViewModel,
) {
    // Forwards the filter's distance value to the view model once it settles.
    suspend fun run() {
        // Only a value unchanged for 200 ms reaches the view model; rapid changes deliver just the
        // last.
        FilterDistanceFlow(viewModel._stateFilterFlow).filterNotNull().debounce(200).collect(DistanceCollector(viewModel))

    }
}
