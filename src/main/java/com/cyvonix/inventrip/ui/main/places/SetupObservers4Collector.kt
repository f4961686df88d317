package com.cyvonix.inventrip.ui.main.places

import com.cyvonix.inventrip.ui.main.places.state.PlacesViewState
import kotlinx.coroutines.flow.FlowCollector

// Observa el estado para dibujar/actualizar la ruta
class SetupObservers4Collector(private val fragment: PlacesFragment) : FlowCollector<PlacesViewState> {
    override suspend fun emit(value: PlacesViewState) {
        value.routeInfo?.let {
            // routeInfo is not cleared here, so every emission that carries it redraws the route.
            // Skipped when mapView is null.
            fragment.mapView?.mapboxMap?.getStyle(MapStyleLoadedCallback(fragment, it, 0))
        } ?: fragment.mapView?.mapboxMap?.getStyle(StyleCleanupListener(0)) // no route: its line goes
    }
}
