/*
 * Collects the filtered POI stream in the fragment's lifecycleScope and stores each non-null list
 * on the fragment. Once a map style is loaded, it redraws the POI layers, or asks for a style
 * change when the list is empty.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Recolección de POIs filtrados con manejo de estado vacío y actualización de mapa.
 */
internal fun RouteDetailsMapFragment.collectFilteredPois() {
    lifecycleScope.launch {
        viewModel.filteredPois().collect { poiList ->
            Timber.d("POIs updated: ${poiList?.size}")
            // A null emission is skipped entirely, so only the size log above runs.
            poiList?.let { pois ->
                setPois(pois)

                val currentStyle = mapStyle

                if (currentStyle != null) {
                    val isSatelliteLayer =
                        currentMapLayer == "satellite" || currentMapLayer == "hybrid"

                    if (pois.isEmpty()) {
                        viewModel.changeMapStyle()
                        Timber.d("No POIs match filter - clearing map")
                    } else {
                        viewModel.updateMapLayers(currentStyle, pois, isSatelliteLayer)

                        // The camera is framed only while isCameraReady is false, so later filter
                        // changes redraw the layers without moving the view.
                        if (!isCameraReady) {
                            refreshCamera()
                            onPoisShown()
                        }
                    }
                }
            }
        }
    }
}
