/*
 * Checks one data-layer behaviour per test: the destination-to-card mapper, the date filter the
 * beacon repository sends on a daily update, two trip-POI repository calls agreeing, map features
 * without images, and degrees-minutes-seconds coordinate formatting. Each test builds real
 * mappers, DAOs and repositories over the inherited database and preferences. The only substitute
 * is a recorder object that stands in for the beacon service.
 */
package com.cyvonix.inventrip.data

import com.cyvonix.inventrip.data.local.entity.DestinationEntity
import com.cyvonix.inventrip.data.mapper.*
import com.cyvonix.inventrip.data.remote.api.BeaconService
import com.cyvonix.inventrip.data.remote.dtos.BeaconDto
import com.cyvonix.inventrip.data.repository.BeaconsRepositoryImpl
import com.cyvonix.inventrip.data.repository.PoisRepositoryImpl
import com.cyvonix.inventrip.di.NetworkModule
import com.cyvonix.inventrip.di.RoomModule
import com.cyvonix.inventrip.utils.SharedPrefHelper
import com.cyvonix.inventrip.utils.formatCoordinates
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** One test per slip mended in the data layer. */
class SlipsTest : RemoteTest() {

    @Test
    fun destinationCardKeepsNameAndDescriptionApart() {
        // Only name and description are set and every other field keeps its default, so the image
        // assertion below checks what the mapper produces when no image is given.
        val entity = DestinationEntity(
            idImplan = 1,
            name = listOf(DestinationEntity.NameLocal("en", valueText = "Valdemira")),
            description = listOf(DestinationEntity.DescriptionLocal("en", valueText = "A walled town"))
        )
        val card = DestinationEntityToDestinationDomainMapper().map(entity)
        // single() also fails if the mapper produced more than one label, so each list must hold
        // exactly the one entry it was given.
        assertEquals("Valdemira", card.destinationName.single().valueText)
        assertEquals("A walled town", card.description.single().valueText)
        assertEquals("", card.destinationImage)
    }

    @Test
    fun dailyBeaconUpdateAsksForChangesSinceTheLastDailyUpdate() {
        // Collects every dateModifiedMin the repository passes, in call order. The final assertion
        // therefore also proves there was exactly one request.
        val asked = mutableListOf<String?>()
        // Replaces the network: every call is recorded and answered with a successful response
        // holding one beacon with minor 1.
        val recorder = object : BeaconService {
            override suspend fun getBeacons(limit: Int, offset: Int, showDevices: Boolean, enabled: Boolean?, dateModifiedMin: String?): ApiResponse<List<BeaconDto>> {
                asked += dateModifiedMin
                return ApiResponse.Success(retrofit2.Response.success(listOf(BeaconDto(minor = 1))))
            }
        }
        val dao = RoomModule.provideBeaconsDao(db)
        // Stores a beacon first, so the table is not empty when the repository runs. The insert
        // runs on the IO dispatcher rather than the calling thread.
        runBlocking { withContext(Dispatchers.IO) { dao.insertBeacons(BeaconDtoToBeaconEntityMapper().mapList(listOf(BeaconDto(minor = 1)))) } }
        // Truncating to whole seconds keeps the stored millis equal to the instant the expected
        // string describes, since the pattern below has no fraction.
        val lastDay = Instant.now().minus(2, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)
        prefs.putString(SharedPrefHelper.TIME_STAMP_BEACON_UPDATE_DAY, lastDay.toEpochMilli().toString())
        // The monthly stamp is set to now, so the two-day-old daily stamp is the only stale one.
        prefs.putString(SharedPrefHelper.TIME_STAMP_BEACON_UPDATE_MONTH, Instant.now().toEpochMilli().toString())
        runBlocking { BeaconsRepositoryImpl(recorder, dao, BeaconDtoToBeaconEntityMapper(), BeaconEntityToBeaconMapper(), prefs).saveBeaconsIfNotSaved() }
        // Renders the daily stamp in the system zone with no offset. For example, a stamp of
        // 10:15:30 two days ago becomes that date followed by "T10:15:30".
        val expected = LocalDateTime.ofInstant(lastDay, ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
        assertEquals(listOf<String?>(expected), asked)
    }

    @Test
    fun tripPoiHelpersUseTheirOwnServiceMethods() {
        // Built from the inherited context, three service() instances, the database's DAOs and
        // real mappers, plus the base class's fetchData and canFetch.
        val pois = PoisRepositoryImpl(context, service(), service(), service(), db.poisDao(), db.mapPoisDao(), RoomModule.provideMapPoiFeatureDao(db),
            db.tripDao(), RoomModule.provideIconssDao(db), RoomModule.provideAppColorsDao(db), TripsEntityToTripsDomainMapper(),
            MapPoisEntityToMapPoisDomainMapper(), MapPoisDtoToMapPoisEntityMapper(), MapPoiFeatureToFeatureEntityMapper(),
            MapPoiFeatureEntityToFeatureMapper(NetworkModule.provideGson()), PoiEntityToPoiDomainMapper(), PoiDtoToPoiEntityMapper(),
            IconsEntityToIconsDomainMapper(), IconsDtoToIconsEntityMapper(), AppColorsEntityToAppColorsDomainMapper(),
            AppColorsDtoToAppColorsEntityMapper(), fetchData, canFetch)
        // Trip 201, no type, network or icon filters, English, and nulls for the remaining
        // optional arguments.
        val features = runBlocking { pois.getPoisFeatureCollectionByTripId(201, emptyList(), emptyList(), emptyList(), "en", null, null, null) }
        assertTrue(features.isNotEmpty())
        // The count call takes the same filters and trip id, and .get().data() unwraps its result.
        // It must equal the number of features the collection call returned.
        assertEquals(features.size, pois.getPoiCount(emptyList(), emptyList(), emptyList(), "en", 201, null, null, null, null).get().data())
    }

    @Test
    fun mapFeatureWithoutImagesIsStoredWithAnEmptyImageList() {
        // A point feature whose only property is a name, so it has no images property.
        val feature = Feature.fromGeometry(Point.fromLngLat(2.85, 42.0))
        feature.addStringProperty("name", "Town hall")
        // The mapper takes pairs of trip id and feature. single() requires exactly one entity
        // back.
        val entity = MapPoiFeatureToFeatureEntityMapper().toEntities(listOf(201 to feature)).single()
        assertEquals(emptyList<String>(), entity.properties.images)
        assertEquals("Town hall", entity.properties.name)
    }

    /**
     * South case: 41.475° gives 41°, and 0.475 × 60 = 28.5′ gives 28′, and 0.5 × 60 = 30″. The
     * longitude 72.94° gives 0.94 × 60 = 56.4′, so 56′ and 24″.
     */
    @Test
    fun coordinatesInDegreesMinutesSecondsCarryNoMinusSignAndRoundTheSeconds() {
        // Sea Kayak Regatta (south, west) and Summer Music Festival (north, east)
        assertEquals("41° 28' 30'' S | 72° 56' 24'' W", formatCoordinates(-41.475, -72.94))
        // 0.002 × 60 = 0.12′ gives 0′, and 0.12 × 60 = 7.2″ rounds to 7″. For the longitude,
        // 0.8478 × 60 = 50.868′ gives 50′, and 0.868 × 60 = 52.08″ rounds to 52″.
        assertEquals("42° 0' 7'' N | 2° 50' 52'' E", formatCoordinates(42.002, 2.8478))
    }
}
