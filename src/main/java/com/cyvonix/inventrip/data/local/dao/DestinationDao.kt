/*
 * Reads destinations from the destinations table, either filtered by a set of name_implan values,
 * by id_implan, or unfiltered. Saves them in bulk with replacement.
 */
package com.cyvonix.inventrip.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvonix.inventrip.data.local.entity.DestinationEntity

@Dao
interface DestinationDao {
    /**
     * Keeps rows whose name_implan equals any of the given values. An empty list matches nothing.
     */
    @Query("SELECT * FROM destinations WHERE name_implan in (:nameImplans)")
    fun getDestinationsByFilters(nameImplans: List<String>): List<DestinationEntity>

    @Query("SELECT * FROM destinations WHERE id_implan = :destinationId")
    fun getDestinationById(destinationId: Int): DestinationEntity

    @Query("SELECT * FROM destinations")
    fun getDestinations(): List<DestinationEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDestinations(destinations: List<DestinationEntity>)
}
