/*
 * Returns the trip's points of interest as Mapbox GeoJSON features. When offline it reads them
 * from the local cache. When online it downloads a fresh collection and caches every feature under
 * the trip id. Failures on the online path are thrown to the caller instead of being turned into
 * an error value.
 */
package com.cyvonix.inventrip.data.repository

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.cyvonix.inventrip.utils.hasNetworkConnection
import com.skydoves.sandwich.getOrThrow

internal suspend fun PoisRepositoryImpl.getPoisFeatureCollectionByTripIdFlow(
    tripId: Int,
    types: List<String>,
    basicServices: List<String>,
    touristTypes: List<String>,
    language: String,
    radius: Int?,
    longitude: Double?,
    latitude: Double?
): List<Feature> {
    // The offline path returns whatever was cached by an earlier online call for this trip, which
    // may be an empty list.
    if (!context.hasNetworkConnection()) {
        val mapPoiFeatureEntities = mapPoiFeatureDao.getMapPoiFeatures(tripId)
        return mapPoiFeatureEntityToFeatureMapper.mapList(mapPoiFeatureEntities)
    }
    val responseRemote = poiService.getPoisGeoJson(
        tripID = tripId,
        typePoiList = basicServices + types,
        language = language,
        touristTypeList = touristTypes,
        radius = radius,
        longitude = longitude,
        latitude = latitude
    )
    // getOrThrow throws when the response is a failure, so nothing is parsed or cached in that
    // case.
    val body = responseRemote.getOrThrow()
    val featureCollection = FeatureCollection.fromJson(body.string())
    // features() can be null for a collection without features; an empty list keeps the insert and
    // the return valid.
    val features = featureCollection.features() ?: emptyList()
    // Each feature is paired with tripId so the offline branch can look the features up by trip
    // later.
    mapPoiFeatureDao.insertMapPoiFeatures(
        mapPoiFeatureToFeatureEntityMapper.mapList(
            features.map { Pair(tripId, it) }
        )
    )
    return features
}
