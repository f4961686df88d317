package com.cyvonix.inventrip.ui.main.common.mapstylelayers

import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl

/**
 * The point-count labels of the clusters (the R8-merged LambdaDispatcher(4) it stood for).
 */
class ClusterCountLayer : (SymbolLayerDsl) -> Unit {
    override fun invoke(layer: SymbolLayerDsl) {
        with(layer) {
            // Ignoring placement and allowing overlap keep the label drawn even when it collides
            // with other symbols.
            filter(Expression.has("cluster"))
            textField(Expression.toString(Expression.get("point_count")))
            textSize(literal(12.0))
            textColor(literal("#FFFFFF"))
            textIgnorePlacement(literal(true))
            textAllowOverlap(literal(true))
        }
    }
}
