/*
 * Handles a one-argument result by branch. Branches 0 and 1 pass the owner, the captured id list
 * and the incoming result list to the route or trip sort helper. Any other branch clears the
 * geofence string and then runs the payload callback.
 */
package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.ui.main.connections.geofences.geofencer.GeofenceRepository

/**
 * Shared one-argument callback; [branch] selects which action runs on [owner], [payload] and the argument.
 */
class RepositoryResultHandler(val branch: Int, val owner: Any?,
    val payload: Any?) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        when (branch) {
            0 -> return RoutesRepositoryImpl.sortRoutesByIds(
                this.owner as RoutesRepositoryImpl, this.payload as List<*>, result as List<*>
            )
            1 -> return TripsRepositoryImpl.sortTripsByIds(
                this.owner as TripsRepositoryImpl, this.payload as List<*>, result as List<*>
            )
        }
        (this.owner as GeofenceRepository).setGeofenceString("")
        (this.payload as Function0<*>).invoke()
        // The fallback ignores result and yields Unit once the callback returns.
        return Unit
    }
}
