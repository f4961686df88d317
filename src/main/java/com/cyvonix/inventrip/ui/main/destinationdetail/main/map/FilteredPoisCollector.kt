/*
 * Adds newly filtered POIs to the map without drawing ones already shown. A non-empty list
 * registers the secondary click listener and sends only unseen features to an overlay style
 * listener. Those features are then recorded in currentPois, and the whole list is stored as
 * mapPOI. The preview card is afterwards shown or hidden from the current view state, even for a
 * null or empty list.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import android.view.View
import com.mapbox.geojson.Feature
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects filtered pois from the viewmodel.
 */
internal class FilteredPoisCollector(
    private val fragment: DestinationDetailsInnerMapFragment,
    private val satelliteSelected: Boolean,
    private val hybridSelected: Boolean
): FlowCollector<List<Feature>?> {
    override suspend fun emit(value: List<Feature>?) {
        value?.apply {
            if (isNotEmpty()) {
                DestinationDetailsInnerMapFragment.registerSecondaryMapClickListener(fragment)
                // Only features with an id that are not on the map yet
                val newPois = this.filter {
                    val id = it.id()
                    id != null &&
                            fragment.currentPois.filter { f ->  f.id() == it.id() }.isEmpty()
                }
                if (newPois.isNotEmpty()) {
                    // The style listener receives its own ArrayList copy of the new features.
                    fragment.mapView?.mapboxMap?.getStyle(
                        PoiOverlayStyleListener(
                            fragment, ArrayList(newPois), satelliteSelected, hybridSelected
                        )
                    )
                    val currentPois = fragment.currentPois
                    synchronized(currentPois) {
                        fragment.currentPois.addAll(newPois)
                    }
                }
                // mapPOI takes the whole incoming list, including features already on the map,
                // even when nothing new was added.
                fragment.mapPOI = this
            }
        }
        if (MapFragmentUtils.getViewStateValue(fragment).showPreview) {
            fragment.binding.clPreview.visibility = View.VISIBLE
        } else {
            fragment.binding.clPreview.visibility = View.GONE
        }
    }
}
