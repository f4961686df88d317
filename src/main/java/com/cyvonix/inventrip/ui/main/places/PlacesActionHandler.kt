/*
 * Handles places-screen callbacks whose payload depends on the action code: 0 takes a routing mode
 * string and requests a route from the current location to the selected POI, 1 takes a [lng, lat]
 * list and places a step marker, and any other code takes a map type name and switches the layer.
 * Each branch casts data unchecked, so a payload of the wrong type throws ClassCastException.
 */
package com.cyvonix.inventrip.ui.main.places

import android.view.View
import android.widget.Toast
import com.mapbox.geojson.Point

class PlacesActionHandler(
    private val fragment: PlacesFragment,
    private val action: Int
) : ((Any?) -> Unit) {
    override fun invoke(data: Any?) {

        when (action) {
            // Routing mode chosen: route from the current location to the selected POI
            0 -> {
                val routingMode = data as String
                val currentLocation = fragment.viewModel.currentLocation.value.currentLocation
                val poiCoordinates = fragment.viewModel.viewState.value.poiCoordinates
                // A route needs both ends; if either the current location or the selected POI is
                // unknown, only a short toast is shown.
                if (currentLocation != null && poiCoordinates != null) {
                    fragment.viewModel.fetchRouteInfo(
                        currentLocation.longitude(),
                        currentLocation.latitude(),
                        poiCoordinates.longitude(),
                        poiCoordinates.latitude(),
                        routingMode
                    )
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Unable to determine route",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Step coordinates [lng, lat]: show a marker there
            1 -> {
                val coordinates = data as List<*>
                if (coordinates.isNotEmpty()) {
                    val lng = (coordinates[0] as Number).toDouble()
                    val lat = (coordinates[1] as Number).toDouble()
                    val point = Point.fromLngLat(lng, lat)

                    // If the map view or its map is not available, the step is silently skipped;
                    // the marker itself is drawn in the callback once the style is loaded.
                    fragment.mapView?.mapboxMap?.let { mapboxMap ->
                        mapboxMap.getStyle(
                            StepMarkerStyleLoaded(point = point, fragment = fragment, mapboxMap = mapboxMap))
                    }
                }
            }

            // Map type chosen; anything unknown falls back to "map"
            else -> {
                // For example "terrain" becomes "map".
                val mapType = when (data as String) {
                    "satellite" -> "satellite"
                    "hybrid" -> "hybrid"
                    else -> "map"
                }
                fragment.viewModel.selectLayer(mapType)
                fragment.binding.composableMapTypePicker.visibility = View.GONE
            }
        }
    }
}
