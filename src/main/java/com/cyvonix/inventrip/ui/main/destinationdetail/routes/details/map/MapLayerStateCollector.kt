/*
 * Reacts to each route-details view state. When filters are selected and the destination's
 * coordinates differ from the fragment's current location, it moves the camera there. When the
 * selected layer differs from the one last applied, it records the new layer and loads the
 * matching base style.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

/**
 * Collector para cambios de capa de mapa desde el ViewModel.
 */
private class MapLayerStateCollector(
    private val fragment: RouteDetailsMapFragment
) : FlowCollector<RouteDetailsViewState> {
    override suspend fun emit(value: RouteDetailsViewState) {
        Timber.d("Map layer changed to: ${value.selectedMapLayer}")

        // With no selected filters, the camera is left where it is.
        if (!fragment.filterViewModel.selectedFilters().isEmpty()) {
            // A null on only one side counts as changed. For example, a known destination with no
            // current location moves the camera, while a null destination is skipped by the let
            // below.
            val destinationChanged = value.destination?.destination?.latitude !=
                fragment.currentLocation()?.latitude() ||
                value.destination?.destination?.longitude != fragment.currentLocation()?.longitude()
            if (destinationChanged) {
                value.destination
                    ?.destination
                    ?.let { destination ->
                        fragment.moveCamera(
                            latitude = destination.latitude,
                            longitude = destination.longitude,
                            zoomLevel = destination.zoomLevel,
                            boundary = destination.boundary
                        )
                    }
            }
        }

        // Solo actualizar el estilo base si la capa seleccionada cambió.
        if (value.selectedMapLayer != fragment.currentMapLayer) {
            // The layer is stored before the style is chosen, so later emissions with the same
            // layer fail the check above and skip the reload.
            fragment.currentMapLayer = value.selectedMapLayer

            val isSatelliteLayer = fragment.currentMapLayer == "satellite" || fragment.currentMapLayer == "hybrid"
            // For example, "hybrid" gives isSatelliteLayer true and the satellite-streets style,
            // and any other unrecognised layer falls back to the default style.
            val newMapStyle = when (fragment.currentMapLayer) {
                "satellite" -> "mapbox://styles/mapbox/satellite-v9"
                "hybrid" -> "mapbox://styles/mapbox/satellite-streets-v12"
                else -> {
                    // El estilo por defecto es el mismo para cualquier modo de UI.
                    val uiMode = fragment.resources.configuration.uiMode
                    "mapbox://styles/example-account/example-style"
                }
            }

            fragment.loadMapStyle(newMapStyle, isSatelliteLayer)
        }
    }
}
