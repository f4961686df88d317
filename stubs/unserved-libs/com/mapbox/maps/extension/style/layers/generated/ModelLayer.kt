package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.*

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the DSL of a ModelLayer (each setter returns the layer).
 */
interface ModelLayerDsl {
    fun filter(filter: Expression): ModelLayer
    fun sourceLayer(sourceLayer: String): ModelLayer
    fun slot(slot: String): ModelLayer
    fun visibility(visibility: Visibility): ModelLayer
    fun minZoom(minZoom: Double): ModelLayer
    fun maxZoom(maxZoom: Double): ModelLayer
}

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: a model style layer; it keeps the properties set on it.
 */
class ModelLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId), ModelLayerDsl {
    override val type: String get() = "model"
    override fun filter(filter: Expression) = apply { set("filter", filter) }
    override fun sourceLayer(sourceLayer: String) = apply { set("source-layer", sourceLayer) }
    override fun slot(slot: String) = apply { set("slot", slot) }
    override fun visibility(visibility: Visibility) = apply { set("visibility", visibility) }
    override fun minZoom(minZoom: Double) = apply { set("minzoom", minZoom) }
    override fun maxZoom(maxZoom: Double) = apply { set("maxzoom", maxZoom) }
}

/** Builds a ModelLayer with a block. */
fun modelLayer(layerId: String, sourceId: String, block: ModelLayerDsl.() -> Unit): ModelLayer =
    ModelLayer(layerId, sourceId).apply(block)
