/*
 * Applies each emitted list of map features to the fragment. It draws markers for features not yet
 * shown, remembers them in currentPois and stores the full list in mapPOI. It also syncs the
 * preview panel's visibility with the view state.
 */
package com.cyvonix.inventrip.ui.main.places

import android.view.View

import com.mapbox.geojson.Feature

import kotlinx.coroutines.flow.FlowCollector

class MapPoisCollector(
    private val fragment: PlacesFragment,
    private val satelliteSelected: Boolean,
    private val hybridSelected: Boolean
) : FlowCollector<List<Feature>> {

    override suspend fun emit(value: List<Feature>) {
        if (value.isNotEmpty()) {
            fragment.addPoiClickListener()
            // Only features with an id that are not on the map yet
            val newPois = value.filter { feature ->
                feature.id() != null && fragment.currentPois.none { poi -> poi.id() == feature.id() }
            }
            if (newPois.isNotEmpty()) {
                fragment.mapView?.mapboxMap?.getStyle(
                    MarkersStyleLoadedCallback(
                        fragment, ArrayList(newPois), satelliteSelected, hybridSelected
                    )
                )
                // Recorded right after the style request, whether or not its callback has run yet,
                // so a later emission with the same ids skips them.
                fragment.currentPois.addAll(newPois)
            }
            fragment.mapPOI = value
        }
        // Runs on every emission, including an empty list, which otherwise changes nothing.
        if (fragment.viewModel.viewState.value.showPreview) {
            fragment.binding.clPreview.visibility = View.VISIBLE
        } else {
            fragment.binding.clPreview.visibility = View.GONE
        }
    }
}
