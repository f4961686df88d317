package com.cyvonix.inventrip.data.repository

import android.content.Context
import com.cyvonix.inventrip.data.local.dao.AppColorsDao
import com.cyvonix.inventrip.data.local.dao.IconDao
import com.cyvonix.inventrip.data.local.dao.MapPoiDao
import com.cyvonix.inventrip.data.local.dao.MapPoiFeatureDao
import com.cyvonix.inventrip.data.local.dao.PoiDao
import com.cyvonix.inventrip.data.local.dao.TripDao
import com.cyvonix.inventrip.data.mapper.AppColorsDtoToAppColorsEntityMapper
import com.cyvonix.inventrip.data.mapper.AppColorsEntityToAppColorsDomainMapper
import com.cyvonix.inventrip.data.mapper.IconsDtoToIconsEntityMapper
import com.cyvonix.inventrip.data.mapper.IconsEntityToIconsDomainMapper
import com.cyvonix.inventrip.data.mapper.MapPoiFeatureEntityToFeatureMapper
import com.cyvonix.inventrip.data.mapper.MapPoiFeatureToFeatureEntityMapper
import com.cyvonix.inventrip.data.mapper.MapPoisDtoToMapPoisEntityMapper
import com.cyvonix.inventrip.data.mapper.MapPoisEntityToMapPoisDomainMapper
import com.cyvonix.inventrip.data.mapper.PoiDtoToPoiEntityMapper
import com.cyvonix.inventrip.data.mapper.PoiEntityToPoiDomainMapper
import com.cyvonix.inventrip.data.mapper.TripsEntityToTripsDomainMapper
import com.cyvonix.inventrip.data.remote.api.ColorService
import com.cyvonix.inventrip.data.remote.api.IconService
import com.cyvonix.inventrip.data.remote.api.PoiService
import com.cyvonix.inventrip.data.remote.dto.MapPoisDto
import com.cyvonix.inventrip.data.remote.dto.PoiDto
import com.cyvonix.inventrip.data.repository.core.CanFetch
import com.cyvonix.inventrip.data.repository.core.FetchData
import com.cyvonix.inventrip.utils.hasNetworkConnection
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Repository joining the remote services with the local DAOs. The save methods write network
 * results into the DAOs, and the read methods return DAO rows mapped to domain objects.
 */
class PoisRepositoryImpl(
    private val context: Context,
    private val poiService: PoiService,
    private val iconService: IconService,
    private val colorService: ColorService,
    private val poiDao: PoiDao,
    private val mapPoiDao: MapPoiDao,
    private val mapPoiFeatureDao: MapPoiFeatureDao,
    private val tripDao: TripDao,
    private val iconDao: IconDao,
    private val appColorsDao: AppColorsDao,
    private val tripEntityToTripDomainMapper: TripsEntityToTripsDomainMapper,
    private val mapPoisEntityToMapPoisDomainMapper: MapPoisEntityToMapPoisDomainMapper,
    private val mapPoisDtoToMapPoisEntityMapper: MapPoisDtoToMapPoisEntityMapper,
    private val mapPoiFeatureToFeatureEntityMapper: MapPoiFeatureToFeatureEntityMapper,
    private val mapPoiFeatureEntityToFeatureMapper: MapPoiFeatureEntityToFeatureMapper,
    private val poiEntityToPoiDomainMapper: PoiEntityToPoiDomainMapper,
    private val poiDtoToPoiEntityMapper: PoiDtoToPoiEntityMapper,
    private val iconsEntityToIconsDomainMapper: IconsEntityToIconsDomainMapper,
    private val iconsDtoToIconsEntityMapper: IconsDtoToIconsEntityMapper,
    private val appColorsEntityToAppColorsDomainMapper: AppColorsEntityToAppColorsDomainMapper,
    private val appColorsDtoToAppColorsEntityMapper: AppColorsDtoToAppColorsEntityMapper,
    private val fetchData: FetchData,
    private val canFetch: CanFetch.Single,
) : PoisRepository {

    /**
     * Each map POI row is inserted before its own features, one DAO call per row. An empty
     * collection writes nothing.
     */
    private suspend fun insertMapPoi(collection: List<MapPoisDto>) {
        withContext(Dispatchers.IO) {
            collection.forEach { mapPoi ->
                mapPoiDao.insertMapPoiData(mapPoisDtoToMapPoisEntityMapper.map(mapPoi))
                mapPoi.features.forEach { feature ->
                    mapPoiFeatureDao.insertFeatureData(mapPoiFeatureToFeatureEntityMapper.map(feature))
                }
            }
        }
    }

    /**
     * The local row is looked up first. Whether to fetch is left entirely to canFetch based on
     * that row.
     */
    override suspend fun canFetchPoi(poiId: String): Boolean =
        withContext(Dispatchers.IO) {
            val localData = poiDao.getPoi(poiId)
            canFetch.hasLocalEntity(localData)
        }

    /**
     * Offline, this returns without doing anything. A failed response is only logged, never
     * thrown, so callers cannot tell a failed refresh from a successful one.
     */
    override suspend fun saveMapPois(longitude: Double, latitude: Double) {
        // Nothing to refresh while offline
        if (!hasNetworkConnection(context)) return

        // The same distance of 10000 is sent on every call, whatever the coordinates.
        val poi= poiService.getPoisGeoJson(
            distance = 10000,
            latitude = latitude,
            longitude = longitude
        )

        when (poi) {
            is ApiResponse.Success -> {
                insertMapPoi(poi.data)
            }

            is ApiResponse.Failure -> {
                Timber.e(poi.message())
            }
        }
    }

    /**
     * The trip must be read first because its poiIds limit which features the filtered query may
     * return.
     */
    override suspend fun getPoisFeatureCollectionByTripId(
        tripId: Int,
        destination: String,
        idCategories: List<Int>,
        idTags: List<Int>,
        types: List<Int>,
        latitude: Double?,
        longitude: Double?,
        screenRange: Int?
    ) = withContext(Dispatchers.IO) {
        val trip = tripEntityToTripDomainMapper.map(tripDao.getTripById(tripId))
        mapPoiFeatureDao.getFilteredFeatures(
            poiIds = trip.poiIds,
            latitude = latitude,
            longitude = longitude,
            screenRange = screenRange,
            destination = destination,
            idCategories = idCategories,
            idTags = idTags,
            types = types
        ).map(mapPoiFeatureEntityToFeatureMapper::map)
    }

    /**
     * tripId goes to the DAO's town parameter, poiGroupTrue to idGroup and poiGroup to
     * idCategories. Keep this pairing when changing the call. The flow emits exactly one count and
     * then completes.
     */
    override fun getPoiCount(
        poiGroup: List<Int>,
        poiGroupTrue: List<Int>,
        poiTypes: List<Int>,
        destination: String,
        tripId: Int?,
        newToggleFilter: String?,
        latitude: Double?,
        longitude: Double?,
        screenRange: Int?
    ): Flow<Int> = flow {
        emit(
            poiDao.getPoiCount(
                idGroup = poiGroupTrue,
                poiTypes = poiTypes,
                idCategories = poiGroup,
                destination = destination,
                town = tripId,
                screenRange = screenRange,
                latitude = latitude,
                longitude = longitude,
                newToggleFilter = newToggleFilter
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * This emits one mapped POI looked up by poiCategoryId and destination together. The DAO call
     * runs on IO through flowOn.
     */
    override fun getPoi(
        poiCategoryId: String,
        destination: String
    ) = flow {
        emit(poiEntityToPoiDomainMapper.map(poiDao.getPoiByDestination(poiCategoryId, destination)))
    }.flowOn(Dispatchers.IO)

    /**
     * Local-first for a single entity. The service is called only as fetchDbFirstSingle decides,
     * and the fetched result is saved through the DAO before being mapped.
     */
    override fun getAppColors() = fetchData.fetchDbFirstSingle(
        fetchFromLocal = appColorsDao::getAppColors,
        saveFetchResult = appColorsDao::insertAppColors,
        createCall = colorService::getAppColors,
        mapFetchResult = appColorsDtoToAppColorsEntityMapper::map,
        mapLocalResult = appColorsEntityToAppColorsDomainMapper::map,
    )

    /**
     * Network-first. The same ids drive both the remote call and the local lookup, so both sides
     * cover the same set of icons.
     */
    override fun getIcons(ids: List<Int>) =
        fetchData.fetchNetworkFirstMultiple(
            fetchFromLocal = { iconDao.getIcons(ids) },
            saveFetchResult = iconDao::insertIcons,
            createCall = { iconService.getIcons(ids) },
            mapFetchResult = iconsDtoToIconsEntityMapper::map,
            mapLocalResult = iconsEntityToIconsDomainMapper::map,
        )

    override suspend fun getMapPoisFeature(
        town: String,
        destination: String,
        latitude: Double?,
        longitude: Double?,
        nLat: Double?,
        nLon: Double?,
        distance: Int?,
        idCategories: List<Int>,
        idTags: List<Int>,
        types: List<Int>,
        minPrice: Double?,
        maxPrice: Double?,
        limit: Int?
    ) = withContext(Dispatchers.IO) {
        mapPoiFeatureDao.getMapPoisFeature(
            idCategory = idCategories,
            idTags = idTags,
            types = types,
            latitude = latitude,
            longitude = longitude,
            nLat = nLat,
            nLon = nLon,
            distance = distance,
            town = town,
            destination = destination,
            minPrice = minPrice,
            maxPrice = maxPrice,
            limit = limit
        ).map(mapPoiFeatureEntityToFeatureMapper::map)
    }

    /**
     * Rows are looked up by the given ids and mapped one to one.
     */
    override suspend fun getMapPoiById(ids: List<Int>) =
        withContext(Dispatchers.IO) {
            mapPoiDao.getMapPoisByIds(ids).map(mapPoisEntityToMapPoisDomainMapper::map)
        }

    /**
     * This follows the same pattern as saveMapPois: skip when offline, store on success, only log
     * on failure. A null destination is passed to the service unchanged.
     */
    override suspend fun savePois(destination: String?) {
        if (!hasNetworkConnection(context)) return

        val poi = poiService.getPois(destination = destination)

        when (poi) {
            is ApiResponse.Success -> {
                insertPois(poi.data)
            }

            is ApiResponse.Failure -> {
                Timber.e(poi.message())
            }
        }
    }

    /**
     * The whole list is mapped first and then stored with a single insertPois call.
     */
    private suspend fun insertPois(collection: List<PoiDto>) {
        withContext(Dispatchers.IO) {
            poiDao.insertPois(collection.map(poiDtoToPoiEntityMapper::map))
        }
    }
}
