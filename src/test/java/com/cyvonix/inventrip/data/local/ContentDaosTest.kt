/*
 * Round-trips POIs, map POIs and their features, trips, routes and beacons through their Room
 * DAOs. Each test writes entities with nested lists and objects, reads them back by id, filter or
 * in full, and compares them by data-class equality, so the converters must keep every nested
 * field. Missing ids come back as null or are left out of list results. Results are compared as
 * sets wherever the test does not fix the row order. The beacon test also covers the DAO's
 * empty-table check and its clear-all call.
 */
package com.cyvonix.inventrip.data.local

import com.cyvonix.inventrip.data.local.entity.*
import com.cyvonix.inventrip.data.local.entity.core.TripExtrasLocal
import com.cyvonix.inventrip.data.local.entity.core.TripItineraryItemLocal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Places and itineraries: POIs, map POIs and features, trips, routes, beacons. */
@RunWith(RobolectricTestRunner::class)
class ContentDaosTest : DbTest() {

    @Test
    fun poiDaoStoresAndReadsBack() = io {
        // The extras include a nested attachment list, so a list inside an object inside a column
        // is round-tripped.
        val extras = PoisEntity.ExtrasLocal(3, 12, 18, "madrid", "http://book", listOf("v"), listOf("vv"), listOf(PoisEntity.AttachmentsLocal("pdf", "es", "http://a")))
        val prado = PoisEntity(
            identifier = "poi/1", name = tl("Prado"), description = tl("Museo"), latitude = 40.41, longitude = -3.69,
            images = listOf("i1", "i2"), touristType = listOf("culture"), extras = extras, telephone = listOf("+34"),
            audios = listOf(1, 2), addressLocality = "Madrid", endDate = "2024-12-31",
        )
        db.poisDao().insertPois(listOf(prado))
        // The single-row insert stores a second POI that differs only by identifier.
        db.poisDao().insertPoi(prado.copy(identifier = "poi/2"))
        assertEquals(prado, db.poisDao().getPoi("poi/1"))
        // !! makes the test fail outright if the row is missing.
        assertEquals("poi/2", db.poisDao().getPoi("poi/2")!!.identifier)
        assertNull(db.poisDao().getPoi("poi/3"))
    }

    @Test
    fun mapPoiAndFeatureDaosStoreAndReadBack() = io {
        // prado sets images, types and extras, while retiro relies on the defaults.
        val prado = MapPoisEntity(7, "madrid", "Prado", 40.4, -3.6, listOf("i"), listOf("Museum", "Art"), MapPoisEntity.ExtrasLocal("7", "2", 10, 18))
        val retiro = MapPoisEntity(8, "madrid", "Retiro", 40.41, -3.68)
        db.mapPoisDao().insertMapPois(listOf(prado, retiro))
        assertEquals(setOf(prado, retiro), db.mapPoisDao().getMapPois().toSet())
        // Unknown id 99 is dropped from the result.
        assertEquals(listOf(retiro), db.mapPoisDao().getMapPoisByIds(listOf(8, 99)))
        val feature = MapPoiFeatureEntity(
            1, 10, "Feature", MapPoiFeatureEntity.GeometryLocal("Point", listOf(-3.6, 40.4)),
            MapPoiFeatureEntity.PropertiesLocal("Prado", listOf("a", "b"), 1, "museum", 7, "Museum", "#f00", "img", 12),
        )
        // other differs in its id and in its second field, the trip id, which is 11 instead of 10.
        val other = feature.copy(id = 2, tripId = 11)
        db.mapPoiFeatureDao().insertMapPoiFeatures(listOf(feature, other))
        assertEquals(setOf(feature, other), db.mapPoiFeatureDao().getAllMapPoiFeatures().toSet())
        // Filtering by trip id 10 returns only the first feature.
        assertEquals(listOf(feature), db.mapPoiFeatureDao().getMapPoiFeatures(10))
    }

    @Test
    fun tripAndRouteDaosStoreAndReadBack() = io {
        // The stop holds a child item, so the itinerary converter must handle nested item lists.
        val stop = TripItineraryItemLocal(tl("Stop"), listOf("Place"), listOf("i"), "poi/1", listOf(TripItineraryItemLocal(tl("Sub"), listOf("Place"), identifier = "poi/2")))
        val extras = TripExtrasLocal("k.kml", "es", "path/3", "madrid", "walk")
        val trip = TripsEntity(5, tl("Ruta"), tl("Desc"), extras, listOf("img"), listOf(stop), listOf("culture"), listOf("Trip"), listOf("u"), listOf("v"), listOf(1, 2))
        // TripsEntity(6) has only an identifier, which checks the all-defaults path.
        db.tripDao().insertTrips(listOf(trip, TripsEntity(6)))
        assertEquals(listOf(trip), db.tripDao().getTrips(listOf(5)))
        // Only the identifiers are compared here, so the defaults of trip 6 do not matter.
        assertEquals(setOf(5, 6), db.tripDao().getTripsByIds(listOf(5, 6)).map { it.identifier }.toSet())
        assertEquals(trip, db.tripDao().getTripById(5))
        assertNull(db.tripDao().getTripById(99))
        // The route reuses the trip's labels, extras and images, so the same converters are
        // exercised on the routes table.
        val route = RoutesEntity(3, trip.name, trip.description, extras, trip.image, listOf(stop), audios = listOf(9))
        db.routeDao().insertRoutes(listOf(route, RoutesEntity(4)))
        assertEquals(2, db.routeDao().getRoutes().size)
        assertEquals(listOf(route), db.routeDao().getRoutesByIds(listOf(3)))
        assertEquals(route, db.routeDao().getRouteById(3))
        // On the route DAO, getTripsByIds returns route rows. Here it yields route 4.
        assertEquals(listOf(4), db.routeDao().getTripsByIds(listOf(4)).map { it.identifier })
    }

    @Test
    fun beaconsDaoStoresReadsAndClears() = io {
        val dao = db.beaconsDao()
        // Beacon minor 5, with one geofence device. The last argument, audios, is null.
        val gate = BeaconEntity(
            5, "b/5", "madrid", "http://x", true, "OPEN_URL", tl("Puerta"), tl("d"), listOf("poi/1"), listOf("poi/2"),
            listOf(BeaconEntity.DeviceLocal("d1", "GEOFENCE", 50, 40.4, -3.7)), 12.5, null,
        )
        // hall changes the key (minor), the identifier, isActive and audios.
        val hall = gate.copy(minor = 6, identifier = "b/6", isActive = false, audios = listOf(3))
        // beaconsSaved reports whether the table holds any row: false before the insert and true
        // after it.
        assertFalse(dao.beaconsSaved())
        dao.insertBeacons(listOf(gate, hall))
        assertTrue(dao.beaconsSaved())
        assertEquals(setOf(gate, hall), dao.getBeacons().toSet())
        assertEquals(hall, dao.getBeacon(6))
        assertEquals(gate, dao.getBeaconByIdentifier("b/5"))
        assertNull(dao.getBeacon(9))
        dao.removeAllBeacons()
        assertTrue(dao.getBeacons().isEmpty())
    }
}
