/*
 * Saves continent rows in bulk, replacing rows with matching keys, and reads back the whole
 * continents table unfiltered.
 */
package com.cyvonix.inventrip.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvonix.inventrip.data.local.entity.ContinentsEntity

@Dao
interface ContinentsDao {
    /**
     * Returns an empty list when nothing is stored.
     */
    @Query("SELECT * FROM continents")
    fun getContinents(): List<ContinentsEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContinents(continentsEntities: List<ContinentsEntity>)
}
