/*
 * Handles each loaded path result: a success is stored in the view state together with two
 * distance texts for the user. When a current location is known, the texts give the distance to
 * the nearest path point and to the first path point, in the selected units. Without a location
 * both texts become null, which clears earlier values.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import com.mapbox.geojson.Point
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.Paths
import com.cyvonix.inventrip.utils.formatDistanceBetween
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

internal class PathEmitCollector(
    private val model: RouteDetailsViewModel
) : FlowCollector<Domain<Paths>> {

    override suspend fun emit(value: Domain<Paths>) {
        // A result that is not a success changes nothing, so the earlier path and distance texts
        // stay visible.
        if (value is Domain.Success<Paths>) {
            val paths: Paths = value.data
            val state = model._currentLocation.value
            var closeToYou: String? = null
            var startPoint: String? = null

            if (state.currentLocation != null) {
                val user = Point.fromLngLat(state.currentLocation!!.longitude(), state.currentLocation!!.latitude())
                val coords: List<Point>? = paths.coordinates

                // Nearest path point to the user by haversine distance (km)
                val closest: Point? = coords
                    ?.minByOrNull {
                        val dLat = Math.toRadians(it.latitude() - user.latitude())
                        val dLon = Math.toRadians(it.longitude() - user.longitude())
                        val a = sin(dLat / 2) * sin(dLat / 2) +
                            cos(Math.toRadians(user.latitude())) * cos(Math.toRadians(it.latitude())) *
                            sin(dLon / 2) * sin(dLon / 2)
                        // The haversine result, with Earth's radius as 6371 km, only ranks the
                        // points. For points 0.5 km and 2 km away it picks the first; on a tie,
                        // the point earlier in the list wins.
                        6371 * (atan2(sqrt(a), sqrt(1 - a)) * 2)
                    }

                closeToYou = closest?.let {
                    formatDistanceBetween(
                        state.currentLocation!!.latitude(),
                        state.currentLocation!!.longitude(),
                        it.latitude(),
                        it.longitude(),
                        model.state.value.units
                    )
                }

                // A null or empty coordinate list gives no start distance.
                startPoint = paths.coordinates?.let { coordinates ->
                    val start: Point = coordinates.firstOrNull() ?: return@let null
                    // Distance to the first point of the path
                    formatDistanceBetween(
                        state.currentLocation!!.latitude(),
                        state.currentLocation!!.longitude(),
                        start.latitude(),
                        start.longitude(),
                        model.state.value.units
                    )
                }
            }



            // The path goes to _stateFlow first and the distance texts to _currentLocation
            // afterwards, so an observer can briefly see the new path with the old distances.
            model._stateFlow.update { it.copy(paths = value.data) }
            model._currentLocation.update { it.copy(closeToYou = closeToYou, routeStartPoint = startPoint) }
        }
    }
}
