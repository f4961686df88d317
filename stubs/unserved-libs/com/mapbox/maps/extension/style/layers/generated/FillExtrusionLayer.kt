/*
 * Each setter writes one entry into the map that Layer holds, keyed by its style name, and
 * replaces any earlier value. The SDK's DSL has more properties than this one, such as
 * fillExtrusionBase.
 */
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.*

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the DSL of a FillExtrusionLayer (each setter returns the layer).
 */
interface FillExtrusionLayerDsl {
    fun filter(filter: Expression): FillExtrusionLayer
    fun sourceLayer(sourceLayer: String): FillExtrusionLayer
    fun slot(slot: String): FillExtrusionLayer
    fun visibility(visibility: Visibility): FillExtrusionLayer
    fun minZoom(minZoom: Double): FillExtrusionLayer
    fun maxZoom(maxZoom: Double): FillExtrusionLayer
    fun fillExtrusionColor(fillExtrusionColor: Int): FillExtrusionLayer
    fun fillExtrusionColor(fillExtrusionColor: String): FillExtrusionLayer
    fun fillExtrusionColor(fillExtrusionColor: Expression): FillExtrusionLayer
    fun fillExtrusionHeight(fillExtrusionHeight: Double): FillExtrusionLayer
    fun fillExtrusionHeight(fillExtrusionHeight: Expression): FillExtrusionLayer
    fun fillExtrusionOpacity(fillExtrusionOpacity: Double): FillExtrusionLayer
    fun fillExtrusionOpacity(fillExtrusionOpacity: Expression): FillExtrusionLayer
}

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: a fill-extrusion style layer; it keeps the properties set on it.
 */
class FillExtrusionLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId), FillExtrusionLayerDsl {
    override val type: String get() = "fill-extrusion"
    override fun filter(filter: Expression) = apply { set("filter", filter) }
    override fun sourceLayer(sourceLayer: String) = apply { set("source-layer", sourceLayer) }
    override fun slot(slot: String) = apply { set("slot", slot) }
    override fun visibility(visibility: Visibility) = apply { set("visibility", visibility) }
    override fun minZoom(minZoom: Double) = apply { set("minzoom", minZoom) }
    override fun maxZoom(maxZoom: Double) = apply { set("maxzoom", maxZoom) }
    /**
     * The Int color is kept as the raw Int, whereas the SDK turns it into an rgba expression.
     */
    override fun fillExtrusionColor(fillExtrusionColor: Int) = apply { set("fill-extrusion-color", fillExtrusionColor) }
    override fun fillExtrusionColor(fillExtrusionColor: String) = apply { set("fill-extrusion-color", fillExtrusionColor) }
    override fun fillExtrusionColor(fillExtrusionColor: Expression) = apply { set("fill-extrusion-color", fillExtrusionColor) }
    override fun fillExtrusionHeight(fillExtrusionHeight: Double) = apply { set("fill-extrusion-height", fillExtrusionHeight) }
    override fun fillExtrusionHeight(fillExtrusionHeight: Expression) = apply { set("fill-extrusion-height", fillExtrusionHeight) }
    override fun fillExtrusionOpacity(fillExtrusionOpacity: Double) = apply { set("fill-extrusion-opacity", fillExtrusionOpacity) }
    override fun fillExtrusionOpacity(fillExtrusionOpacity: Expression) = apply { set("fill-extrusion-opacity", fillExtrusionOpacity) }
}

/** Builds a FillExtrusionLayer with a block. */
fun fillExtrusionLayer(layerId: String, sourceId: String, block: FillExtrusionLayerDsl.() -> Unit): FillExtrusionLayer =
    FillExtrusionLayer(layerId, sourceId).apply(block)
