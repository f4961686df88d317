/*
 * Each setter writes one entry into the map that Layer holds, keyed by its style name, and
 * replaces any earlier value, so getPropertyValue returns the last value set. The DSL here covers
 * only part of the SDK's circle properties, which also include ones such as circleBlur and
 * circlePitchAlignment.
 */
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.*

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the DSL of a CircleLayer (each setter returns the layer).
 */
interface CircleLayerDsl {
    fun filter(filter: Expression): CircleLayer
    fun sourceLayer(sourceLayer: String): CircleLayer
    fun slot(slot: String): CircleLayer
    fun visibility(visibility: Visibility): CircleLayer
    fun minZoom(minZoom: Double): CircleLayer
    fun maxZoom(maxZoom: Double): CircleLayer
    fun circleRadius(circleRadius: Double): CircleLayer
    fun circleRadius(circleRadius: Expression): CircleLayer
    fun circleColor(circleColor: Int): CircleLayer
    fun circleColor(circleColor: String): CircleLayer
    fun circleColor(circleColor: Expression): CircleLayer
    fun circleOpacity(circleOpacity: Double): CircleLayer
    fun circleOpacity(circleOpacity: Expression): CircleLayer
    fun circleStrokeColor(circleStrokeColor: Int): CircleLayer
    fun circleStrokeColor(circleStrokeColor: String): CircleLayer
    fun circleStrokeColor(circleStrokeColor: Expression): CircleLayer
    fun circleStrokeWidth(circleStrokeWidth: Double): CircleLayer
    fun circleStrokeWidth(circleStrokeWidth: Expression): CircleLayer
    fun circleSortKey(circleSortKey: Double): CircleLayer
    fun circleSortKey(circleSortKey: Expression): CircleLayer
}

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: a circle style layer; it keeps the properties set on it.
 */
class CircleLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId), CircleLayerDsl {
    override val type: String get() = "circle"
    override fun filter(filter: Expression) = apply { set("filter", filter) }
    override fun sourceLayer(sourceLayer: String) = apply { set("source-layer", sourceLayer) }
    override fun slot(slot: String) = apply { set("slot", slot) }
    override fun visibility(visibility: Visibility) = apply { set("visibility", visibility) }
    override fun minZoom(minZoom: Double) = apply { set("minzoom", minZoom) }
    override fun maxZoom(maxZoom: Double) = apply { set("maxzoom", maxZoom) }
    override fun circleRadius(circleRadius: Double) = apply { set("circle-radius", circleRadius) }
    override fun circleRadius(circleRadius: Expression) = apply { set("circle-radius", circleRadius) }
    /**
     * The Int color is stored as the raw Int, whereas the SDK first converts it to an rgba
     * expression.
     */
    override fun circleColor(circleColor: Int) = apply { set("circle-color", circleColor) }
    override fun circleColor(circleColor: String) = apply { set("circle-color", circleColor) }
    override fun circleColor(circleColor: Expression) = apply { set("circle-color", circleColor) }
    override fun circleOpacity(circleOpacity: Double) = apply { set("circle-opacity", circleOpacity) }
    override fun circleOpacity(circleOpacity: Expression) = apply { set("circle-opacity", circleOpacity) }
    override fun circleStrokeColor(circleStrokeColor: Int) = apply { set("circle-stroke-color", circleStrokeColor) }
    override fun circleStrokeColor(circleStrokeColor: String) = apply { set("circle-stroke-color", circleStrokeColor) }
    override fun circleStrokeColor(circleStrokeColor: Expression) = apply { set("circle-stroke-color", circleStrokeColor) }
    override fun circleStrokeWidth(circleStrokeWidth: Double) = apply { set("circle-stroke-width", circleStrokeWidth) }
    override fun circleStrokeWidth(circleStrokeWidth: Expression) = apply { set("circle-stroke-width", circleStrokeWidth) }
    override fun circleSortKey(circleSortKey: Double) = apply { set("circle-sort-key", circleSortKey) }
    override fun circleSortKey(circleSortKey: Expression) = apply { set("circle-sort-key", circleSortKey) }
}

/** Builds a CircleLayer with a block. */
fun circleLayer(layerId: String, sourceId: String, block: CircleLayerDsl.() -> Unit): CircleLayer =
    CircleLayer(layerId, sourceId).apply(block)
