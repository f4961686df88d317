package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.Trips
import com.cyvonix.inventrip.ui.main.destinations.filter.tourist.state.TouristFilterType
import kotlinx.coroutines.flow.Flow

interface TripsRepository {
    /**
     * Network first, in the order of the ids; the stored trips stand in when the request fails.
     */
    fun getTrips(tripsIds: List<Int>): Flow<Domain<List<Trips>>>

    fun getTripById(tripId: Int): Flow<Domain<Trips>>

    fun getTripBySearchQueryAndFilters(
        tripIds: List<Int>,
        activeFilters: List<TouristFilterType>
    ): Flow<List<Trips>>

    /**
     * True when some of the trips are stored or the device is online.
     */
    suspend fun canFetchTrips(tripsIds: List<Int>): Boolean
}
