/*
 * Copies POI count results into the filter state. A success writes its count, and any other result
 * sets the count to 0, so a stale number is never shown after an error.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import com.cyvonix.inventrip.data.model.Domain
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PoisCountCollector(
    private val model: RouteDetailsViewModel
) : FlowCollector<Domain<Int>> {
    override suspend fun emit(value: Domain<Int>) {
        if (value is Domain.Success<Int>) {
            model._stateFilterFlow.update { it.copy(poisCount = value.data) }
        } else {
            model._stateFilterFlow.update { it.copy(poisCount = 0) }
        }
    }
}
