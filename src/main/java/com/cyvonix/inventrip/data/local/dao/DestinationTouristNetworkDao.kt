/*
 * Holds the destinations_tourist_networks table, which can be filled in bulk, emptied in one
 * statement and read back whole.
 */
package com.cyvonix.inventrip.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvonix.inventrip.data.local.entity.DestinationTouristNetworksEntity

@Dao
interface DestinationTouristNetworkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDestinationTouristNetworks(networks: List<DestinationTouristNetworksEntity>)

    @Query("DELETE from destinations_tourist_networks")
    fun deleteDestinationTouristNetworks()

    /**
     * Reads the table once and returns a plain list. Later changes reach the caller only through
     * another call.
     */
    @Query("SELECT * from destinations_tourist_networks")
    fun getAllDestinationTouristNetworksFlow(): List<DestinationTouristNetworksEntity>
}
