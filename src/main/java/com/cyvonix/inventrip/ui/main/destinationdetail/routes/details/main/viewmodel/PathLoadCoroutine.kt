/*
 * Gets a path's data flow in the selected units and hands every emission to PathEmitCollector. A
 * failure while getting the flow ends the call quietly.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.Paths
import kotlinx.coroutines.flow.Flow

internal class PathLoadCoroutine(
    private val model: RouteDetailsViewModel,
    private val pathId: Int
) {
    suspend fun invokeSuspend() {
        val upstream: Flow<Domain<Paths>> = try {
            model.routeRepository.getPaths(pathId, model.state.value.units)
        } catch (failure: Throwable) {
            return
        }
        upstream.collect(PathEmitCollector(model))
    }
}
