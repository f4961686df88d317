/*
 * Saves trips in bulk, replacing rows on conflict, and reads them from the trips table by a set of
 * identifiers or by one identifier.
 */
package com.cyvonix.inventrip.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvonix.inventrip.data.local.entity.TripsEntity

@Dao
interface TripDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTrips(trips: List<TripsEntity>)

    /**
     * Ids with no match are dropped, so the result can be shorter than the input.
     */
    @Query("SELECT * FROM trips WHERE identifier IN (:tripsIds)")
    fun getTrips(tripsIds: List<Int>): List<TripsEntity>

    @Query("SELECT * FROM trips WHERE identifier IN (:tripIds)")
    fun getTripsByIds(tripIds: List<Int>): List<TripsEntity>

    /**
     * Returns null when no trip has this identifier.
     */
    @Query("SELECT * FROM trips WHERE identifier = :tripId")
    fun getTripById(tripId: Int): TripsEntity?

}
