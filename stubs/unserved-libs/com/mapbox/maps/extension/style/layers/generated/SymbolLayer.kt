/*
 * Each setter passes its value through the base Layer's set under the style-spec key and returns
 * the same layer. Unlike the SDK's SymbolLayer, this one has no getters for reading a property
 * back, and it covers only some symbol properties, with none of, for example, textTransform,
 * iconTextFit or textRotate.
 */
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.*

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the DSL of a SymbolLayer (each setter returns the layer).
 */
interface SymbolLayerDsl {
    fun filter(filter: Expression): SymbolLayer
    fun sourceLayer(sourceLayer: String): SymbolLayer
    fun slot(slot: String): SymbolLayer
    fun visibility(visibility: Visibility): SymbolLayer
    fun minZoom(minZoom: Double): SymbolLayer
    fun maxZoom(maxZoom: Double): SymbolLayer
    fun iconImage(iconImage: String): SymbolLayer
    fun iconImage(iconImage: Expression): SymbolLayer
    fun iconAnchor(iconAnchor: IconAnchor): SymbolLayer
    fun iconAnchor(iconAnchor: Expression): SymbolLayer
    fun iconColor(iconColor: Int): SymbolLayer
    fun iconColor(iconColor: String): SymbolLayer
    fun iconColor(iconColor: Expression): SymbolLayer
    fun iconHaloColor(iconHaloColor: Int): SymbolLayer
    fun iconHaloColor(iconHaloColor: String): SymbolLayer
    fun iconHaloColor(iconHaloColor: Expression): SymbolLayer
    fun iconHaloWidth(iconHaloWidth: Double): SymbolLayer
    fun iconHaloWidth(iconHaloWidth: Expression): SymbolLayer
    fun iconIgnorePlacement(iconIgnorePlacement: Boolean): SymbolLayer
    fun iconIgnorePlacement(iconIgnorePlacement: Expression): SymbolLayer
    fun iconAllowOverlap(iconAllowOverlap: Boolean): SymbolLayer
    fun iconAllowOverlap(iconAllowOverlap: Expression): SymbolLayer
    fun iconSize(iconSize: Double): SymbolLayer
    fun iconSize(iconSize: Expression): SymbolLayer
    fun iconOffset(iconOffset: List<Double>): SymbolLayer
    fun iconOffset(iconOffset: Expression): SymbolLayer
    fun iconOpacity(iconOpacity: Double): SymbolLayer
    fun iconOpacity(iconOpacity: Expression): SymbolLayer
    fun iconRotate(iconRotate: Double): SymbolLayer
    fun iconRotate(iconRotate: Expression): SymbolLayer
    fun symbolSortKey(symbolSortKey: Double): SymbolLayer
    fun symbolSortKey(symbolSortKey: Expression): SymbolLayer
    fun symbolZOrder(symbolZOrder: SymbolZOrder): SymbolLayer
    fun symbolZOrder(symbolZOrder: Expression): SymbolLayer
    fun textField(textField: String): SymbolLayer
    fun textField(textField: Expression): SymbolLayer
    fun textAnchor(textAnchor: TextAnchor): SymbolLayer
    fun textAnchor(textAnchor: Expression): SymbolLayer
    fun textOffset(textOffset: List<Double>): SymbolLayer
    fun textOffset(textOffset: Expression): SymbolLayer
    fun textColor(textColor: Int): SymbolLayer
    fun textColor(textColor: String): SymbolLayer
    fun textColor(textColor: Expression): SymbolLayer
    fun textSize(textSize: Double): SymbolLayer
    fun textSize(textSize: Expression): SymbolLayer
    fun textMaxWidth(textMaxWidth: Double): SymbolLayer
    fun textMaxWidth(textMaxWidth: Expression): SymbolLayer
    fun textHaloColor(textHaloColor: Int): SymbolLayer
    fun textHaloColor(textHaloColor: String): SymbolLayer
    fun textHaloColor(textHaloColor: Expression): SymbolLayer
    fun textHaloWidth(textHaloWidth: Double): SymbolLayer
    fun textHaloWidth(textHaloWidth: Expression): SymbolLayer
    fun textJustify(textJustify: TextJustify): SymbolLayer
    fun textJustify(textJustify: Expression): SymbolLayer
    fun textFont(textFont: List<String>): SymbolLayer
    fun textFont(textFont: Expression): SymbolLayer
    fun textAllowOverlap(textAllowOverlap: Boolean): SymbolLayer
    fun textAllowOverlap(textAllowOverlap: Expression): SymbolLayer
    fun textIgnorePlacement(textIgnorePlacement: Boolean): SymbolLayer
    fun textIgnorePlacement(textIgnorePlacement: Expression): SymbolLayer
    fun textOptional(textOptional: Boolean): SymbolLayer
    fun textOptional(textOptional: Expression): SymbolLayer
    fun textLetterSpacing(textLetterSpacing: Double): SymbolLayer
    fun textLetterSpacing(textLetterSpacing: Expression): SymbolLayer
    fun textOpacity(textOpacity: Double): SymbolLayer
    fun textOpacity(textOpacity: Expression): SymbolLayer
}

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: a symbol style layer; it keeps the properties set on it.
 */
class SymbolLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId), SymbolLayerDsl {
    override val type: String get() = "symbol"
    override fun filter(filter: Expression) = apply { set("filter", filter) }
    override fun sourceLayer(sourceLayer: String) = apply { set("source-layer", sourceLayer) }
    override fun slot(slot: String) = apply { set("slot", slot) }
    override fun visibility(visibility: Visibility) = apply { set("visibility", visibility) }
    override fun minZoom(minZoom: Double) = apply { set("minzoom", minZoom) }
    override fun maxZoom(maxZoom: Double) = apply { set("maxzoom", maxZoom) }
    override fun iconImage(iconImage: String) = apply { set("icon-image", iconImage) }
    override fun iconImage(iconImage: Expression) = apply { set("icon-image", iconImage) }
    override fun iconAnchor(iconAnchor: IconAnchor) = apply { set("icon-anchor", iconAnchor) }
    override fun iconAnchor(iconAnchor: Expression) = apply { set("icon-anchor", iconAnchor) }
    /**
     * The color int goes to set unchanged, whereas the SDK's iconColor(Int) first turns it into an
     * rgba color expression; iconHaloColor, textColor and textHaloColor below do the same.
     */
    override fun iconColor(iconColor: Int) = apply { set("icon-color", iconColor) }
    override fun iconColor(iconColor: String) = apply { set("icon-color", iconColor) }
    override fun iconColor(iconColor: Expression) = apply { set("icon-color", iconColor) }
    override fun iconHaloColor(iconHaloColor: Int) = apply { set("icon-halo-color", iconHaloColor) }
    override fun iconHaloColor(iconHaloColor: String) = apply { set("icon-halo-color", iconHaloColor) }
    override fun iconHaloColor(iconHaloColor: Expression) = apply { set("icon-halo-color", iconHaloColor) }
    override fun iconHaloWidth(iconHaloWidth: Double) = apply { set("icon-halo-width", iconHaloWidth) }
    override fun iconHaloWidth(iconHaloWidth: Expression) = apply { set("icon-halo-width", iconHaloWidth) }
    override fun iconIgnorePlacement(iconIgnorePlacement: Boolean) = apply { set("icon-ignore-placement", iconIgnorePlacement) }
    override fun iconIgnorePlacement(iconIgnorePlacement: Expression) = apply { set("icon-ignore-placement", iconIgnorePlacement) }
    override fun iconAllowOverlap(iconAllowOverlap: Boolean) = apply { set("icon-allow-overlap", iconAllowOverlap) }
    override fun iconAllowOverlap(iconAllowOverlap: Expression) = apply { set("icon-allow-overlap", iconAllowOverlap) }
    override fun iconSize(iconSize: Double) = apply { set("icon-size", iconSize) }
    override fun iconSize(iconSize: Expression) = apply { set("icon-size", iconSize) }
    override fun iconOffset(iconOffset: List<Double>) = apply { set("icon-offset", iconOffset) }
    override fun iconOffset(iconOffset: Expression) = apply { set("icon-offset", iconOffset) }
    override fun iconOpacity(iconOpacity: Double) = apply { set("icon-opacity", iconOpacity) }
    override fun iconOpacity(iconOpacity: Expression) = apply { set("icon-opacity", iconOpacity) }
    override fun iconRotate(iconRotate: Double) = apply { set("icon-rotate", iconRotate) }
    override fun iconRotate(iconRotate: Expression) = apply { set("icon-rotate", iconRotate) }
    override fun symbolSortKey(symbolSortKey: Double) = apply { set("symbol-sort-key", symbolSortKey) }
    override fun symbolSortKey(symbolSortKey: Expression) = apply { set("symbol-sort-key", symbolSortKey) }
    override fun symbolZOrder(symbolZOrder: SymbolZOrder) = apply { set("symbol-z-order", symbolZOrder) }
    override fun symbolZOrder(symbolZOrder: Expression) = apply { set("symbol-z-order", symbolZOrder) }
    override fun textField(textField: String) = apply { set("text-field", textField) }
    override fun textField(textField: Expression) = apply { set("text-field", textField) }
    override fun textAnchor(textAnchor: TextAnchor) = apply { set("text-anchor", textAnchor) }
    override fun textAnchor(textAnchor: Expression) = apply { set("text-anchor", textAnchor) }
    override fun textOffset(textOffset: List<Double>) = apply { set("text-offset", textOffset) }
    override fun textOffset(textOffset: Expression) = apply { set("text-offset", textOffset) }
    override fun textColor(textColor: Int) = apply { set("text-color", textColor) }
    override fun textColor(textColor: String) = apply { set("text-color", textColor) }
    override fun textColor(textColor: Expression) = apply { set("text-color", textColor) }
    override fun textSize(textSize: Double) = apply { set("text-size", textSize) }
    override fun textSize(textSize: Expression) = apply { set("text-size", textSize) }
    override fun textMaxWidth(textMaxWidth: Double) = apply { set("text-max-width", textMaxWidth) }
    override fun textMaxWidth(textMaxWidth: Expression) = apply { set("text-max-width", textMaxWidth) }
    override fun textHaloColor(textHaloColor: Int) = apply { set("text-halo-color", textHaloColor) }
    override fun textHaloColor(textHaloColor: String) = apply { set("text-halo-color", textHaloColor) }
    override fun textHaloColor(textHaloColor: Expression) = apply { set("text-halo-color", textHaloColor) }
    override fun textHaloWidth(textHaloWidth: Double) = apply { set("text-halo-width", textHaloWidth) }
    override fun textHaloWidth(textHaloWidth: Expression) = apply { set("text-halo-width", textHaloWidth) }
    override fun textJustify(textJustify: TextJustify) = apply { set("text-justify", textJustify) }
    override fun textJustify(textJustify: Expression) = apply { set("text-justify", textJustify) }
    override fun textFont(textFont: List<String>) = apply { set("text-font", textFont) }
    override fun textFont(textFont: Expression) = apply { set("text-font", textFont) }
    override fun textAllowOverlap(textAllowOverlap: Boolean) = apply { set("text-allow-overlap", textAllowOverlap) }
    override fun textAllowOverlap(textAllowOverlap: Expression) = apply { set("text-allow-overlap", textAllowOverlap) }
    override fun textIgnorePlacement(textIgnorePlacement: Boolean) = apply { set("text-ignore-placement", textIgnorePlacement) }
    override fun textIgnorePlacement(textIgnorePlacement: Expression) = apply { set("text-ignore-placement", textIgnorePlacement) }
    override fun textOptional(textOptional: Boolean) = apply { set("text-optional", textOptional) }
    override fun textOptional(textOptional: Expression) = apply { set("text-optional", textOptional) }
    override fun textLetterSpacing(textLetterSpacing: Double) = apply { set("text-letter-spacing", textLetterSpacing) }
    override fun textLetterSpacing(textLetterSpacing: Expression) = apply { set("text-letter-spacing", textLetterSpacing) }
    override fun textOpacity(textOpacity: Double) = apply { set("text-opacity", textOpacity) }
    override fun textOpacity(textOpacity: Expression) = apply { set("text-opacity", textOpacity) }
}

/** Builds a SymbolLayer with a block. */
fun symbolLayer(layerId: String, sourceId: String, block: SymbolLayerDsl.() -> Unit): SymbolLayer =
    SymbolLayer(layerId, sourceId).apply(block)
