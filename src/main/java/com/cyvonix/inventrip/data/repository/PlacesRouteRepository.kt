/*
 * Defines how route information between two longitude/latitude points is requested, delivered as a
 * Flow of Domain results whose route may be null.
 */
package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.RouteInfo
import kotlinx.coroutines.flow.Flow

interface PlacesRouteRepository {
    fun getRouteInfo(
        longitudeFrom: Double,
        latitudeFrom: Double,
        longitudeTo: Double,
        latitudeTo: Double,
        language: String,
        units: String,
        routingMode: String,
    ): Flow<Domain<RouteInfo?>>
}
