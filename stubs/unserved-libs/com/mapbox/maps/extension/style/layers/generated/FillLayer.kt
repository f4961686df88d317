package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.*

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the DSL of a FillLayer (each setter returns the layer).
 */
interface FillLayerDsl {
    fun filter(filter: Expression): FillLayer
    fun sourceLayer(sourceLayer: String): FillLayer
    fun slot(slot: String): FillLayer
    fun visibility(visibility: Visibility): FillLayer
    fun minZoom(minZoom: Double): FillLayer
    fun maxZoom(maxZoom: Double): FillLayer
    fun fillColor(fillColor: Int): FillLayer
    fun fillColor(fillColor: String): FillLayer
    fun fillColor(fillColor: Expression): FillLayer
    fun fillOpacity(fillOpacity: Double): FillLayer
    fun fillOpacity(fillOpacity: Expression): FillLayer
    fun fillOutlineColor(fillOutlineColor: Int): FillLayer
    fun fillOutlineColor(fillOutlineColor: String): FillLayer
    fun fillOutlineColor(fillOutlineColor: Expression): FillLayer
}

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: a fill style layer; it keeps the properties set on it.
 */
class FillLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId), FillLayerDsl {
    override val type: String get() = "fill"
    override fun filter(filter: Expression) = apply { set("filter", filter) }
    override fun sourceLayer(sourceLayer: String) = apply { set("source-layer", sourceLayer) }
    override fun slot(slot: String) = apply { set("slot", slot) }
    override fun visibility(visibility: Visibility) = apply { set("visibility", visibility) }
    override fun minZoom(minZoom: Double) = apply { set("minzoom", minZoom) }
    override fun maxZoom(maxZoom: Double) = apply { set("maxzoom", maxZoom) }
    override fun fillColor(fillColor: Int) = apply { set("fill-color", fillColor) }
    override fun fillColor(fillColor: String) = apply { set("fill-color", fillColor) }
    override fun fillColor(fillColor: Expression) = apply { set("fill-color", fillColor) }
    override fun fillOpacity(fillOpacity: Double) = apply { set("fill-opacity", fillOpacity) }
    override fun fillOpacity(fillOpacity: Expression) = apply { set("fill-opacity", fillOpacity) }
    override fun fillOutlineColor(fillOutlineColor: Int) = apply { set("fill-outline-color", fillOutlineColor) }
    override fun fillOutlineColor(fillOutlineColor: String) = apply { set("fill-outline-color", fillOutlineColor) }
    override fun fillOutlineColor(fillOutlineColor: Expression) = apply { set("fill-outline-color", fillOutlineColor) }
}

/** Builds a FillLayer with a block. */
fun fillLayer(layerId: String, sourceId: String, block: FillLayerDsl.() -> Unit): FillLayer =
    FillLayer(layerId, sourceId).apply(block)
