/*
 * Room access to the beacons table. Beacons are saved in bulk, looked up by minor value or
 * identifier, deleted all at once, or checked for presence.
 */
package com.cyvonix.inventrip.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvonix.inventrip.data.local.entity.BeaconEntity

@Dao
interface BeaconsDao {
    @Query("SELECT * FROM beacons")
    fun getBeacons(): List<BeaconEntity>

    @Query("SELECT * FROM beacons WHERE minor = :minor")
    suspend fun getBeacon(minor: Int): BeaconEntity?

    @Query("SELECT * FROM beacons WHERE identifier = :identifier")
    suspend fun getBeaconByIdentifier(identifier: String): BeaconEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBeacons(beacons: List<BeaconEntity>)

    @Query("DELETE FROM beacons")
    suspend fun removeAllBeacons()

    /**
     * The inner count compared with zero gives 1 or 0, which is read as a Boolean. An empty table
     * gives false.
     */
    @Query("SELECT (SELECT COUNT(*) FROM beacons) > 0")
    suspend fun beaconsSaved(): Boolean
}
