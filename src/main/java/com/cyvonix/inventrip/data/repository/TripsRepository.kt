package com.cyvonix.inventrip.data.repository

import kotlinx.coroutines.flow.Flow

interface TripsRepository {
    fun getTrips(filters: List<Pair<Int, String>>): Flow<List<Trip>>
    fun getTripById(tripId: Int): Flow<Trip>
    fun getTripsFiltered(filterIds: List<Int>, filterValues: List<String>): Flow<List<Trip>>
    /**
     * The list type allows null entries, so implementations must handle them.
     */
    suspend fun saveTrips(trips: List<TripDto?>)
}
