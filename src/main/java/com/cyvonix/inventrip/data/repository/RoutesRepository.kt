package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.Paths
import com.cyvonix.inventrip.data.model.Routes
import com.cyvonix.inventrip.ui.main.destinations.filter.tourist.state.TouristFilterType
import kotlinx.coroutines.flow.Flow

interface RoutesRepository {
    /**
     * Network first, in the order of the ids; the stored routes stand in when the request fails.
     */
    fun getRoutes(routesIds: List<Int>): Flow<Domain<List<Routes>>>

    fun getRouteById(routeId: Int): Flow<Domain<Routes>>

    /**
     * The path with its elevation points and lengths formatted in the given units.
     */
    fun getPaths(pathsId: Int, unit: String): Flow<Domain<Paths>>

    fun getRoutesBySearchQueryAndFilters(
        routesIds: List<Int>,
        activeFilters: List<TouristFilterType>
    ): Flow<List<Routes>>

    /**
     * True when some of the routes are stored or the device is online.
     */
    suspend fun canFetchRoutes(routesIds: List<Int>): Boolean
}
