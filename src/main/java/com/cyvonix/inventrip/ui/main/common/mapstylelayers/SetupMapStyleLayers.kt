/*
 * Adds the map's GeoJSON source and then its text and icon layers to a style, passing the
 * highlighted flag to both layers.
 */
package com.cyvonix.inventrip.ui.main.common.mapstylelayers

import com.mapbox.maps.Style

interface SetupMapStyleLayers {
    fun addLayers(
        style: Style,
        highlighted: Boolean
    )

    class Base(
        private val addMapGeoJsonSource: AddMapGeoJsonSource,
        private val addMapTextStyleLayer: AddMapStyleLayer,
        private val addMapIconsStyleLayer: AddMapStyleLayer
    ) : SetupMapStyleLayers {
        override fun addLayers(
            style: Style,
            highlighted: Boolean
        ) {
            // The source goes first because both layers read from it; the icon layer is added
            // last, so it sits above the text layer.
            addMapGeoJsonSource.addSource(style)
            addMapTextStyleLayer.addLayer(style, highlighted)
            addMapIconsStyleLayer.addLayer(style, highlighted)
        }

    }
}
