package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.model.AppColors
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.Icon
import com.cyvonix.inventrip.data.model.MapPoi
import com.cyvonix.inventrip.data.model.Poi
import com.mapbox.geojson.Feature
import kotlinx.coroutines.flow.Flow

interface PoisRepository {
    /**
     * True when the POI is stored or the device is online.
     */
    suspend fun canFetchPoi(poiId: String): Boolean

    /**
     * Stores the map POIs around a point (nothing while offline).
     */
    suspend fun saveMapPois(longitude: Double, latitude: Double)

    /**
     * Stores the POIs of a destination (nothing while offline).
     */
    suspend fun savePois(destination: String?)

    fun getAppColors(): Flow<Domain<AppColors>>

    /**
     * An empty type list means every icon.
     */
    fun getIcons(types: List<String>): Flow<Domain<List<Icon>>>

    /**
     * Online it fetches and stores the POI; offline it reads the stored "poi/<id>".
     */
    fun getPoi(poiId: String?, destination: String?): Flow<Domain<Poi>>

    /**
     * Map POIs in a box; offline every stored map POI.
     */
    fun getMapPois(
        types: List<String>,
        basicServices: List<String>,
        touristTypes: List<String>,
        language: String,
        zoomLevelGreaterThan: Int,
        xMin: Double,
        xMax: Double,
        yMin: Double,
        yMax: Double,
        tripId: Int?,
        limit: Int,
        radius: Int?,
        longitude: Double?,
        latitude: Double?,
    ): Flow<Domain<List<MapPoi>>>

    /**
     * GeoJSON features, stored with the trip id (0 without one); offline every stored feature.
     */
    suspend fun getMapPoisFeature(
        types: List<String>,
        basicServices: List<String>,
        touristTypes: List<String>,
        xMin: Double?,
        xMax: Double?,
        yMin: Double?,
        yMax: Double?,
        zoomLevelEl: Int?,
        language: String?,
        nameImplan: String?,
        radius: Int?,
        longitude: Double?,
        latitude: Double?,
        tripId: Int?
    ): List<Feature>

    suspend fun getMapPoiById(poiIds: List<Int?>): Domain<List<MapPoi>>

    fun getPoiCount(
        types: List<String>,
        basicServices: List<String>,
        touristTypes: List<String>,
        language: String,
        tripId: Int?,
        radius: Int?,
        longitude: Double?,
        latitude: Double?,
        place: String?
    ): Flow<Domain<Int>>

    suspend fun getPoisFeatureCollectionByTripId(
        tripId: Int,
        types: List<String>,
        basicServices: List<String>,
        touristTypes: List<String>,
        language: String,
        radius: Int?,
        longitude: Double?,
        latitude: Double?
    ): List<Feature>
}
