package com.cyvonix.inventrip.data.repository

import kotlinx.coroutines.flow.Flow

interface RoutesRepository {
    fun getRoutes(filters: List<Pair<Int, String>>): Flow<List<Route>>
    fun getRouteById(routeId: Int): Flow<Route>
    /**
     * Unlike getRouteById, this flow may emit null.
     */
    fun getRouteByIdAndLanguage(routeId: Int, language: String): Flow<Route?>
    fun getRoutesFiltered(filterIds: List<Int>, filterValues: List<String>): Flow<List<Route>>
    /**
     * The list type allows null entries, so implementations must handle them.
     */
    suspend fun saveRoutes(routes: List<RouteDto?>)
}
