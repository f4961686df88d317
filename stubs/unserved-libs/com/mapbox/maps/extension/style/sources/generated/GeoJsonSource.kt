/*
 * Features are kept in a list and replaced or merged at once on the calling thread, whereas the
 * SDK hands GeoJSON data to the native renderer asynchronously and keeps no list to read back;
 * every dataId argument is dropped here.
 */
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.maps.extension.style.sources.Source

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: a GeoJSON
 * source. It keeps its features (from a FeatureCollection, a Feature, a Geometry or GeoJSON text)
 * and its cluster options, so that queries can answer from them.
 */
class GeoJsonSource private constructor(builder: Builder) : Source(builder.sourceId) {
    override val type: String get() = "geojson"

    private val featureList = ArrayList<Feature>()

    /** The features the source holds now. */
    val features: List<Feature> get() = featureList.toList()

    val cluster: Boolean = builder.cluster
    val clusterRadius: Long = builder.clusterRadius
    val clusterMaxZoom: Long? = builder.clusterMaxZoom
    val maxzoom: Long = builder.maxzoom

    init {
        featureList.addAll(builder.features)
    }

    fun featureCollection(value: FeatureCollection) = apply { replace(value.features().orEmpty()) }
    fun featureCollection(value: FeatureCollection, dataId: String) = featureCollection(value)
    fun feature(value: Feature) = apply { replace(listOf(value)) }
    fun geometry(value: Geometry) = apply { replace(listOf(Feature.fromGeometry(value))) }
    fun data(value: String) = apply { replace(parse(value)) }
    fun data(value: String, dataId: String) = data(value)

    internal fun addFeatures(added: List<Feature>) {
        added.forEach { feature ->
            val id = feature.id()
            if (id != null) featureList.removeAll { it.id() == id }
            featureList.add(feature)
        }
    }

    private fun replace(with: List<Feature>) {
        featureList.clear()
        featureList.addAll(with)
    }

    class Builder(val sourceId: String) {
        internal val features = ArrayList<Feature>()
        internal var cluster = false
        internal var clusterRadius = 50L
        internal var clusterMaxZoom: Long? = null
        internal var maxzoom = 18L

        fun featureCollection(value: FeatureCollection) = apply {
            features.clear(); features.addAll(value.features().orEmpty())
        }
        fun featureCollection(value: FeatureCollection, dataId: String) = featureCollection(value)
        fun feature(value: Feature) = apply { features.clear(); features.add(value) }
        fun geometry(value: Geometry) = apply { features.clear(); features.add(Feature.fromGeometry(value)) }
        fun data(value: String) = apply { features.clear(); features.addAll(parse(value)) }
        fun data(value: String, dataId: String) = data(value)
        fun cluster(value: Boolean) = apply { cluster = value }
        fun clusterRadius(value: Long) = apply { clusterRadius = value }
        fun clusterMaxZoom(value: Long) = apply { clusterMaxZoom = value }
        fun maxzoom(value: Long) = apply { maxzoom = value }
        /**
         * tolerance, buffer and lineMetrics are ignored here, while the SDK's builder records them
         * as source properties.
         */
        fun tolerance(value: Double) = this
        fun buffer(value: Long) = this
        fun lineMetrics(value: Boolean) = this
        fun build() = GeoJsonSource(this)
    }

    private companion object {
        /** GeoJSON text: a FeatureCollection, a Feature or a bare geometry; a URL gives no features. */
        fun parse(text: String): List<Feature> {
            val trimmed = text.trim()
            // The SDK loads such non-JSON text as a URL.
            if (!trimmed.startsWith("{")) return emptyList()
            return when {
                trimmed.contains("\"FeatureCollection\"") -> FeatureCollection.fromJson(trimmed).features().orEmpty()
                trimmed.contains("\"Feature\"") -> listOf(Feature.fromJson(trimmed))
                else -> listOf(Feature.fromGeometry(com.mapbox.geojson.gson.GeometryGeoJson.fromJson(trimmed)))
            }
        }
    }
}

/** Builds a GeoJSON source with a block. */
fun geoJsonSource(id: String, block: GeoJsonSource.Builder.() -> Unit = {}): GeoJsonSource =
    GeoJsonSource.Builder(id).apply(block).build()
