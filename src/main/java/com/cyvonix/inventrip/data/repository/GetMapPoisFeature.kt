/*
 * Loads map POIs as GeoJSON features for a map area, zoom level and filters. Offline, it returns
 * every cached feature. Online, it fetches GeoJSON from the service, parses it, stores the
 * features tagged with the trip ID, and returns them.
 */
package com.cyvonix.inventrip.data.repository

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.cyvonix.inventrip.utils.hasNetworkConnection
import com.skydoves.sandwich.getOrThrow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

suspend fun PoisRepositoryImpl.getMapPoisFeature(
    types: List<@JvmSuppressWildcards String>,
    basicServices: List<@JvmSuppressWildcards String>,
    touristTypes: List<@JvmSuppressWildcards String>,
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
): List<Feature> = withContext(Dispatchers.IO) {
    // Offline results ignore the bounding box, filters and trip, and return every stored feature.
    if (!context.hasNetworkConnection()) {
        val poiFeatures = mapPoiFeatureDao.getAllMapPoiFeatures()
        val features = mapPoiFeatureEntityToFeatureMapper.mapList(poiFeatures)
        return@withContext features
    }

    // Types and basic services go as one deduplicated list, and nameImplan is sent as the tourist
    // destination filter.
    val feature = poiService.getPoisGeoJson(
        xMin = xMin,
        xMax = xMax,
        yMin = yMin,
        yMax = yMax,
        zoom = zoomLevelEl,
        language = language,
        touristDestinationList = nameImplan,
        touristTypeList = touristTypes.distinct(),
        typePoiList = (types.union(basicServices)).distinct(),
        radius = radius,
        longitude = longitude,
        latitude = latitude
    )

    // getOrThrow throws on a failed response, so the error reaches the caller and the cache is not
    // used as a fallback.
    val poiContent = FeatureCollection.fromJson((feature.getOrThrow() as ResponseBody).string())

    // A collection without a features array gives an empty list.
    val features = poiContent.features() ?: emptyList()

    // Cada feature se guarda junto al ID del viaje (0 si no hay viaje)
    val featuresWithZoomLevel = features.map { Pair(tripId ?: 0, it) }
    val poiFeature = mapPoiFeatureToFeatureEntityMapper.mapList(featuresWithZoomLevel)
    // Stored here so that later offline calls can read these features through
    // getAllMapPoiFeatures.
    mapPoiFeatureDao.insertMapPoiFeatures(poiFeature)


    features
}
