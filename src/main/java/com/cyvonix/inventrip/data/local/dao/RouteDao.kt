/*
 * Saves routes in bulk with replacement and reads them from the routes table: all at once, by a
 * set of identifiers, or one by identifier.
 */
package com.cyvonix.inventrip.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvonix.inventrip.data.local.entity.RoutesEntity

@Dao
interface RouteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoutes(routes: List<RoutesEntity>)

    @Query("SELECT * FROM routes")
    fun getRoutes(): List<RoutesEntity>

    /**
     * An empty id list gives an empty result.
     */
    @Query("SELECT * FROM routes WHERE identifier IN (:routesIds)")
    fun getRoutesByIds(routesIds: List<Int>): List<RoutesEntity>

    /**
     * Returns null when no route has this identifier.
     */
    @Query("SELECT * FROM routes WHERE identifier = :routeId")
    fun getRouteById(routeId: Int): RoutesEntity?

    @Query("SELECT * FROM routes WHERE identifier IN (:routesIds)")
    fun getTripsByIds(routesIds: List<Int>): List<RoutesEntity>
}
