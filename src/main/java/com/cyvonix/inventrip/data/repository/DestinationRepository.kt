package com.cyvonix.inventrip.data.repository

import kotlinx.coroutines.flow.Flow

interface DestinationRepository {

    fun getDestinations(): Flow<Simple<List<Destination>?>>

    fun getDestinationsByIds(ids: List<Int>): Flow<Simple<List<Destination>?>>

    /**
     * Every filter has a default, so a bare call passes null weights, empty lists and limit 0.
     */
    fun getFilteredDestinations(
        touristTypeWeight: List<TouristTypeWeight>? = null,
        continents: ArrayList<Int> = ArrayList(),
        countries: ArrayList<Int> = ArrayList(),
        regions: ArrayList<Int> = ArrayList(),
        limit: Int = 0
    ): Flow<Simple<List<Destination>?>>
}
