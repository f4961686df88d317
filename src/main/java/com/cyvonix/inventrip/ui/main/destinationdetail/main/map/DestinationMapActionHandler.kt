/*
 * Handles map-screen callbacks, where each instance's mode decides how the payload is read. In
 * mode 0, it takes the user's location from the view model and the point of interest from the view
 * state, then asks the view model for a route or shows a toast. In mode 1, it turns a coordinate
 * list into a Point and hands it to StepMarkerStyleLoader through getStyle. In any other mode, it
 * sets the map layer and hides the picker. The payload must have the type its mode expects, or the
 * cast throws.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import android.view.View
import android.widget.Toast
import com.mapbox.geojson.Point
import com.cyvonix.inventrip.data.model.CurrentLocation
import com.cyvonix.inventrip.ui.main.destinationdetail.main.state.DestinationDetailInnerMapViewState

/**
 * mode 0: route from the current location to the selected point using the given routing mode,
 * mode 1: show a step marker at the given [longitude, latitude] pair,
 * otherwise: switch the map type.
 */
class DestinationMapActionHandler(
    private val fragment: DestinationDetailsInnerMapFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(payload: Any?) {
        when (mode) {
            0 -> {
                val routingMode = payload as String
                // This cast throws if the value is null or not a CurrentLocation, so a location
                // value must be set before a routing callback fires.
                val currentLocation = (fragment.viewModel.currentLocation.value as CurrentLocation)
                    .currentLocation
                val poiCoordinates = (MapFragmentUtils.getViewStateValue(fragment)
                        as DestinationDetailInnerMapViewState).poiCoordinates
                // A route needs both endpoints, and each is passed as longitude then latitude,
                // origin first.
                if (currentLocation != null && poiCoordinates != null) {
                    fragment.viewModel.fetchRouteInfo(
                        currentLocation.longitude(),
                        currentLocation.latitude(),
                        poiCoordinates.longitude(),
                        poiCoordinates.latitude(),
                        routingMode
                    )
                } else {
                    // The toast appears when either the user's location or the point coordinates
                    // are missing.
                    Toast.makeText(
                        fragment.requireContext(),
                        "Unable to determine route",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            1 -> {
                val coordinates = payload as List<*>
                // The list is expected to hold longitude then latitude, and an empty list does
                // nothing.
                if (coordinates.isNotEmpty()) {
                    // Casting to Number accepts Int or Double entries, so a list of [13, 52.5]
                    // gives lon 13.0 and lat 52.5.
                    val lon = (coordinates[0] as Number).toDouble()
                    val lat = (coordinates[1] as Number).toDouble()
                    val point = Point.fromLngLat(lon, lat)
                    val mapboxMap = fragment.mapView?.mapboxMap
                    // Without a map view nothing is drawn, and getStyle runs the loader once the
                    // style is available.
                    if (mapboxMap != null) {
                        mapboxMap.getStyle(
                            StepMarkerStyleLoader(
                                point = point,
                                fragment = fragment,
                                mapboxMap = mapboxMap
                            )
                        )
                    }
                }
            }

            else -> {
                // An unrecognised string leaves the layer unchanged, but the picker below is still
                // hidden.
                when (payload as String) {
                    "map" -> {
                        fragment.viewModel.setLayer("map")
                    }
                    "satellite" -> {
                        fragment.viewModel.setLayer("satellite")
                    }
                    "hybrid" -> {
                        fragment.viewModel.setLayer("hybrid")
                    }
                }
                // The picker is closed after every choice, whatever layer was chosen.
                fragment.binding.composableMapTypePicker.visibility = View.GONE
            }
        }
    }
}
