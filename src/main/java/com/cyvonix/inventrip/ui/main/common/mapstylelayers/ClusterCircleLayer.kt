package com.cyvonix.inventrip.ui.main.common.mapstylelayers

import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.CircleLayerDsl

/**
 * The cluster circles of "cluster-source" (the R8-merged LambdaDispatcher(3) it stood for).
 */
class ClusterCircleLayer : (CircleLayerDsl) -> Unit {
    override fun invoke(layer: CircleLayerDsl) {
        with(layer) {
            // Only clustered features get this circle, and the radius grows with point_count.
            // At 2 points the radius is 20 and at 100 it is 30. Counts outside 2 to 100 stay at
            // 20 or 30.
            filter(Expression.has("cluster"))
            circleRadius(
                Expression.interpolate(
                    Expression.linear(),
                    Expression.get("point_count"),
                    literal(2L),
                    literal(20L),
                    literal(100L),
                    literal(30L)
                )
            )
            circleColor(literal("#E08857"))
        }
    }
}
