package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.*

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the DSL of a HillshadeLayer (each setter returns the layer).
 */
interface HillshadeLayerDsl {
    fun filter(filter: Expression): HillshadeLayer
    fun sourceLayer(sourceLayer: String): HillshadeLayer
    fun slot(slot: String): HillshadeLayer
    fun visibility(visibility: Visibility): HillshadeLayer
    fun minZoom(minZoom: Double): HillshadeLayer
    fun maxZoom(maxZoom: Double): HillshadeLayer
}

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: a hillshade style layer; it keeps the properties set on it.
 */
class HillshadeLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId), HillshadeLayerDsl {
    override val type: String get() = "hillshade"
    override fun filter(filter: Expression) = apply { set("filter", filter) }
    override fun sourceLayer(sourceLayer: String) = apply { set("source-layer", sourceLayer) }
    override fun slot(slot: String) = apply { set("slot", slot) }
    override fun visibility(visibility: Visibility) = apply { set("visibility", visibility) }
    override fun minZoom(minZoom: Double) = apply { set("minzoom", minZoom) }
    override fun maxZoom(maxZoom: Double) = apply { set("maxzoom", maxZoom) }
}

/** Builds a HillshadeLayer with a block. */
fun hillshadeLayer(layerId: String, sourceId: String, block: HillshadeLayerDsl.() -> Unit): HillshadeLayer =
    HillshadeLayer(layerId, sourceId).apply(block)
