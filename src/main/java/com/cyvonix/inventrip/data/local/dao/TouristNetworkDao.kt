/*
 * Saves tourist network rows in bulk, replacing those with matching keys, and reads back every row
 * of the tourist_network table.
 */
package com.cyvonix.inventrip.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvonix.inventrip.data.local.entity.TouristNetworkEntity

@Dao
interface TouristNetworkDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTouristNetworks(networks: List<TouristNetworkEntity>)

    @Query("SELECT * FROM tourist_network")
    fun getTouristNetworks(): List<TouristNetworkEntity>
}
