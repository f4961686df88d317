/*
 * Adds a GeoJSON source with no data, under the id "poi-source", to a map style; both layers in
 * AddMapStyleLayer name this same id as their source.
 */
package com.cyvonix.inventrip.ui.main.common.mapstylelayers

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import javax.inject.Inject

interface AddMapGeoJsonSource {
    fun addSource(style: Style)
    class Base @Inject constructor(): AddMapGeoJsonSource {
        override fun addSource(style: Style) {
            style.addSource(
                geoJsonSource("poi-source")
            )
        }
    }
}
