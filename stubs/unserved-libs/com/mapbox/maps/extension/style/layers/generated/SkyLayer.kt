package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.*

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the DSL of a SkyLayer (each setter returns the layer).
 */
interface SkyLayerDsl {
    fun filter(filter: Expression): SkyLayer
    fun sourceLayer(sourceLayer: String): SkyLayer
    fun slot(slot: String): SkyLayer
    fun visibility(visibility: Visibility): SkyLayer
    fun minZoom(minZoom: Double): SkyLayer
    fun maxZoom(maxZoom: Double): SkyLayer
}

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: a sky style layer; it keeps the properties set on it.
 */
class SkyLayer(layerId: String) : Layer(layerId, ""), SkyLayerDsl {
    override val type: String get() = "sky"
    override fun filter(filter: Expression) = apply { set("filter", filter) }
    override fun sourceLayer(sourceLayer: String) = apply { set("source-layer", sourceLayer) }
    override fun slot(slot: String) = apply { set("slot", slot) }
    override fun visibility(visibility: Visibility) = apply { set("visibility", visibility) }
    override fun minZoom(minZoom: Double) = apply { set("minzoom", minZoom) }
    override fun maxZoom(maxZoom: Double) = apply { set("maxzoom", maxZoom) }
}

/** Builds a SkyLayer with a block. */
fun skyLayer(layerId: String, block: SkyLayerDsl.() -> Unit): SkyLayer =
    SkyLayer(layerId).apply(block)
