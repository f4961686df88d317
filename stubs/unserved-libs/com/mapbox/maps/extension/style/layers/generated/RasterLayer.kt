package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.*

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the DSL of a RasterLayer (each setter returns the layer).
 */
interface RasterLayerDsl {
    fun filter(filter: Expression): RasterLayer
    fun sourceLayer(sourceLayer: String): RasterLayer
    fun slot(slot: String): RasterLayer
    fun visibility(visibility: Visibility): RasterLayer
    fun minZoom(minZoom: Double): RasterLayer
    fun maxZoom(maxZoom: Double): RasterLayer
    fun rasterOpacity(rasterOpacity: Double): RasterLayer
    fun rasterOpacity(rasterOpacity: Expression): RasterLayer
}

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: a raster style layer; it keeps the properties set on it.
 */
class RasterLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId), RasterLayerDsl {
    override val type: String get() = "raster"
    override fun filter(filter: Expression) = apply { set("filter", filter) }
    override fun sourceLayer(sourceLayer: String) = apply { set("source-layer", sourceLayer) }
    override fun slot(slot: String) = apply { set("slot", slot) }
    override fun visibility(visibility: Visibility) = apply { set("visibility", visibility) }
    override fun minZoom(minZoom: Double) = apply { set("minzoom", minZoom) }
    override fun maxZoom(maxZoom: Double) = apply { set("maxzoom", maxZoom) }
    override fun rasterOpacity(rasterOpacity: Double) = apply { set("raster-opacity", rasterOpacity) }
    override fun rasterOpacity(rasterOpacity: Expression) = apply { set("raster-opacity", rasterOpacity) }
}

/** Builds a RasterLayer with a block. */
fun rasterLayer(layerId: String, sourceId: String, block: RasterLayerDsl.() -> Unit): RasterLayer =
    RasterLayer(layerId, sourceId).apply(block)
