package com.mapbox.maps

import android.graphics.Bitmap
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: a loaded
 * style. It keeps the sources, layers and images the app adds (in order), so that queries can
 * answer from them; nothing is drawn or fetched.
 */
class Style internal constructor(val styleURI: String) {
    internal val sources = LinkedHashMap<String, Source>()
    internal val layers = ArrayList<Layer>()
    internal val images = LinkedHashMap<String, Bitmap>()

    val isStyleLoaded: Boolean get() = true

    val styleLayers: List<StyleObjectInfo>
        get() = layers.map { StyleObjectInfo(it.layerId, it.type) }

    val styleSources: List<StyleObjectInfo>
        get() = sources.values.map { StyleObjectInfo(it.sourceId, it.type) }

    fun styleLayerExists(layerId: String): Boolean = layers.any { it.layerId == layerId }

    fun styleSourceExists(sourceId: String): Boolean = sources.containsKey(sourceId)

    fun hasStyleImage(imageId: String): Boolean = images.containsKey(imageId)

    fun getStyleImage(imageId: String): Bitmap? = images[imageId]

    /** Removes a layer; an unknown id is an error, as in the SDK. */
    fun removeStyleLayer(layerId: String): Expected<String, None> {
        val removed = layers.removeAll { it.layerId == layerId }
        return if (removed) ok() else Expected.error("Layer $layerId is not in style")
    }

    /** Removes a source; one that a layer still uses, or an unknown id, is an error. */
    fun removeStyleSource(sourceId: String): Expected<String, None> {
        if (!sources.containsKey(sourceId)) return Expected.error("Source $sourceId is not in style")
        if (layers.any { it.sourceId == sourceId }) {
            return Expected.error("Source $sourceId is in use, cannot remove")
        }
        sources.remove(sourceId)
        return ok()
    }

    fun addImage(imageId: String, bitmap: Bitmap): Expected<String, None> = addImage(imageId, bitmap, false)

    fun addImage(imageId: String, bitmap: Bitmap, sdf: Boolean): Expected<String, None> {
        images[imageId] = bitmap
        return ok()
    }

    fun removeStyleImage(imageId: String): Expected<String, None> {
        images.remove(imageId)
        return ok()
    }

    internal fun putSource(source: Source) {
        if (sources.containsKey(source.sourceId)) {
            throw IllegalStateException("Add source failed: Source ${source.sourceId} already exists")
        }
        sources[source.sourceId] = source
    }

    internal fun putLayer(layer: Layer, below: String?) {
        if (styleLayerExists(layer.layerId)) {
            throw IllegalStateException("Add layer failed: Layer ${layer.layerId} already exists")
        }
        val index = below?.let { id -> layers.indexOfFirst { it.layerId == id } } ?: -1
        if (index >= 0) layers.add(index, layer) else layers.add(layer)
    }

    /** Called when a style has finished loading. */
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    private fun ok(): Expected<String, None> = Expected.value(None.getInstance())

    companion object {
        const val STANDARD = "mapbox://styles/mapbox/standard"
        const val STANDARD_SATELLITE = "mapbox://styles/mapbox/standard-satellite"
        const val MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v12"
        const val OUTDOORS = "mapbox://styles/mapbox/outdoors-v12"
        const val LIGHT = "mapbox://styles/mapbox/light-v11"
        const val DARK = "mapbox://styles/mapbox/dark-v11"
        const val SATELLITE = "mapbox://styles/mapbox/satellite-v9"
        const val SATELLITE_STREETS = "mapbox://styles/mapbox/satellite-streets-v12"
        const val TRAFFIC_DAY = "mapbox://styles/mapbox/traffic-day-v2"
        const val TRAFFIC_NIGHT = "mapbox://styles/mapbox/traffic-night-v2"
    }
}

/**
 * Stand-in for the Mapbox Maps SDK (not served): the id and type of a style layer or source.
 */
data class StyleObjectInfo(val id: String, val type: String)
