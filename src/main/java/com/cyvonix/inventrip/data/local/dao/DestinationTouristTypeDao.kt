/*
 * Holds the destinations_tourist_types table. It is filled in bulk with replacement, cleared with
 * one DELETE, and read back whole by a suspend call.
 */
package com.cyvonix.inventrip.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvonix.inventrip.data.local.entity.DestinationTouristTypesEntity

@Dao
interface DestinationTouristTypeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDestinationTouristTypes(types: List<DestinationTouristTypesEntity>)

    /**
     * Deletes every row, since the statement has no WHERE clause.
     */
    @Query("DELETE from destinations_tourist_types")
    fun deleteDestinationTouristTypes()

    @Query("SELECT * from destinations_tourist_types")
    suspend fun getAllDestinationTouristTypes(): List<DestinationTouristTypesEntity>?
}
