/*
 * Keeps a local table of connections and fills it from beacons, parsed web pages, points of
 * interest and trips or routes, while callers observe the table as a flow of list models. Each
 * adding path passes a fetcher lambda to getConnectionIfNotExists, which checks the id first and
 * only calls the fetcher when no row with that id exists. Fetchers that depend on connectivity
 * read local POI, trip or route tables when offline and call the remote services when online.
 * Online results are also written into those local tables, so a later offline call can build the
 * connection without the network.
 */
package com.cyvonix.inventrip.data.repository

import android.content.Context
import com.cyvonix.inventrip.data.local.dao.ConnectionsDao
import com.cyvonix.inventrip.data.local.dao.PoiDao
import com.cyvonix.inventrip.data.local.dao.RouteDao
import com.cyvonix.inventrip.data.local.dao.TripDao
import com.cyvonix.inventrip.data.local.entity.ConnectionEntity
import com.cyvonix.inventrip.data.local.entity.RoutesEntity
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.local.entity.core.TripExtrasLocal
import com.cyvonix.inventrip.data.mapper.BeaconToConnectionEntityMapper
import com.cyvonix.inventrip.data.mapper.ConnectionEntityToConnectionListModelMapper
import com.cyvonix.inventrip.data.mapper.ParseWebResponseToConnectionEntityMapper
import com.cyvonix.inventrip.data.mapper.PoiDtoToPoiEntityMapper
import com.cyvonix.inventrip.data.mapper.PoisDtoToConnectionEntityMapper
import com.cyvonix.inventrip.data.mapper.PoisEntityToConnectionEntityMapper
import com.cyvonix.inventrip.data.mapper.RouteEntityToConnectionEntityMapper
import com.cyvonix.inventrip.data.mapper.TripsDtoToConnectionEntityMapper
import com.cyvonix.inventrip.data.mapper.TripsDtoToRouteEntityMapper
import com.cyvonix.inventrip.data.mapper.TripsDtoToTripsEntityMapper
import com.cyvonix.inventrip.data.mapper.TripsEntityToConnectionEntityMapper
import com.cyvonix.inventrip.data.model.Beacon
import com.cyvonix.inventrip.data.model.ConnectionListModel
import com.cyvonix.inventrip.data.model.Poi
import com.cyvonix.inventrip.data.remote.api.PoiService
import com.cyvonix.inventrip.data.remote.api.TripService
import com.cyvonix.inventrip.data.remote.webparser.ParseWeb
import com.cyvonix.inventrip.utils.hasNetworkConnection
import com.skydoves.sandwich.getOrThrow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * All collaborators come in through the constructor; the class holds no mutable state of its own,
 * so all shared state lives in the DAOs.
 */
class ConnectionsRepositoryImpl(
    private val context: Context,
    private val poiService: PoiService,
    private val tripService: TripService,
    private val parseWeb: ParseWeb,
    private val connectionsDao: ConnectionsDao,
    private val tripDao: TripDao,
    private val routeDao: RouteDao,
    private val poiDao: PoiDao,
    private val poiDtoToPoiEntityMapper: PoiDtoToPoiEntityMapper,
    private val tripDtoToTripEntityMapper: TripsDtoToTripsEntityMapper,
    private val tripDtoToRouteEntityMapper: TripsDtoToRouteEntityMapper,
    private val routeEntityToConnectionEntityMapper: RouteEntityToConnectionEntityMapper,
    private val tripsEntityToConnectionEntityMapper: TripsEntityToConnectionEntityMapper,
    private val poisEntityToConnectionEntityMapper: PoisEntityToConnectionEntityMapper,
    private val tripsDtoToConnectionEntityMapper: TripsDtoToConnectionEntityMapper,
    private val poisDtoToConnectionEntityMapper: PoisDtoToConnectionEntityMapper,
    private val parseWebResponseToConnectionEntityMapper: ParseWebResponseToConnectionEntityMapper,
    private val beaconToConnectionEntityMapper: BeaconToConnectionEntityMapper,
    private val connectionEntityToConnectionListModelMapper: ConnectionEntityToConnectionListModelMapper
) : ConnectionsRepository {

    /**
     * Each list the DAO emits is mapped to list models as a whole, so every change to the table
     * yields a freshly mapped list. flowOn moves the DAO query and the mapping onto the IO
     * dispatcher while the collector keeps its own context.
     */
    override fun getConnections(): Flow<List<ConnectionListModel>> {

        val result = connectionsDao.getConnections().map { connections ->

            val mapConnections = connections.map { connection ->
                connectionEntityToConnectionListModelMapper.toConnectionListModel(connection)
            }

            mapConnections
        }

        return result.flowOn(Dispatchers.IO)
    }

    /**
     * The same string is used both as the connection key and as the URL handed to the parser.
     * Because of the existence check, the page is only parsed the first time that id is seen.
     */
    override suspend fun getConnectionsByBeacon(id: String) {
        getConnectionIfNotExists(id) {

            val parse = parseWeb.parse(url = id)

            val connectionEntity = parseWebResponseToConnectionEntityMapper.toConnectionEntity(parse)

            connectionEntity
        }

    }

    /**
     * Reads an already stored connection directly, without fetching anything and without touching
     * its timestamp or visited flag.
     */
    override suspend fun getConnectionsByPoi(id: Int): ConnectionListModel {

        return withContext(Dispatchers.IO) {

            val connection = connectionsDao.getConnection(id)

            val connectionListModel = connectionEntityToConnectionListModelMapper.toConnectionListModel(
                connection
            )

            connectionListModel
        }
    }

    override suspend fun getConnectionsByDestination(id: Int) {

        // The numeric destination id becomes the connection key as text, for example 42 becomes
        // "42".
        getConnectionIfNotExists(id.toString()) {

            // Offline, a stored route takes precedence over a stored trip with the same id. If
            // neither exists, the NoSuchElementException leaves withContext and reaches the
            // caller, and nothing is inserted.
            return@getConnectionIfNotExists if (!hasNetworkConnection(context)) { // OFFLINE MODE

                val route = routeDao.getRouteById(id)
                val trip = tripDao.getTripById(id)

                var connectionEntity: ConnectionEntity? = null

                if (route == null && trip == null) {
                    throw NoSuchElementException("No route or trip found by Id: $id")
                } else if (route != null) { // Prioritize route
                    connectionEntity = routeEntityToConnectionEntityMapper.toConnectionEntity(route)
                } else if (trip != null) {
                    connectionEntity = tripsEntityToConnectionEntityMapper.toConnectionEntity(trip)
                }

                connectionEntity

            } else { // ONLINE MODE

                // Get Trip info
                val response = tripService.getTrips(trip = intArrayOf(id))
                // getOrThrow raises when the response is not a success. An empty list gives null,
                // which tells getConnectionIfNotExists to store nothing.
                val trip = response.getOrThrow().firstOrNull()

                if (trip == null) {
                    return@getConnectionIfNotExists null
                }

                // A non-empty kml value is what classifies the trip as a route. Routes go to the
                // route table and other trips go to the trip table. In both cases the connection
                // itself is built from the same trip DTO.
                val isRoute = trip.extras.kml.isNotEmpty()

                // Save trip or route info into database
                if (isRoute) {

                    // This shadows the outer id. An identifier such as "trip/42" yields 42; toInt
                    // throws NumberFormatException if the remainder is not an integer.
                    val id = trip.identifier.replace("trip/", "").toInt()

                    // Remote translated labels are copied field by field into their local form,
                    // because the route entity stores only local types.
                    val name = trip.name.map {

                        TranslatedLabelLocal(
                            language = it.language,
                            nameTranslationSystem = it.nameTranslationSystem,
                            value = it.value
                        )
                    }

                    val description = trip.description.map {
                        TranslatedLabelLocal(
                            language = it.language,
                            nameTranslationSystem = it.nameTranslationSystem,
                            value = it.value
                        )
                    }

                    // The extras are likewise rebuilt as the local type, keeping the kml that
                    // marked this trip as a route.
                    val extras = TripExtrasLocal(
                        kml = trip.extras.kml,
                        language = trip.extras.language,
                        path = trip.extras.path,
                        touristDestination = trip.extras.touristDestination,
                        typeTrip = trip.extras.typeTrip
                    )

                    val itinerary = trip.itinerary.map { tripItineraryItem ->

                        tripDtoToRouteEntityMapper.toItineraryItemLocal(tripItineraryItem)
                    }

                    val routeEntity = RoutesEntity(
                        identifier = id,
                        name = name,
                        description = description,
                        extras = extras,
                        image = trip.image,
                        itinerary = itinerary,
                        touristType = trip.touristType,
                        type = trip.type,
                        url = trip.url,
                        video = trip.video
                    )

                    // The route row is written before the connection row, so a later offline
                    // lookup through routeDao.getRouteById can find it.
                    routeDao.insertRoutes(listOf(routeEntity))

                } else {
                    val tripsEntity =
                        tripDtoToTripEntityMapper.toTripsEntity(trip)

                    tripDao.insertTrips(listOf(tripsEntity))
                }

                val connectionEntity =
                    tripsDtoToConnectionEntityMapper.toConnectionEntity(trip)

                connectionEntity
            }
        }
    }

    /**
     * Offline, a missing POI throws instead of returning null, so the caller sees the failure.
     * Online, a missing POI yields null and nothing is inserted.
     */
    override suspend fun getConnectionByIdentifier(id: String) {
        getConnectionIfNotExists(id) {

            return@getConnectionIfNotExists if (!hasNetworkConnection(context)) {
                val connection = poiDao.getPoi(id)
                    ?: throw NoSuchElementException("No poi found by Id: $id")

                poisEntityToConnectionEntityMapper.toConnectionEntity(connection)
            } else {
                val connection = poiService.getPois(poiList = id)

                val poiDTO = connection.getOrThrow().firstOrNull()

                if (poiDTO != null) {
                    val poiEntity = poiDtoToPoiEntityMapper.toPoisEntity(poiDTO)

                    // The POI entity is cached before the connection is returned, so the offline
                    // branch can resolve this id later.
                    poiDao.insertPoi(poiEntity)

                    poisDtoToConnectionEntityMapper.toConnectionEntity(poiDTO)
                } else {
                    null
                }
            }
        }

    }

    override suspend fun addConnection(beacon: Beacon, poi: Poi) {
        // The beacon's minor value, as text, is the connection key. Re-adding the same beacon only
        // refreshes its timestamp.
        getConnectionIfNotExists(beacon.minor.toString()) {

            // A label list made of exactly one "-" entry counts as a placeholder and is replaced
            // by the POI's labels. For example, a name of ["-"] takes the POI name, while ["-",
            // "x"] keeps the beacon name.
            val name = if (beacon.name.size == 1 && beacon.name.first().value == "-") poi.name else beacon.name

            val description = if (beacon.description.size == 1 && beacon.description.first().value == "-") poi.description else beacon.description

            // New beacon connections start unvisited, are stamped with the current time and carry
            // the "BEACON" type. The image is the POI's first image, if any.
            val connectionEntity =
                ConnectionEntity(
                    id = beacon.minor.toString(),
                    touristDestination = beacon.touristDestination,
                    name = name.map { TranslatedLabelLocal(it.language, it.nameTranslationSystem, it.value) },
                    description = description.map { TranslatedLabelLocal(it.language, it.nameTranslationSystem, it.value) },
                    imageUrl = poi.images?.firstOrNull() ?: "",
                    timeAdded = System.currentTimeMillis(),
                    isVisited = false,
                    connectionType = "BEACON"
                )

            connectionEntity
        }
    }

    override suspend fun createConnection(
        id: String,
        name: String,
        description: String
    ) {
        // Each text becomes a one-element label list; the label's other fields keep their default
        // values.
        val nameLocal = listOf(TranslatedLabelLocal(value = name))
        val descriptionLocal = listOf(TranslatedLabelLocal(value = description))

        // This edits the row with the given id and inserts nothing. Whether a missing id has any
        // effect depends on the DAO.
        connectionsDao.editConnection(
            id = id,
            name = nameLocal,
            description = descriptionLocal
        )
    }

    override suspend fun deleteConnection(id: String) {
        // Unlike setConnectionVisited, these deletes run on the caller's dispatcher, because there
        // is no withContext here.
        connectionsDao.deleteConnection(id)
    }

    override suspend fun deleteConnections(ids: List<String>) {
        // All ids are passed in a single DAO call.
        connectionsDao.deleteConnections(ids = ids)
    }

    override suspend fun setConnectionVisited(id: String) {
        // The flag set here is reset to false by getConnectionIfNotExists whenever the same
        // connection is added again.
        withContext(Dispatchers.IO) {
            connectionsDao.setConnectionVisited(id = id)
        }
    }

    /**
     * Checks if a connection exists and, if not, attempts to fetch it.
     * If the connection already exists, it updates its timestamp.
     * If it doesn't exist and can be fetched, it's inserted into the database.
     */
    suspend fun getConnectionIfNotExists(
        id: String,
        getConnection: suspend () -> ConnectionEntity?,
    ) {
        // The check, the fetcher and the insert all run on the IO dispatcher, so network fetchers
        // can be passed in directly. Any exception thrown by the fetcher propagates to the caller
        // with nothing written.
        withContext(Dispatchers.IO) {
            // Check if the connection already exists in the database
            val isConnectionExists = connectionsDao.isConnectionExists(id)

            // For an existing id the fetcher is never invoked, so no network or parsing happens.
            // Refreshing the row also clears its visited flag.
            if (isConnectionExists) {

                // Connection exist, updating timestamp
                connectionsDao.updateConnection(
                    id = id,
                    timeAdded = System.currentTimeMillis(),
                    isVisited = false
                )

            } else {

                // Connection does not exist, attempting to fetch it
                val connection = getConnection()

                // A null result means there was nothing to fetch, so the table stays unchanged.
                if (connection != null) {

                    connectionsDao.insertConnection(connection)

                }
            }
        }
    }
}
