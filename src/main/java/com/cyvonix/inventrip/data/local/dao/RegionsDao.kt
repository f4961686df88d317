/*
 * Saves region rows in bulk, replacing those with matching keys, and reads back the whole regions
 * table.
 */
package com.cyvonix.inventrip.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvonix.inventrip.data.local.entity.RegionsEntity

@Dao
interface RegionsDao {
    @Query("SELECT * FROM regions")
    fun getRegions(): List<RegionsEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRegions(regions: List<RegionsEntity>)
}
