/*
 * Applies a chosen layer by loading its style, redrawing markers once the style loads, storing the
 * choice in the view model and hiding the picker.
 */
package com.cyvonix.inventrip.ui.main.destinations.maps

import android.view.View

class MapLayerSelectedListener(private val fragment: DestinationsMapFragment) :
    (String) -> Unit {

    override fun invoke(layer: String) {
        val styleUri = fragment.resolveStyleUri(layer)
        fragment.binding.mapView.mapboxMap.loadStyle(styleUri, MapStyleLoadedListener(fragment))
        fragment.viewModel.setMapLayer(layer)
        fragment.binding.composableMapTypePicker.visibility = View.GONE
    }
}
