/*
 * Applies each non-null map style event through the map's style, then clears it from the view
 * model.
 */
package com.cyvonix.inventrip.ui.main.places

import com.cyvonix.inventrip.ui.main.places.viewmodel.MapStyleEvent
import kotlinx.coroutines.flow.FlowCollector

class SetupObservers5Collector(private val fragment: PlacesFragment) : FlowCollector<MapStyleEvent?> {
    override suspend fun emit(value: MapStyleEvent?) {
        if (value != null) {
            fragment.mapView?.mapboxMap?.getStyle(
                MapStyleLoadedCallback(
                    fragment,
                    value,
                    1
                )
            )

            // Cleared even when mapView is null, so the event is dropped rather than retried.
            fragment.viewModel.clearMapStyleEvent()

        }
    }
}
