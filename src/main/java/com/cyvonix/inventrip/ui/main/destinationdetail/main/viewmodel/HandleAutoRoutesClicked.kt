/*
 * Checks the inputs, loads the routes by id, then navigates to the route list or shows a toast.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel

import com.cyvonix.inventrip.R

suspend fun DestinationDetailViewModel.handleAutoRoutesClicked(
    routesIds: List<Int>,
    nameImplan: String,
    destinationId: Int
){
    // Empty ids or an empty name end here with a generic error, before any load starts.
    if (routesIds.isEmpty() || nameImplan.isEmpty()) {
        mutableToastEvent.emit(R.string.generic_error_message)
        return
    }

    val loadRoutesResult = loadRoutes(routesIds)
    if (loadRoutesResult) {
        // The ids travel as one comma-joined string, so [3, 7] becomes "3,7".
        val routes = routesIds.joinToString(",")
        mutableNavigationEvent.emit(NavigationEvent.NavigateToRouteList(routes, nameImplan, destinationId))
    } else {
        mutableToastEvent.emit(R.string.feedback_title_not_connected_to_internet)
    }
}
