/*
 * Declares the lookups for destination filters: continents, countries, regions, tourist networks
 * and tourist types, each as a Flow of Domain lists.
 */
package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.model.Continent
import com.cyvonix.inventrip.data.model.Country
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.Region
import com.cyvonix.inventrip.data.model.TouristNetwork
import com.cyvonix.inventrip.data.model.TouristType
import kotlinx.coroutines.flow.Flow

interface DestinationsFilterRepository {
    /**
     * These four lookups take no arguments, so none of them can narrow its list.
     */
    fun getContinents(): Flow<Domain<List<Continent>>>

    fun getCountries(): Flow<Domain<List<Country>>>

    fun getRegions(): Flow<Domain<List<Region>>>

    fun getTouristNetworks(): Flow<Domain<List<TouristNetwork>>>

    /**
     * Only tourist types take an id filter; null means every type, an empty list none.
     */
    fun getTouristTypes(types: List<String>?): Flow<Domain<List<TouristType>>>
}
