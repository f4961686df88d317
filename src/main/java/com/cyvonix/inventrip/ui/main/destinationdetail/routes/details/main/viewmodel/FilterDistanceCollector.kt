/*
 * Adapts a Float collector to the filter state by forwarding only each state's distanceValues,
 * which lets FilterDistanceFlow expose that single field as a Flow<Float>.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsFilterState

internal class FilterDistanceCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Float>,
) : kotlinx.coroutines.flow.FlowCollector<RouteDetailsFilterState> {
    override suspend fun emit(value: RouteDetailsFilterState) {
        collector.emit(value.distanceValues)

    }

}
