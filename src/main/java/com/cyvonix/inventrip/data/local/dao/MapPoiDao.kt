/*
 * Saves map points of interest in bulk, replacing rows on conflict, and reads them all or by a set
 * of digit_id values.
 */
package com.cyvonix.inventrip.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvonix.inventrip.data.local.entity.MapPoisEntity

@Dao
interface MapPoiDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMapPois(mapPois: List<MapPoisEntity>)

    @Query("SELECT * FROM map_pois")
    fun getMapPois(): List<MapPoisEntity>

    /**
     * Ids are matched on digit_id, and ids with no match are skipped.
     */
    @Query("SELECT * FROM map_pois WHERE digit_id IN (:ids)")
    fun getMapPoisByIds(ids: List<Int>): List<MapPoisEntity>
}
