/*
 * Applies each non-null map style event by handing it to a style listener on the map. Null values
 * are ignored.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import com.cyvonix.inventrip.ui.main.places.viewmodel.MapStyleEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a [MapStyleEvent] from the viewmodel.
 */
internal class MapStyleEventCollector(private val fragment: DestinationDetailsInnerMapFragment): FlowCollector<MapStyleEvent?> {
    override suspend fun emit(value: MapStyleEvent?) {
        value?.let {
            fragment.mapView?.mapboxMap?.getStyle(DestinationDetailMapStyleListener(fragment, it, 0))
            // Clearing the event after dispatch makes each event take effect once.
            fragment.viewModel.clearMapStyleEvent()
        }
    }
}
