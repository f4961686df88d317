package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.*

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the DSL of a LocationIndicatorLayer (each setter returns the layer).
 */
interface LocationIndicatorLayerDsl {
    fun filter(filter: Expression): LocationIndicatorLayer
    fun sourceLayer(sourceLayer: String): LocationIndicatorLayer
    fun slot(slot: String): LocationIndicatorLayer
    fun visibility(visibility: Visibility): LocationIndicatorLayer
    fun minZoom(minZoom: Double): LocationIndicatorLayer
    fun maxZoom(maxZoom: Double): LocationIndicatorLayer
}

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: a location-indicator style layer; it keeps the properties set on it.
 */
class LocationIndicatorLayer(layerId: String) : Layer(layerId, ""), LocationIndicatorLayerDsl {
    override val type: String get() = "location-indicator"
    override fun filter(filter: Expression) = apply { set("filter", filter) }
    override fun sourceLayer(sourceLayer: String) = apply { set("source-layer", sourceLayer) }
    override fun slot(slot: String) = apply { set("slot", slot) }
    override fun visibility(visibility: Visibility) = apply { set("visibility", visibility) }
    override fun minZoom(minZoom: Double) = apply { set("minzoom", minZoom) }
    override fun maxZoom(maxZoom: Double) = apply { set("maxzoom", maxZoom) }
}

/** Builds a LocationIndicatorLayer with a block. */
fun locationIndicatorLayer(layerId: String, block: LocationIndicatorLayerDsl.() -> Unit): LocationIndicatorLayer =
    LocationIndicatorLayer(layerId).apply(block)
