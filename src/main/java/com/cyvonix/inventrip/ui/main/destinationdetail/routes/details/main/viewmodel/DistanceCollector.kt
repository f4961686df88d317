/*
 * Each distance value emitted on the flow only triggers a fresh POI count through the view model's
 * loadPoisCount.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class DistanceCollector(
    private val model: RouteDetailsViewModel
): FlowCollector<Number> {

    override suspend fun emit(value: Number) {
        value.toFloat()

        model.loadPoisCount()
    }
}
