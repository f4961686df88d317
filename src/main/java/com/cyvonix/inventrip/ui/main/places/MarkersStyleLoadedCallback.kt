/*
 * Hands a newly loaded style and its POIs to the view model, flagging true when either satellite
 * or hybrid is set.
 */
package com.cyvonix.inventrip.ui.main.places

import com.mapbox.geojson.Feature
import com.mapbox.maps.Style

class MarkersStyleLoadedCallback(
    val fragment: PlacesFragment,
    val newPois: ArrayList<Feature>,
    val satellite: Boolean,
    val hybrid: Boolean
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        fragment.viewModel.updatePoiLayers(style, newPois, satellite || hybrid)
    }
}
