package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.model.DestinationsCards
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.ui.main.destinations.filter.tourist.state.TouristFilterType
import kotlinx.coroutines.flow.Flow

interface DestinationRepository {
    /**
     * Network first; the stored destinations stand in when the request fails.
     */
    fun getDestinations(): Flow<Domain<List<DestinationsCards>>>

    /**
     * name_implan of the destinations that have the selected tourist types or networks.
     */
    fun getNameImplanByTouristType(touristTypes: List<TouristFilterType>): Flow<List<String>>

    /**
     * An empty filter list puts no constraint on that level.
     */
    fun getDestinationsBySearchQueryAndFilters(
        nameImplans: List<String>,
        regions: ArrayList<String>,
        continents: ArrayList<String>,
        countries: ArrayList<String>,
        activeFilters: Int,
    ): Flow<List<DestinationsCards>>
}
