/*
 * Saves points of interest one at a time or in bulk, overwriting rows whose key already exists,
 * and fetches one by identifier.
 */
package com.cyvonix.inventrip.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvonix.inventrip.data.local.entity.PoisEntity

@Dao
interface PoiDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPois(pois:List<PoisEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPoi(poi:PoisEntity)

    /**
     * Returns null when no row has this identifier.
     */
    @Query("SELECT * FROM pois where identifier = :poiId")
    fun getPoi(poiId:String): PoisEntity?
}
