/*
 * Serves trip data by reading a local trip store and, for getTrips, a remote trip service, then
 * mapping entities to domain Trips. Single-trip reads go through fetchData.fetchDbOnlySingle.
 * getTrips instead hands fetchData.fetchNetworkFirstMultiple separate lambdas for the DB read,
 * insert, API call and mapping, and that helper decides how they are sequenced. Both list methods
 * return trips in requested-id order, not DAO order.
 */
package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.local.dao.TripDao
import com.cyvonix.inventrip.data.mapper.TripsDtoToTripsEntityMapper
import com.cyvonix.inventrip.data.mapper.TripsEntityToTripsDomainMapper
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.Trips
import com.cyvonix.inventrip.data.remote.api.TripService
import com.cyvonix.inventrip.data.repository.core.CanFetch
import com.cyvonix.inventrip.data.repository.core.FetchData
import com.cyvonix.inventrip.ui.main.destinations.filter.tourist.state.TouristFilterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class TripsRepositoryImpl(
    private val tripService: TripService,
    private val tripDao: TripDao,
    private val tripsDtoToTripsEntityMapper: TripsDtoToTripsEntityMapper,
    private val tripsEntityToTripsDomainMapper: TripsEntityToTripsDomainMapper,
    private val fetchData: FetchData,
    private val canFetch: CanFetch.Multiple,
) : TripsRepository {

    /**
     * Runs the query on the IO dispatcher and leaves the decision to canFetch.hasLocalData, which
     * receives whatever rows exist for the given ids.
     */
    override suspend fun canFetchTrips(tripsIds: List<Int>): Boolean =
        withContext(Dispatchers.IO) {
            val tripsEntity = tripDao.getTrips(tripsIds)
            canFetch.hasLocalData(tripsEntity)
        }

    override fun getTripBySearchQueryAndFilters(
        tripIds: List<Int>,
        activeFilters: List<TouristFilterType>
    ): Flow<List<Trips>> = flow {
        // An empty id list emits an empty list at once, without touching the DAO.
        if (tripIds.isEmpty()) {
            emit(emptyList())
        } else {
            var filteredList = tripDao.getTripsByIds(tripIds)
            // With no active filters every fetched trip is kept; otherwise a trip stays if any of
            // its tourist types equals the value of any active filter.
            if (activeFilters.isNotEmpty()) {
                filteredList = filteredList.filter { tripsEntity ->
                    tripsEntity.touristType.any { tripTouristType ->
                        activeFilters.any { filter ->
                            filter.value == tripTouristType
                        }
                    }
                }
            }
            // Sorting uses each trip id's first index in tripIds, so requesting ids [7, 3] when
            // the mapped list holds [3, 7] yields [7, 3].
            val mappedList = tripsEntityToTripsDomainMapper.toTripsList(filteredList)
            // Keep the order of the requested ids
            emit(mappedList.sortedBy { trips -> tripIds.indexOf(trips.id) })
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Reads one trip from the database only, and fetchData wraps the mapped result in Domain.
     */
    override fun getTripById(tripId: Int): Flow<Domain<Trips>> =
        fetchData.fetchDbOnlySingle(
            fetchFromDb = { tripDao.getTripById(tripId = tripId) },
            mapToDomain = tripsEntityToTripsDomainMapper::map,
        )

    override fun getTrips(tripsIds: List<Int>): Flow<Domain<List<Trips>>> {
        // The ids are passed to the remote call as an array. The final lambda sorts by the
        // requested id order, as in getTripBySearchQueryAndFilters.
        return fetchData.fetchNetworkFirstMultiple(
            fetchFromDb = { tripDao.getTrips(tripsIds = tripsIds) },
            insertToDb = { tripsEntity ->
                tripDao.insertTrips(tripsEntity)
            },
            fetchFromApi = { tripService.getTrips(trip = tripsIds.toIntArray()) },
            mapToEntities = tripsDtoToTripsEntityMapper::mapList,
        ) { tripsEntities ->
            // Keep the order of the requested ids
            tripsEntityToTripsDomainMapper
                .toTripsList(tripsEntities)
                .sortedBy { trips -> tripsIds.indexOf(trips.id) }
        }
    }
}
