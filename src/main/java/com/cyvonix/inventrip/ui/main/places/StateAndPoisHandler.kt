/*
 * Reacts to each combined view state and pois pair. It derives the map-layer flags and moves the
 * map when the destination's coordinates change. It refreshes the place label, installs the map
 * click listener and starts collecting pois with those flags. The fragment's
 * destinationCoordinates field carries the last applied position between calls and decides whether
 * the camera moves.
 */
package com.cyvonix.inventrip.ui.main.places

import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.cyvonix.inventrip.ui.main.places.state.PlacesViewState
import com.cyvonix.inventrip.utils.buildCameraBounds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.handleStateAndPois(
    fragment: PlacesFragment,
    state: PlacesViewState,
    pois: List<Feature>
): Job {
    // Any layer value other than these two leaves both flags false.
    val satelliteSelected = state.selectedMapLayer == "satellite"
    val hybridSelected = state.selectedMapLayer == "hybrid"

    if (state.destination != null) {
        // destinationCoordinates starts as null, so the first destination always moves the camera.
        // A change in either latitude or longitude moves the camera.
        val destinations = state.destination.destination
        // Move the camera only when the destination differs from the current one
        if (
            destinations.latitude != fragment.destinationCoordinates?.latitude()
            || destinations.longitude != fragment.destinationCoordinates?.longitude()
        ) {
            // When buildCameraBounds returns null, the previous bounds stay in place.
            val newCameraBounds = buildCameraBounds(destinations.boundary)
            newCameraBounds?.let {
                fragment.mapView?.mapboxMap?.setBounds(it)
            }
            // Stored before the camera moves, so the next state with the same latitude and
            // longitude skips this block; Point takes longitude first.
            fragment.destinationCoordinates = Point.fromLngLat(
                destinations.longitude,
                destinations.latitude
            )
            // Example: latitude 48.85, longitude 2.35 and zoomLevel 12 centre the map there at
            // zoom 12.0.
            val newCamera = CameraOptions.Builder()
                .center(
                    Point.fromLngLat(
                        destinations.longitude,
                        destinations.latitude
                    )
                )
                .zoom(destinations.zoomLevel.toDouble())
                .build()
            fragment.mapView?.mapboxMap?.setCamera(newCamera)
            // The label captures this state and is rebuilt only when the destination moved, so a
            // later language change at the same coordinates leaves it as it is.
            fragment.binding.composablePlaceLabel.setContent {
                PlacesLabelContent(
                    fragment,
                    state = state
                )
            }
        }
    }

    // Runs on every call, whatever the destination.
    fragment.addMapClickListener()

    // The returned job belongs to the receiver scope and is cancelled with it.
    return launch {
        fragment.collectPois(
            satelliteSelected,
            hybridSelected
        )
    }
}
