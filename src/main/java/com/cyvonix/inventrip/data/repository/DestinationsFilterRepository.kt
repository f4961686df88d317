package com.cyvonix.inventrip.data.repository

import kotlinx.coroutines.flow.Flow

interface DestinationsFilterRepository {

    fun getContinents(): Flow<Simple<List<Continent>?>>

    fun getCountries(): Flow<Simple<List<Country>?>>

    fun getRegions(): Flow<Simple<List<Region>?>>

    fun getTouristNetworks(): Flow<Simple<List<TouristNetwork>?>>

    /**
     * Only tourist types take an id filter; the other lists take no arguments.
     */
    fun getTouristTypes(touristTypeIds: List<Int>): Flow<Simple<List<TouristType>?>>
}
