/*
 * Exposes the filter state's distanceValues as a Flow<Float> by collecting the state flow through
 * FilterDistanceCollector. Because the source is a StateFlow, collection starts with the current
 * value and never completes.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsFilterState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

public class FilterDistanceFlow(
    private val flow: MutableStateFlow<RouteDetailsFilterState>,
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        flow.collect(FilterDistanceCollector(collector))

    }

}
