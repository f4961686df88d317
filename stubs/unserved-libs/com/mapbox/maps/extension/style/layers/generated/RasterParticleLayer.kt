package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.*

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the DSL of a RasterParticleLayer (each setter returns the layer).
 */
interface RasterParticleLayerDsl {
    fun filter(filter: Expression): RasterParticleLayer
    fun sourceLayer(sourceLayer: String): RasterParticleLayer
    fun slot(slot: String): RasterParticleLayer
    fun visibility(visibility: Visibility): RasterParticleLayer
    fun minZoom(minZoom: Double): RasterParticleLayer
    fun maxZoom(maxZoom: Double): RasterParticleLayer
}

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: a raster-particle style layer; it keeps the properties set on it.
 */
class RasterParticleLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId), RasterParticleLayerDsl {
    override val type: String get() = "raster-particle"
    override fun filter(filter: Expression) = apply { set("filter", filter) }
    override fun sourceLayer(sourceLayer: String) = apply { set("source-layer", sourceLayer) }
    override fun slot(slot: String) = apply { set("slot", slot) }
    override fun visibility(visibility: Visibility) = apply { set("visibility", visibility) }
    override fun minZoom(minZoom: Double) = apply { set("minzoom", minZoom) }
    override fun maxZoom(maxZoom: Double) = apply { set("maxzoom", maxZoom) }
}

/** Builds a RasterParticleLayer with a block. */
fun rasterParticleLayer(layerId: String, sourceId: String, block: RasterParticleLayerDsl.() -> Unit): RasterParticleLayer =
    RasterParticleLayer(layerId, sourceId).apply(block)
