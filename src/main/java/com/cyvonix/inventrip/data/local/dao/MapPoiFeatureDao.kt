/*
 * Stores map feature rows and reads them all, or only those linked to one trip_id.
 */
package com.cyvonix.inventrip.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvonix.inventrip.data.local.entity.MapPoiFeatureEntity

@Dao
interface MapPoiFeatureDao {
    /**
     * This is not a suspend function, so the insert blocks the calling thread until Room finishes
     * it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMapPoiFeatures(mapPoiFeatureEntity: List<MapPoiFeatureEntity>)

    @Query("SELECT * FROM map_poi_feature")
    fun getAllMapPoiFeatures(): List<MapPoiFeatureEntity>

    @Query("SELECT * FROM map_poi_feature WHERE trip_id = :tripId")
    fun getMapPoiFeatures(tripId: Int): List<MapPoiFeatureEntity>
}
