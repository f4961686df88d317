/*
 * Forwards a loaded map style to the fragment's view model so that it updates the POI layers with
 * the given features, using dark text when the satellite or hybrid flag is set.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import com.mapbox.geojson.Feature
import com.mapbox.maps.Style

class PoiOverlayStyleListener(
    private val fragment: DestinationDetailsInnerMapFragment,
    newPois: ArrayList<Feature>,
    private val satellite: Boolean,
    private val hybrid: Boolean
) : Style.OnStyleLoaded {
    private val newPois: List<Feature> = newPois

    override fun onStyleLoaded(style: Style) {
        fragment.viewModel.updatePoiLayers(style, newPois, satellite || hybrid)
    }
}
