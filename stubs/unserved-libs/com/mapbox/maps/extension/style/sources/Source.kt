package com.mapbox.maps.extension.style.sources

import com.mapbox.geojson.Feature
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: a style
 * source.
 */
abstract class Source(val sourceId: String) {
    abstract val type: String
}

/** Adds a source to the style; an id already in the style is an error, as in the SDK. */
fun Style.addSource(source: Source) = putSource(source)

/** The source with this id, or null. */
fun Style.getSource(sourceId: String): Source? = sources[sourceId]

/** Adds features to a GeoJSON source's data (replacing those with the same id). */
fun GeoJsonSource.addGeoJSONSourceFeatures(features: List<Feature>) = addFeatures(features)

/** Adds features to a GeoJSON source's data, under a data id. */
fun GeoJsonSource.addGeoJSONSourceFeatures(dataId: String, features: List<Feature>) = addFeatures(features)
