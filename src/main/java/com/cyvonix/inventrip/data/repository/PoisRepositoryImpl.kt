/*
 * Connects the remote POI, icon and color services to the local DAOs through paired mappers: one
 * turns DTOs into entities and the other turns entities into domain models. Save methods check
 * connectivity, call a service, and on success pass the body to an insert helper; on failure they
 * only log. Read methods either give DAO, service and mapper references to fetchData, or forward
 * to the extension functions imported under aliases, usually moving the work to Dispatchers.IO.
 * The constructor properties are internal so those extension functions, which cannot reach private
 * members, can use the same DAOs, services and mappers.
 */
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
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.MapPoi
import com.mapbox.geojson.Feature
import com.cyvonix.inventrip.data.repository.getMapPoiById as getMapPoiByIdExt
import com.cyvonix.inventrip.data.repository.getMapPois as getMapPoisExt
import com.cyvonix.inventrip.data.repository.getMapPoisFeature as getMapPoisFeatureExt
import com.cyvonix.inventrip.data.repository.getPoi as getPoiExt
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

class PoisRepositoryImpl(
    internal val context: Context,
    internal val poiService: PoiService,
    internal val iconService: IconService,
    internal val colorService: ColorService,
    internal val poiDao: PoiDao,
    internal val mapPoiDao: MapPoiDao,
    internal val mapPoiFeatureDao: MapPoiFeatureDao,
    internal val tripDao: TripDao,
    internal val iconDao: IconDao,
    internal val appColorsDao: AppColorsDao,
    internal val tripEntityToTripDomainMapper: TripsEntityToTripsDomainMapper,
    internal val mapPoisEntityToMapPoisDomainMapper: MapPoisEntityToMapPoisDomainMapper,
    internal val mapPoisDtoToMapPoisEntityMapper: MapPoisDtoToMapPoisEntityMapper,
    internal val mapPoiFeatureToFeatureEntityMapper: MapPoiFeatureToFeatureEntityMapper,
    internal val mapPoiFeatureEntityToFeatureMapper: MapPoiFeatureEntityToFeatureMapper,
    internal val poiEntityToPoiDomainMapper: PoiEntityToPoiDomainMapper,
    internal val poiDtoToPoiEntityMapper: PoiDtoToPoiEntityMapper,
    internal val iconsEntityToIconsDomainMapper: IconsEntityToIconsDomainMapper,
    internal val iconsDtoToIconsEntityMapper: IconsDtoToIconsEntityMapper,
    internal val appColorsEntityToAppColorsDomainMapper: AppColorsEntityToAppColorsDomainMapper,
    internal val appColorsDtoToAppColorsEntityMapper: AppColorsDtoToAppColorsEntityMapper,
    internal val fetchData: FetchData,
    internal val canFetch: CanFetch.Single,
) : PoisRepository {

    /**
     * The DAO read runs on Dispatchers.IO, and canFetch.Single decides from whatever getPoi
     * returns for this id.
     */
    override suspend fun canFetchPoi(poiId: String): Boolean =
        withContext(Dispatchers.IO) {
            val localData = poiDao.getPoi(poiId)
            canFetch.hasLocalEntity(localData)
        }

    /**
     * Returns Unit in every case, so a caller cannot tell a skipped offline call or a logged
     * failure from a stored result.
     */
    override suspend fun saveMapPois(longitude: Double, latitude: Double) {
        // Nothing to refresh while offline
        if (!hasNetworkConnection(context)) return

        // The same radius of 10000 is sent on every call, whatever the coordinates. The map POI
        // list (not the GeoJSON) is what the map_pois table stores.
        val poi= poiService.getMapPois(
            radius = 10000,
            latitude = latitude,
            longitude = longitude
        )

        // Success and Failure cover the sealed sandwich result, so this when needs no else branch.
        when (poi) {
            is ApiResponse.Success -> {
                // Only a successful body reaches insertMapPoi; on failure this method writes
                // nothing.
                insertMapPoi(poi.data)
            }

            is ApiResponse.Failure -> {
                // Failures are logged and not rethrown, so errors never reach the caller of
                // saveMapPois.
                Timber.e(poi.message())
            }
        }
    }

    /**
     * Everything is passed as function references, so fetchData chooses when to read, call or
     * insert. The DTO-to-entity mapper is used before inserting and the entity-to-domain mapper
     * for what is returned. The return type is whatever fetchDbFirstSingle produces.
     */
    override fun getAppColors() = fetchData.fetchDbFirstSingle(
        fetchFromDb = appColorsDao::getAppColors,
        insertToDb = appColorsDao::insertAppColors,
        fetchFromApi = colorService::getAppColors,
        mapToEntity = appColorsDtoToAppColorsEntityMapper::map,
        mapToDomain = appColorsEntityToAppColorsDomainMapper::map,
    )

    /**
     * Network-first. The same types drive both the remote call and the local lookup, so both
     * sides cover the same set of icons; an empty list means every icon.
     */
    override fun getIcons(types: List<String>) =
        fetchData.fetchNetworkFirstMultiple(
            fetchFromDb = { getIconsFromDao(types) },
            insertToDb = IconsInsertFunction(iconDao),
            fetchFromApi = { getIconDtosFromService(types) },
            mapToEntities = IconDtoListToEntitiesFunction(iconsDtoToIconsEntityMapper),
            mapToDomain = IconEntityListToDomainFunction(iconsEntityToIconsDomainMapper),
        )

    // The POI, map POI and feature jobs live in the extension files (GetPoi.kt, GetMapPois.kt,
    // GetMapPoisFeature.kt, GetMapPoiById.kt and the PoisRepositoryImpl*.kt helpers).
    // The extension flows read Room as they run, so they are moved off the caller's thread.
    override fun getPoi(poiId: String?, destination: String?) = getPoiExt(poiId, destination).flowOn(Dispatchers.IO)

    /**
     * Arguments are forwarded by position. Several neighbours share a type (xMin, xMax, yMin and
     * yMax are all Double), so a reordering here or in the extension would still compile but swap
     * the bounds.
     */
    override fun getMapPois(
        types: List<String>, basicServices: List<String>, touristTypes: List<String>, language: String,
        zoomLevelGreaterThan: Int, xMin: Double, xMax: Double, yMin: Double, yMax: Double, tripId: Int?,
        limit: Int, radius: Int?, longitude: Double?, latitude: Double?,
    ) = getMapPoisExt(
        types, basicServices, touristTypes, language, zoomLevelGreaterThan, xMin, xMax, yMin, yMax,
        tripId, limit, radius, longitude, latitude
    ).flowOn(Dispatchers.IO)

    /**
     * This is a suspend call rather than a flow, so no flowOn is applied here; it runs in the
     * caller's context unless the extension switches.
     */
    override suspend fun getMapPoisFeature(
        types: List<String>, basicServices: List<String>, touristTypes: List<String>, xMin: Double?,
        xMax: Double?, yMin: Double?, yMax: Double?, zoomLevelEl: Int?, language: String?,
        nameImplan: String?, radius: Int?, longitude: Double?, latitude: Double?, tripId: Int?
    ) = getMapPoisFeatureExt(
        types, basicServices, touristTypes, xMin, xMax, yMin, yMax, zoomLevelEl, language, nameImplan,
        radius, longitude, latitude, tripId
    )

    /**
     * The list, including any null ids, is passed to the extension unchanged.
     */
    override suspend fun getMapPoiById(poiIds: List<Int?>) = getMapPoiByIdExt(poiIds)

    /**
     * The flow builder's own collector is handed to getPoiCountFlow so it can emit into this flow.
     * Emitting through it must stay inside the builder coroutine, or Flow's context rule is
     * broken.
     */
    override fun getPoiCount(
        types: List<String>, basicServices: List<String>, touristTypes: List<String>, language: String,
        tripId: Int?, radius: Int?, longitude: Double?, latitude: Double?, place: String?
    ): Flow<Domain<Int>> = flow {
        // Everything in the builder, including the helper's reads, runs on the IO dispatcher set
        // by flowOn below.
        getPoiCountFlow(types, basicServices, touristTypes, language, tripId, radius, longitude, latitude, place, this)
    }.flowOn(Dispatchers.IO)

    /**
     * The helper's result is returned once the IO work completes, as a plain list of Mapbox
     * features.
     */
    override suspend fun getPoisFeatureCollectionByTripId(
        tripId: Int, types: List<String>, basicServices: List<String>, touristTypes: List<String>,
        language: String, radius: Int?, longitude: Double?, latitude: Double?
    ): List<Feature> = withContext(Dispatchers.IO) {
        getPoisFeatureCollectionByTripIdFlow(tripId, types, basicServices, touristTypes, language, radius, longitude, latitude)
    }

    /**
     * Follows the same offline-skip, fetch, insert-or-log sequence as saveMapPois.
     */
    override suspend fun savePois(destination: String?) {
        // When offline it returns before any request, so no POIs are fetched or stored.
        if (!hasNetworkConnection(context)) return

        // The nullable destination is sent as the poiID argument unchanged.
        val poi = poiService.getPois(poiID = destination)

        when (poi) {
            is ApiResponse.Success -> {
                // Only a successful body is handed to insertPois.
                insertPois(poi.data)
            }

            is ApiResponse.Failure -> {
                // Failures are only logged, so savePois completes normally either way.
                Timber.e(poi.message())
            }
        }
    }

}
