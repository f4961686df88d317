package com.cyvonix.inventrip.data.repository

import co.yml.charts.common.model.Point
import com.cyvonix.inventrip.data.local.dao.RouteDao
import com.cyvonix.inventrip.data.local.entity.RoutesEntity
import com.cyvonix.inventrip.data.mapper.RoutesEntityToRoutesDomainMapper
import com.cyvonix.inventrip.data.mapper.TripsDtoToRoutesEntityMapper
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.Paths
import com.cyvonix.inventrip.data.model.Routes
import com.cyvonix.inventrip.data.remote.api.PathService
import com.cyvonix.inventrip.data.remote.api.TripService
import com.cyvonix.inventrip.data.repository.core.CanFetch
import com.cyvonix.inventrip.data.repository.core.FetchData
import com.cyvonix.inventrip.ui.main.destinations.filter.tourist.state.TouristFilterType
import com.cyvonix.inventrip.utils.formatDistance
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import timber.log.Timber

class RoutesRepositoryImpl(
    private val tripService: TripService,
    private val pathService: PathService,
    private val routeDao: RouteDao,
    private val tripsDtoToRoutesEntityMapper: TripsDtoToRoutesEntityMapper,
    private val routesEntityToRoutesDomainMapper: RoutesEntityToRoutesDomainMapper,
    private val fetchData: FetchData,
    private val canFetch: CanFetch.Multiple
) : RoutesRepository {
    /**
     * Maps a list of RoutesEntity objects to Routes and sorts them by the order of a list of route IDs.
     *
     * @param routesIds The list of route IDs used to determine the sorting order.
     * @param entities The list of RoutesEntity objects to be mapped and sorted.
     * @return A sorted list of Routes domain objects.
     */
    private fun sortRoutesByIds(routesIds: List<Int>, entities: List<RoutesEntity>): List<Routes> {
        // IDs missing from routesIds get index -1 and sort ahead of all listed routes. If an ID
        // appears twice, its first position counts. sortedBy is stable, so routes with equal
        // indices keep the mapper's order.
        return routesEntityToRoutesDomainMapper.toRoutesDomainList(entities)
            .sortedBy { routesIds.indexOf(it.id) }
    }

    /**
     * Loads a RoutesEntity by its unique ID from the database.
     *
     * @param routeId The unique ID of the route to retrieve.
     * @return The RoutesEntity associated with the provided ID.
     */
    private fun loadRouteEntity(routeId: Int): RoutesEntity? {
        return routeDao.getRouteById(routeId)
    }

    /**
     * Checks whether the routes with the given IDs can be fetched, based on the routes stored locally.
     *
     * @param routesIds The list of route IDs to check.
     * @return The result of the [canFetch] check for the locally stored routes.
     */
    override suspend fun canFetchRoutes(routesIds: List<Int>): Boolean {
        // The database is read on the IO dispatcher, so callers may invoke this from the main
        // thread.
        return withContext(Dispatchers.IO) {
            val trips = routeDao.getRoutesByIds(routesIds)
            canFetch.hasLocalData(trips)
        }
    }

    /**
     * Retrieves a flow of sorted Routes domain objects with optional filtering by tourist types.
     *
     * @param routesIds The list of route IDs to be fetched.
     * @param activeFilters A list of active tourist type filters.
     * @return A flow emitting a sorted list of Routes domain objects.
     */
    override fun getRoutesBySearchQueryAndFilters(
        routesIds: List<Int>,
        activeFilters: List<TouristFilterType>
    ): Flow<List<Routes>> = flow {
        // An empty ID list emits an empty result without querying the database.
        if (routesIds.isEmpty()) {
            emit(emptyList())
        } else {
            val trips: List<RoutesEntity> = routeDao.getTripsByIds(routesIds).let { tripList ->
                if (activeFilters.isNotEmpty()) {
                    // A trip is kept if any of its tourist types matches any active filter, so
                    // filters are combined with OR.
                    tripList.filter { trip ->
                        trip.touristType.any { tripType ->
                            activeFilters.any { filter -> filter.value == tripType }
                        }
                    }
                } else {
                    // With no active filters, every trip found for the IDs is kept.
                    tripList
                }
            }
            // Sorting happens after filtering, so the result keeps the caller's ID order among the
            // trips that survive.
            emit(sortRoutesByIds(routesIds, trips))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Retrieves the path with the given ID, with its values formatted in the given unit.
     *
     * @param pathsId The unique ID of the path to retrieve.
     * @param unit The measurement unit preference (e.g., metric or imperial).
     * @return A flow emitting a Domain object containing the specified path's information.
     */
    override fun getPaths(pathsId: Int, unit: String): Flow<Domain<Paths>> =
        flow {
            val response = pathService.getPaths(pathsId)
            when (response) {
                is ApiResponse.Success -> {
                    val path = response.data.firstOrNull()
                    if (path != null) {
                        val kmlLinestring = path.kmlLinestring
                        // This strips the LineString wrapper and splits the text into
                        // space-separated tuples. Each tuple is then split on commas, giving one
                        // list of string fields per point.
                        val stringCoordinates: List<List<String>> = kmlLinestring
                            .replace("<LineString><coordinates>", "")
                            .replace("</coordinates></LineString>", "")
                            .split(" ")
                            .map { point -> point.split(",") }

                        // To draw the elevation chart
                        val pointsZ = stringCoordinates.mapIndexed { index, coordinate ->
                            val z = coordinate.getOrNull(2)?.toFloatOrNull() ?: 0f
                            // The x axis is the point's position in the line, not the distance
                            // travelled. A missing or unparsable altitude is plotted as 0.
                            Point(index.toFloat(), z)
                        }
                        // To draw the mapbox line
                        val mapboxCoordinates = stringCoordinates.map { coordinate ->
                            val y = coordinate[1].toDoubleOrNull() ?: 0.0
                            // KML coordinate tuples are "longitude,latitude[,altitude]", so index
                            // 0 is longitude. For example, "-8.5,42.8,250" yields lng -8.5 and lat
                            // 42.8, which matches the argument order of fromLngLat.
                            val x = coordinate[0].toDoubleOrNull() ?: 0.0
                            com.mapbox.geojson.Point.fromLngLat(x, y)
                        }
                        val paths = Paths(
                            idPath = path.idPath,
                            kmllinestring = path.kmlLinestring,
                            altitudes = pointsZ,
                            coordinates = mapboxCoordinates,
                            hasZ = path.hasZ,
                            isCircular = path.isCircular,
                            closestPoint = "",
                            routeStartPoint = "",
                            zMax = path.zMax,
                            zMaxPrettify = formatDistance(path.zMax, unit),
                            zMin = path.zMin,
                            zMinPrettify = formatDistance(path.zMin, unit),
                            totalZasc = path.totalZAsc,
                            totalZascPrettify = formatDistance(path.totalZAsc, unit),
                            totalZdesc = path.totalZDesc,
                            totalZdescPrettify = formatDistance(path.totalZDesc, unit),
                            length = path.length,
                            lengthPrettify = formatDistance(path.length, unit)
                        )
                        emit(Domain.Success(paths))
                    } else {
                        // A successful response with an empty body is reported as an error rather
                        // than as an empty result.
                        emit(Domain.Error("Path not found"))
                    }
                }

                is ApiResponse.Failure -> {
                    // A failure is logged and reported to collectors as an error.
                    Timber.e(response.message())
                    emit(Domain.Error(response.message()))
                }

                else -> {}
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Fetches a sorted list of [Routes] domain models based on the provided list of route IDs.
     *
     * The routes are loaded from the local database, requested from the trip service and stored
     * locally through [fetchData]; the result is sorted in the order of the given IDs.
     *
     * @param routesIds A list of route IDs to be fetched.
     * @return A [Flow] emitting a sorted list of [Routes] domain models.
     */
    override fun getRoutes(routesIds: List<Int>): Flow<Domain<List<Routes>>> {
        // The result is sorted by routesIds in resultHandler, which keeps the caller's order
        // whichever source the entities come from.
        return fetchData.fetchNetworkFirstMultiple(
            fetchFromDb = { routeDao.getRoutesByIds(routesIds) },
            insertToDb = routeDao::insertRoutes,
            fetchFromApi = { tripService.getTrips(trip = routesIds.toIntArray()) },
            mapToEntities = tripsDtoToRoutesEntityMapper::mapList,
            mapToDomain = { sortRoutesByIds(routesIds, it) }
        )
    }

    /**
     * Retrieves a flow of Routes domain objects based on the provided route ID.
     *
     * @param routeId The unique ID of the route to be fetched.
     * @return A flow emitting a Routes domain object.
     */
    override fun getRouteById(routeId: Int): Flow<Domain<Routes>> {
       // This reads only from the local database and never calls the trip service.
       return fetchData.fetchDbOnlySingle(
           fetchFromDb = { loadRouteEntity(routeId) },
           mapToDomain = routesEntityToRoutesDomainMapper::map
       )
    }
}
