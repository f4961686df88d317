/*
 * Callback whose kind picks one of three jobs: returning an Int unchanged, styling the route line
 * layer, or styling the POI symbol layer.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl
import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl

class LayerStyleConfigurer(
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0 to 5 just return the argument cast to Int.
        0, 1, 2, 3, 4, 5 -> p1 as Int
        6 -> {
            p1 as LineLayerDsl
            p1.lineJoin(literal("round"))
            p1.lineCap(literal("round"))
            p1.lineColor(literal("#65F133"))
            // Width rises linearly with zoom, from 4 at zoom 10 to 6 at zoom 15, so zoom 12.5
            // gives 5.
            p1.lineWidth(
                Expression.interpolate(
                    Expression.linear(),
                    Expression.zoom(),
                    literal(10.0), literal(4L),
                    literal(15.0), literal(6L)
                )
            )
            Unit
        }
        else -> {
            p1 as SymbolLayerDsl
            // Icon and size are read from each feature's own properties, and the overlap flags
            // keep icons drawn even when they collide.
            p1.iconImage(Expression.get("icon"))
            p1.iconSize(Expression.get("size"))
            p1.iconAllowOverlap(literal(true))
            p1.iconIgnorePlacement(literal(true))
            p1.symbolSortKey(literal(10.0))
            Unit
        }
    }
}
