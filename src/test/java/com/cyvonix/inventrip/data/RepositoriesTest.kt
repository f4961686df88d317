/*
 * Exercises each repository implementation against the in-process stub and a fresh Room database,
 * wiring each one by hand from the app's providers and mappers. Repositories are lazy, so each is
 * built on first use with whatever Retrofit the test holds at that moment. Failure tests point the
 * base-URL property at an unreachable address, rebuild Retrofit and then touch a repository, and
 * they always restore the property afterwards. Several tests write through one call and read back
 * through another to check what was stored in the database.
 */
package com.cyvonix.inventrip.data

import android.location.Location
import com.cyvonix.inventrip.data.mapper.*
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.Poi
import com.cyvonix.inventrip.data.remote.dtos.*
import com.cyvonix.inventrip.data.remote.webparser.ParseWebImpl
import com.cyvonix.inventrip.data.repository.*
import com.cyvonix.inventrip.di.NetworkModule
import com.cyvonix.inventrip.di.RoomModule
import com.cyvonix.inventrip.ui.main.destinations.filter.tourist.state.TouristFilterType
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** One test per job of the data layer, each through its repository Impl, against the stand-in. */
class RepositoriesTest : RemoteTest() {
    /**
     * Lazy construction lets a test swap retrofit before first use, and the repository then keeps
     * that Retrofit's services.
     */
    private val destinations by lazy {
        DestinationRepositoryImpl(service(), RoomModule.provideDestinationDao(db), RoomModule.provideDestinationTouristTypeDao(db),
            RoomModule.provideDestinationTouristNetworkDao(db), DestinationDtoToDestinationEntityMapper(),
            DestinationEntityToDestinationDomainMapper(), fetchData)
    }
    private val detail by lazy {
        DestinationDetailRepositoryImpl(context, service(), service(), service(), RoomModule.provideDestinationDao(db),
            RoomModule.provideDestinationTouristTypeDao(db), RoomModule.provideDestinationTouristNetworkDao(db), db.touristTypeDao(),
            DestinationDtoToDestinationEntityMapper(), DestinationEntityToDestinationDomainMapper(),
            TouristTypeEntityToTouristTypeDomainMapper(), fetchData)
    }
    private val filters by lazy {
        DestinationsFilterRepositoryImpl(service(), service(), db.touristTypeDao(), db.touristNetworkDao(),
            RoomModule.provideContinentsDao(db), db.regionsDao(), RoomModule.provideCountriesDao(db),
            TouristTypeDtoToTouristTypeEntityMapper(), TouristTypeEntityToTouristTypeDomainMapper(),
            TouristNetworkDtoToTouristNetworkEntityMapper(), TouristNetworkEntityToTouristNetworkDomainMapper(),
            ContinentDtoToContinentEntityMapper(), ContinentEntityToContinentDomainMapper(), CountryDtoToCountryEntityMapper(),
            CountryEntityToCountryDomainMapper(), RegionDtoToRegionEntityMapper(), RegionEntityToRegionDomainMapper(), fetchData)
    }
    private val pois by lazy {
        PoisRepositoryImpl(context, service(), service(), service(), db.poisDao(), db.mapPoisDao(), RoomModule.provideMapPoiFeatureDao(db),
            db.tripDao(), RoomModule.provideIconssDao(db), RoomModule.provideAppColorsDao(db), TripsEntityToTripsDomainMapper(),
            MapPoisEntityToMapPoisDomainMapper(), MapPoisDtoToMapPoisEntityMapper(), MapPoiFeatureToFeatureEntityMapper(),
            MapPoiFeatureEntityToFeatureMapper(NetworkModule.provideGson()), PoiEntityToPoiDomainMapper(), PoiDtoToPoiEntityMapper(),
            IconsEntityToIconsDomainMapper(), IconsDtoToIconsEntityMapper(), AppColorsEntityToAppColorsDomainMapper(),
            AppColorsDtoToAppColorsEntityMapper(), fetchData, canFetch)
    }
    private val trips by lazy {
        TripsRepositoryImpl(service(), db.tripDao(), TripsDtoToTripsEntityMapper(images), TripsEntityToTripsDomainMapper(), fetchData, canFetch)
    }
    private val routes by lazy {
        RoutesRepositoryImpl(service(), service(), db.routeDao(), TripsDtoToRoutesEntityMapper(), RoutesEntityToRoutesDomainMapper(), fetchData, canFetch)
    }
    private val beacons by lazy {
        BeaconsRepositoryImpl(service(), RoomModule.provideBeaconsDao(db), BeaconDtoToBeaconEntityMapper(), BeaconEntityToBeaconMapper(), prefs)
    }

    @Test
    fun destinationsAndTheirFilters() {
        val cards = destinations.getDestinations().get().data()
        // The first three cards come in the stub's order, not sorted.
        assertEquals(listOf("valdemira", "puerto-linaza", "hoshimura"), cards.map { it.nameImplan }.take(3))
        val culture = destinations.getNameImplanByTouristType(listOf(TouristFilterType("TOURISM", "Culture"))).get()
        assertTrue("valdemira" in culture)
        // Only the country list is filled in, so the result is limited to Spanish destinations.
        val spain = destinations.getDestinationsBySearchQueryAndFilters(emptyList(), arrayListOf(), arrayListOf(), arrayListOf("ES"), 0).get()
        assertTrue(spain.isNotEmpty() && spain.all { it.destinationCountry == "ES" })
        assertTrue(filters.getContinents().get().data().any { it.identifier == "europe" })
        assertTrue(filters.getCountries().get().data().any { it.isoAlpha2 == "ES" })
        assertTrue(filters.getRegions().get().data().any { it.idCountry == "ES" })
        assertTrue(filters.getTouristNetworks().get().data().any { it.touristNetwork == "heritage-towns" })
        assertTrue(filters.getTouristTypes(null).get().data().any { it.touristType == "Culture" })
    }

    @Test
    fun filteredTouristTypesFetchedFromTheServiceKeepOnlyTheAskedOnes() {
        // Asking for one type returns only that type, even though the service lists more.
        assertEquals(listOf("Culture"), filters.getTouristTypes(listOf("Culture")).get().data().map { it.touristType })
    }

    @Test
    fun destinationById() {
        filters.getTouristTypes(null).get() // stores the tourist types the destination's are joined with
        val found = detail.getDestinationById(101).get()
        assertEquals("valdemira", found.destination.nameImplan)
        // The destination's tourist types keep their stored order.
        assertEquals(listOf("Culture", "Nature", "Gastronomy"), found.touristTypes.map { it.touristType })
        assertEquals(101, detail.getDestinationsByIds(listOf("valdemira")).get().data().destination.id)
    }

    @Test
    fun weather() {
        // The stub's forecast has seven days.
        val days = detail.getWeatherInfo(42.0, 2.85, "en", "metric").get().data!!
        assertEquals(7, days.size)
    }

    @Test
    fun issuePostsReachTheServer() {
        // Posts are counted before the calls because the stub's list is shared by the whole class.
        val before = stub.postedIssues().size
        detail.sendIssueTranslation(IssueTranslationRequestBody("bad", "low", "en", 2.85, 42.0, extras = NameImplanProperty("valdemira", 1, "poi"))).get()
        detail.sendIssuePoI("poi/1", IssuePoIRequestBody(NameProperty("en"), DescriptionProperty("wrong"), 2.85, 42.0)).get()
        val posted = stub.postedIssues().drop(before)
        // The kinds follow the order of the two calls.
        assertEquals(listOf("translation", "poi"), posted.map { it["kind"].asString })
        assertEquals("bad", posted[0]["body"].asJsonObject["value"].asString)
    }

    @Test
    fun poisMapPoisFeaturesAndCount() {
        assertEquals("poi/1", pois.getPoi("1", "valdemira").get().data().identifier)
        // The box spans longitude 2.7 to 3.0 and latitude 41.9 to 42.1, and each returned POI must
        // fall inside the latitude band.
        val box = pois.getMapPois(emptyList(), emptyList(), emptyList(), "en", 20, 2.7, 3.0, 41.9, 42.1, null, 100, null, null, null).get().data()
        assertTrue(box.isNotEmpty() && box.all { it.latitude in 41.9..42.1 })
        val features = runBlocking { pois.getMapPoisFeature(emptyList(), emptyList(), emptyList(), 2.7, 3.0, 41.9, 42.1, null, "en", "valdemira", null, null, null, null) }
        assertTrue(features.isNotEmpty())
        // The DAO's plain query runs on the IO dispatcher because Room refuses main-thread queries
        // by default; the stored row count must match the features returned.
        assertEquals(features.size, runBlocking { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { db.mapPoiFeatureDao().getAllMapPoiFeatures().size } })
        val count = pois.getPoiCount(emptyList(), emptyList(), emptyList(), "en", null, null, null, null, "valdemira").get().data()
        assertTrue(count > 0)
        // Fetching by the first POI's digitId returns that same POI.
        assertEquals(box.first().digitId, runBlocking { pois.getMapPoiById(listOf(box.first().digitId)) }.data().first().digitId)
    }

    @Test
    fun storedMapPoisAnswerOfflineWhenAnIdRepeats() {
        // Called while online, so the row can be stored next.
        val id = pois.getMapPois(emptyList(), emptyList(), emptyList(), "en", 20, 2.7, 3.0, 41.9, 42.1, null, 100, null, null, null).get().data().first().digitId
        runBlocking { pois.getMapPoiById(listOf(id)) }.data() // stores the row
        online(false)
        // a beacon lists the same POI as direction and position
        assertEquals(listOf(id), runBlocking { pois.getMapPoiById(listOf(id, id)) }.data().map { it.digitId })
    }

    @Test
    fun poiServiceFailureIsReportedAsAnError() {
        // Tests in this class treat this address as unreachable.
        System.setProperty("inventrip.api.base_url", "http://127.0.0.1:1/")
        try {
            // Rebuilt so the lazy pois repository picks up the unreachable services.
            retrofit = NetworkModule.providesRetrofit()
            // pois is built on first use, so with this Retrofit
            assertTrue(runBlocking { pois.getPoi("1", "valdemira").toList() }.single() is Domain.Error)
        } finally {
            // Restored so later tests' setUp builds Retrofit against the stub again.
            System.setProperty("inventrip.api.base_url", stub.baseUrl())
        }
    }

    @Test
    fun touristTypesServiceFailureWithNothingStoredIsReportedAsAnError() {
        System.setProperty("inventrip.api.base_url", "http://127.0.0.1:1/")
        try {
            retrofit = NetworkModule.providesRetrofit()
            // The database is empty at this point, so there is nothing to fall back on and the
            // single emission is an Error.
            assertTrue(runBlocking { filters.getTouristTypes(null).toList() }.single() is Domain.Error)
        } finally {
            System.setProperty("inventrip.api.base_url", stub.baseUrl())
        }
    }

    @Test
    fun iconsAndAppColours() {
        val icons = pois.getIcons(listOf("TownHall")).get().data()
        // Names are kept per language; the English entry is read.
        assertEquals("Town hall", icons.single().name.first { it.language == "en" }.value)
        val colours = pois.getAppColors().get().data()
        assertTrue(colours.palette.white.light.isNotEmpty() && colours.appColors.primaryOrange.light.isNotEmpty())
    }

    @Test
    fun events() {
        val events = EventRepositoryImpl(service(), PoiDtoToEventDomainMapper(), fetchData, canFetch)
        // Online with the stub, events can be fetched.
        assertTrue(runBlocking { events.canFetchEvents("valdemira", "en") })
        val list = events.getEvents("valdemira", "en", "2000-01-01T00:00:00").get().data()
        assertTrue(list.isNotEmpty() && list.all { it.startDate.isNotEmpty() })
    }

    @Test
    fun trips() {
        // Results follow the order of the requested ids, 204 then 202, not sorted order.
        assertEquals(listOf(204, 202), trips.getTrips(listOf(204, 202)).get().data().map { it.id })
        assertEquals(202, trips.getTripById(202).get().data().id)
        assertTrue(runBlocking { trips.canFetchTrips(listOf(202)) })
    }

    @Test
    fun routesAndPaths() {
        // Same rule for routes: 203 then 201.
        assertEquals(listOf(203, 201), routes.getRoutes(listOf(203, 201)).get().data().map { it.id })
        val route = routes.getRouteById(201).get().data()
        assertEquals(301, route.pathId)
        // The route's pathId of 301 is used to fetch its path, which has 13 altitude points
        // starting at 212.
        val path = routes.getPaths(route.pathId!!, "metric").get().data()
        assertEquals(13, path.altitudes!!.size)
        assertEquals(212f, path.altitudes!!.first().y)
    }

    @Test
    fun audiosAndAudioTypes() {
        val audio = AudioRepositoryImpl(service(), RoomModule.provideAudioTypeDao(db), AudioDtoToAudioDomainMapper(),
            AudioTypeDtoToAudioTypeEntityMapper(), AudioTypeEntityToAudioTypeDomainMapper(), fetchData)
        // Only the digits of each identifier are compared, so any text around the numbers is
        // ignored.
        assertEquals(setOf("1", "2"), audio.getAudios(listOf(1, 2), "valdemira", "en").get().data().map { it.identifier.filter(Char::isDigit) }.toSet())
        val types = audio.fetchAudioTypes("en").get().data()
        assertTrue(types.isNotEmpty())
        assertEquals(types.map { it.audioType }.toSet(), audio.getAudioTypesFromDb().get().data().map { it.audioType }.toSet())
    }

    @Test
    fun beaconsAndClosestGeofences() {
        // Fills the beacon table so the reads below have rows to return.
        runBlocking { beacons.saveBeaconsIfNotSaved() }
        assertEquals("beacon/11", runBlocking { beacons.getBeacon(1001) }.data().identifier)
        assertEquals(1001, runBlocking { beacons.getBeaconByIdentifier("beacon/11") }.data().minor)
        assertTrue(runBlocking { beacons.getGeofences() }.let { g -> g.isNotEmpty() && g.all { it.devices.first().deviceType == "GEOFENCE" } })
        val here = Location("test").apply { latitude = 42.0; longitude = 2.85 }
        val closest = runBlocking { beacons.getClosestGeofences(here) }
        // The list must already be in ascending order of distance from the given point.
        assertEquals(closest.sortedBy { it.userDistance }, closest)
        // A positive distance means the nearest geofence is not exactly at the point.
        assertTrue(closest.first().userDistance > 0)
    }

    @Test
    fun dailyBeaconUpdateKeepsTheUnchangedBeaconsAndTheMonthlyRefreshDue() {
        runBlocking { beacons.saveBeaconsIfNotSaved() } // the first, full fetch
        // One day in milliseconds, 86,400,000.
        val day = 24 * 3600 * 1000L
        val monthAgo = (System.currentTimeMillis() - 31 * day).toString()
        // A day stamp 3 days old makes the next call a daily update rather than a full fetch.
        prefs.putString("last_timestamp_beacon_update_day", (System.currentTimeMillis() - 3 * day).toString())
        // A month stamp 31 days old is left for the monthly refresh to act on.
        prefs.putString("last_timestamp_beacon_update_month", monthAgo)
        // the daily update asks for the beacons changed in the last 3 days; 1002 changed 10 days ago
        runBlocking { beacons.saveBeaconsIfNotSaved() }
        // Beacon 1002 is outside the 3-day change window, yet it is still stored.
        assertTrue(runBlocking { beacons.getGeofences() }.any { it.minor == 1002 })
        // The daily update leaves the month stamp alone, so the monthly refresh is still due.
        assertEquals(monthAgo, prefs.getString("last_timestamp_beacon_update_month"))
    }

    @Test
    fun connections() {
        val connections = ConnectionsRepositoryImpl(context, service(), service(), ParseWebImpl(), RoomModule.provideConnectionsDao(db),
            db.tripDao(), db.routeDao(), db.poisDao(), PoiDtoToPoiEntityMapper(), TripsDtoToTripsEntityMapper(images),
            TripsDtoToRouteEntityMapper(), RouteEntityToConnectionEntityMapper(images), TripsEntityToConnectionEntityMapper(images),
            PoisEntityToConnectionEntityMapper(images), TripsDtoToConnectionEntityMapper(images), PoisDtoToConnectionEntityMapper(images),
            ParseWebResponseToConnectionEntityMapper(), BeaconToConnectionEntityMapper(), ConnectionEntityToConnectionListModelMapper())
        // Each call adds connections: a POI by identifier, the destinations 201 and 202, and a
        // beacon linked to a POI.
        runBlocking {
            connections.getConnectionByIdentifier("1")
            connections.getConnectionsByDestination(201)
            connections.getConnectionsByDestination(202)
            // Beacons must be stored before getBeacon can return 1001.
            runBlocking { beacons.saveBeaconsIfNotSaved() }
            connections.addConnection(beacons.getBeacon(1001).data(), Poi("poi/2", latitude = 42.0, longitude = 2.85))
        }
        val added = connections.getConnections().get().associateBy { it.identifier }
        // The beacon's connection is keyed by its minor, 1001, not by the linked POI's identifier.
        assertEquals(setOf("poi/1", "trip/201", "trip/202", "1001"), added.keys)
        assertEquals("ROUTE", added.getValue("trip/201").connectionType.name)
        assertEquals("TRIP", added.getValue("trip/202").connectionType.name)
        runBlocking {
            // Renames connection 1001 to Gate.
            connections.createConnection("1001", "Gate", "Edited")
            connections.setConnectionVisited("poi/1")
            connections.deleteConnection("trip/202")
        }
        val after = connections.getConnections().get().associateBy { it.identifier }
        assertEquals("Gate", after.getValue("1001").name.single().value)
        assertTrue(after.getValue("poi/1").isVisited)
        // Deleting trip/202 leaves the other three connections.
        assertEquals(setOf("poi/1", "trip/201", "1001"), after.keys)
    }

    @Test
    fun directions() {
        val directions = PlacesRouteRepositoryImpl(context, service(), RouteDtoToRouteDomainMapper())
        val info = directions.getRouteInfo(2.84, 42.008, 2.85, 42.001, "en", "metric", "WALKING").get().data()!!
        assertTrue(info.steps.isNotEmpty() && info.geometry!!.coordinates.isNotEmpty())
        // The route's distance must be positive.
        assertTrue(info.properties.distance.value > 0)
    }

    @Test
    fun fetchDataNetworkFirstFallsBackToStoredDataAndOfflineFails() {
        // While the stub is reachable, the three destinations are fetched and stored.
        assertEquals(3, destinations.getDestinations().get().data().size)
        System.setProperty("inventrip.api.base_url", "http://127.0.0.1:1/")
        try {
            retrofit = NetworkModule.providesRetrofit()
            val unreachable = DestinationRepositoryImpl(service(), RoomModule.provideDestinationDao(db), RoomModule.provideDestinationTouristTypeDao(db),
                RoomModule.provideDestinationTouristNetworkDao(db), DestinationDtoToDestinationEntityMapper(),
                DestinationEntityToDestinationDomainMapper(), fetchData)
            // A repository whose service cannot be reached still returns the three stored rows
            // from the shared DAO.
            assertEquals(3, unreachable.getDestinations().get().data().size)
        } finally {
            System.setProperty("inventrip.api.base_url", stub.baseUrl())
        }
        online(false)
        // Retrofit still targets the unreachable address; the asserted message shows that the
        // failure comes from the offline check, not from a request.
        val events = EventRepositoryImpl(service(), PoiDtoToEventDomainMapper(), fetchData, canFetch)
        assertEquals(Domain.Error<Any>("No internet connection"), events.getEvents("valdemira", "en", "2000-01-01T00:00:00").get())
    }
}
