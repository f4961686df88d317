/*
 * Each setter writes one entry into the map that Layer holds, keyed by its style name, and
 * replaces any earlier value; enum and list values are kept as given. The SDK's DSL also has
 * properties that are left out here, such as lineBlur and lineGapWidth.
 */
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.*

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the DSL of a LineLayer (each setter returns the layer).
 */
interface LineLayerDsl {
    fun filter(filter: Expression): LineLayer
    fun sourceLayer(sourceLayer: String): LineLayer
    fun slot(slot: String): LineLayer
    fun visibility(visibility: Visibility): LineLayer
    fun minZoom(minZoom: Double): LineLayer
    fun maxZoom(maxZoom: Double): LineLayer
    // The Int color is stored as the raw Int, whereas the SDK first converts it to an rgba
    // expression.
    fun lineColor(lineColor: Int): LineLayer
    fun lineColor(lineColor: String): LineLayer
    fun lineColor(lineColor: Expression): LineLayer
    fun lineWidth(lineWidth: Double): LineLayer
    fun lineWidth(lineWidth: Expression): LineLayer
    fun lineCap(lineCap: LineCap): LineLayer
    fun lineCap(lineCap: Expression): LineLayer
    fun lineJoin(lineJoin: LineJoin): LineLayer
    fun lineJoin(lineJoin: Expression): LineLayer
    fun lineDasharray(lineDasharray: List<Double>): LineLayer
    fun lineDasharray(lineDasharray: Expression): LineLayer
    fun lineOpacity(lineOpacity: Double): LineLayer
    fun lineOpacity(lineOpacity: Expression): LineLayer
    fun lineOffset(lineOffset: Double): LineLayer
    fun lineOffset(lineOffset: Expression): LineLayer
    fun lineSortKey(lineSortKey: Double): LineLayer
    fun lineSortKey(lineSortKey: Expression): LineLayer
}

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: a line style layer; it keeps the properties set on it.
 */
class LineLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId), LineLayerDsl {
    override val type: String get() = "line"
    override fun filter(filter: Expression) = apply { set("filter", filter) }
    override fun sourceLayer(sourceLayer: String) = apply { set("source-layer", sourceLayer) }
    override fun slot(slot: String) = apply { set("slot", slot) }
    override fun visibility(visibility: Visibility) = apply { set("visibility", visibility) }
    override fun minZoom(minZoom: Double) = apply { set("minzoom", minZoom) }
    override fun maxZoom(maxZoom: Double) = apply { set("maxzoom", maxZoom) }
    override fun lineColor(lineColor: Int) = apply { set("line-color", lineColor) }
    override fun lineColor(lineColor: String) = apply { set("line-color", lineColor) }
    override fun lineColor(lineColor: Expression) = apply { set("line-color", lineColor) }
    override fun lineWidth(lineWidth: Double) = apply { set("line-width", lineWidth) }
    override fun lineWidth(lineWidth: Expression) = apply { set("line-width", lineWidth) }
    override fun lineCap(lineCap: LineCap) = apply { set("line-cap", lineCap) }
    override fun lineCap(lineCap: Expression) = apply { set("line-cap", lineCap) }
    override fun lineJoin(lineJoin: LineJoin) = apply { set("line-join", lineJoin) }
    override fun lineJoin(lineJoin: Expression) = apply { set("line-join", lineJoin) }
    override fun lineDasharray(lineDasharray: List<Double>) = apply { set("line-dasharray", lineDasharray) }
    override fun lineDasharray(lineDasharray: Expression) = apply { set("line-dasharray", lineDasharray) }
    override fun lineOpacity(lineOpacity: Double) = apply { set("line-opacity", lineOpacity) }
    override fun lineOpacity(lineOpacity: Expression) = apply { set("line-opacity", lineOpacity) }
    override fun lineOffset(lineOffset: Double) = apply { set("line-offset", lineOffset) }
    override fun lineOffset(lineOffset: Expression) = apply { set("line-offset", lineOffset) }
    override fun lineSortKey(lineSortKey: Double) = apply { set("line-sort-key", lineSortKey) }
    override fun lineSortKey(lineSortKey: Expression) = apply { set("line-sort-key", lineSortKey) }
}

/** Builds a LineLayer with a block. */
fun lineLayer(layerId: String, sourceId: String, block: LineLayerDsl.() -> Unit): LineLayer =
    LineLayer(layerId, sourceId).apply(block)
