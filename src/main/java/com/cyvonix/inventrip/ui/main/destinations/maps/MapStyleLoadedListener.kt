/*
 * Redraws the fragment's markers through refreshMarkers each time a map style finishes loading.
 */
package com.cyvonix.inventrip.ui.main.destinations.maps

import com.mapbox.maps.Style

class MapStyleLoadedListener(private val fragment: DestinationsMapFragment) :
    Style.OnStyleLoaded {

    override fun onStyleLoaded(style: Style) {
        fragment.refreshMarkers()
    }
}
