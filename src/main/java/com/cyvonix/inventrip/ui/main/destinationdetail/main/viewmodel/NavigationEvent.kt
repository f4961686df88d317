/*
 * Sealed set of navigation targets the detail screen can emit. The route and trip lists carry
 * comma-joined ids, while the event list carries only a destination string.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel

sealed class NavigationEvent {
    data class NavigateToEventList(val touristDestination: String) : NavigationEvent()
    data class NavigateToRouteList(
        val routesIds: String,
        val nameImplan: String,
        val destinationId: Int
    ) : NavigationEvent()
    data class NavigateToTripList(
        val tripsIds: String,
        val nameImplan: String,
        val destinationId: Int
    ) : NavigationEvent()
}
