/*
 * Fetches a route between two coordinates from RouteService and maps it to RouteInfo, emitting one
 * Domain result from a cold flow that runs on Dispatchers.IO. It checks connectivity first, then
 * makes two route requests, one with steps and one without. It passes both decoded bodies to
 * RouteDtoToRouteDomainMapper.
 */
package com.cyvonix.inventrip.data.repository

import android.content.Context
import com.cyvonix.inventrip.data.mapper.RouteDtoToRouteDomainMapper
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.RouteInfo
import com.cyvonix.inventrip.data.remote.api.RouteService
import com.cyvonix.inventrip.utils.hasNetworkConnection
import com.skydoves.sandwich.getOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class PlacesRouteRepositoryImpl(
    private val context: Context,
    private val routeService: RouteService,
    private val routeDtoToRouteDomainMapper: RouteDtoToRouteDomainMapper
) : PlacesRouteRepository {
    override fun getRouteInfo(
        longitudeFrom: Double,
        latitudeFrom: Double,
        longitudeTo: Double,
        latitudeTo: Double,
        language: String,
        units: String,
        routingMode: String
    ): Flow<Domain<RouteInfo?>> = flow {
        // Offline, the flow emits a single Error and ends without calling the service.
        if (!hasNetworkConnection(context)) {
            emit(Domain.Error("No internet connection"))
            return@flow
        }
        // The two requests run one after another, not in parallel.
        val response = routeService.getRoute(
            longitudeFrom = longitudeFrom,
            latitudeFrom = latitudeFrom,
            longitudeTo = longitudeTo,
            latitudeTo = latitudeTo,
            language = language,
            units = units,
            routingMode = routingMode,
            steps = true
        )
        val response1 = routeService.getRoute(
            longitudeFrom = longitudeFrom,
            latitudeFrom = latitudeFrom,
            longitudeTo = longitudeTo,
            latitudeTo = latitudeTo,
            language = language,
            units = units,
            routingMode = routingMode,
            steps = false
        )

        // getOrNull gives null for a response that did not succeed, so either result can be
        // missing on its own.
        val routeDto = response.getOrNull()
        val routeDto1 = response1.getOrNull()

        // Only the response with steps decides success: if the stepless request failed, Success is
        // still emitted, with null as the mapper's second argument.
        if (routeDto != null) {
            // The request without steps supplies the route geometry.
            emit(Domain.Success(routeDtoToRouteDomainMapper.map(routeDto, routeDto1)))
        } else {
            Timber.e("Failed to fetch route information")
            emit(Domain.Error("Failed to fetch route information"))
        }
    }.flowOn(Dispatchers.IO)
}
