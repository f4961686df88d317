/*
 * Defines two ways to add a symbol layer over the "poi-source" features: Icon draws the image
 * named "poi-icon-" plus the feature's id_object, anchored at its bottom, and Text draws the
 * feature's name just below the point. Both take their color from the icon_color property and add
 * a white halo when highlighted is true. The two nested annotations are javax.inject qualifiers,
 * for telling the implementations apart where both are injected as AddMapStyleLayer.
 */
package com.cyvonix.inventrip.ui.main.common.mapstylelayers

import android.graphics.Color
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor
import javax.inject.Inject
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

interface AddMapStyleLayer {

    fun addLayer(style: Style, highlighted: Boolean)

    class Icon @Inject constructor(): AddMapStyleLayer {
        override fun addLayer(style: Style, highlighted: Boolean) {
            // The image id built here matches the names that AddMapStyleLayersImages registers
            // once each icon has loaded.
            val symbolLayer = SymbolLayer("poi-layer-icon", "poi-source")
                .iconImage(Expression.concat(Expression.literal("poi-icon-"), Expression.get("id_object")))
                .iconAnchor(IconAnchor.BOTTOM)
                .iconColor(Expression.get("icon_color"))
            // The icon color and the halo only apply to SDF images, and AddMapStyleLayersImages
            // registers its icons as SDF.
            if(highlighted) {
                symbolLayer.iconHaloWidth(ICON_HALO_WIDTH)
                symbolLayer.iconHaloColor(Color.WHITE)
            }
            style.addLayer(symbolLayer)
        }
        private companion object {
            const val ICON_HALO_WIDTH = 5.0
        }
    }

    class Text @Inject constructor(): AddMapStyleLayer {
        override fun addLayer(style: Style, highlighted: Boolean) {
            // textOffset is in ems, so with the TOP anchor 0.5 puts the label half a line below
            // the point, under the bottom-anchored icon; textMaxWidth 5.0 wraps names at about
            // five ems.
            val symbolLayer = SymbolLayer("poi-layer-text", "poi-source")
                .textField(Expression.get("name"))
                .textAnchor(TextAnchor.TOP)
                .textOffset(listOf(0.0, TEXT_TOP_OFFSET))
                .textColor(Expression.get("icon_color"))
                .textSize(TEXT_SIZE)
                .textMaxWidth(TEXT_MAX_WIDTH)
            if(highlighted) {
                symbolLayer.textHaloColor(literal("#FFFFFF"))
                symbolLayer.textHaloWidth(literal(TEXT_HALO_WIDTH))
            }
            style.addLayer(symbolLayer)
        }
        private companion object {
            const val TEXT_TOP_OFFSET = 0.5
            const val TEXT_BOTTOM_OFFSET = 0.0
            const val TEXT_SIZE = 14.0
            const val TEXT_MAX_WIDTH = 5.0
            const val TEXT_HALO_WIDTH = 1.0
        }
    }

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class AddMapIconStyleLayerQualifier

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class AddMapTextStyleLayerQualifier
}
