/*
 * Pushes the current route state into the fragment's shared view model, first as points of
 * interest and then as path coordinates, but only when the path has coordinates.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.compose.runtime.State
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState

suspend fun syncRoutePoints(
    fragment: RouteDetailsMainFragment,
    stateDelegate: State<RouteDetailsViewState>
) {
    // A null path or an empty coordinate list skips both updates.
    if (!stateDelegate.value.paths?.coordinates.isNullOrEmpty()) {
        fragment.sharedViewModel.setPois(stateDelegate.value)
        stateDelegate.value.paths?.coordinates?.let { points ->
            fragment.sharedViewModel.setPathCoordinates(points)
        }
    }
}
