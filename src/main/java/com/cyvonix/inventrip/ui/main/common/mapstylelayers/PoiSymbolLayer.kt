/*
 * Configures a symbol layer for unclustered points. Each point draws the icon named in its
 * icon_name property, tinted by icon_color, with its name as a label below. The highlighted flag
 * fixed at construction picks the halo style: a wider white halo when set, a thinner grey one
 * otherwise. Instances are functions over SymbolLayerDsl, so they can be passed wherever a layer
 * builder block is expected.
 */
package com.cyvonix.inventrip.ui.main.common.mapstylelayers

import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl

class PoiSymbolLayer(
    private val highlighted: Boolean
) : (SymbolLayerDsl) -> Unit {
    override fun invoke(layer: SymbolLayerDsl) {
        with(layer) {
            // Clustered points carry a cluster property, so this filter leaves them to the cluster
            // layers.
            filter(Expression.not(Expression.has("cluster")))
                .iconIgnorePlacement(literal(true))
                .symbolSortKey(literal(1.0))
                .symbolZOrder(literal("source"))
                .iconImage(Expression.get("icon_name"))
                .iconSize(literal(1))
                .iconAllowOverlap(literal(true))
                .iconColor(Expression.get("icon_color"))
            if (highlighted) {
                iconHaloColor(literal("#FFFFFF"))
                iconHaloWidth(literal(5.0))
            } else {
                iconHaloColor(literal("#686868"))
                iconHaloWidth(literal(2.5))
            }
            textJustify(literal("center"))
                .textField(Expression.get("name"))
                .textFont(listOf("Montserrat Medium", "Montserrat Regular", "Arial Unicode MS Regular"))
                .textSize(literal(14.0))
            // Highlighted text gets a white halo; otherwise only the halo width is set.
            if (highlighted) {
                textColor(Expression.get("icon_color"))
                textHaloColor(literal("#FFFFFF"))
                textHaloWidth(literal(1.0))
            } else {
                textColor(Expression.get("icon_color"))
                textHaloWidth(literal(1.0))
            }
            // The label sits 1.3 ems below the icon, and textOptional lets the icon still show
            // when its label collides and is hidden.
            textAnchor(literal("top"))
                .textOffset(listOf(0.0, 1.3))
                .textAllowOverlap(literal(false))
                .textIgnorePlacement(literal(false))
                .textOptional(literal(true))
        }
    }
}
