/*
 * Keeps the map camera in step with the view model's state while the fragment's view is started.
 * The state and POI flows are merged. When the state holds a destination whose coordinates differ
 * from the point stored in destinationCoordinates, the camera flies there at zoom 4 and the
 * destination's boundary bounds are applied. The new point is then recorded, so later emissions
 * for the same destination leave the camera alone.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.cyvonix.inventrip.utils.buildCameraBounds
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

suspend fun DestinationDetailsInnerMapFragment.observeMapState() {
    // Collection is cancelled when the view falls below STARTED and relaunched when it returns.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        combine(
            viewModel.state,
            viewModel.pois
        ) { mapState, pois ->
            val isSatelliteLayer = mapState.selectedMapLayer == "satellite"
            val isHybridLayer = mapState.selectedMapLayer == "hybrid"

            mapState.destination?.let { destination ->
                val lastDestinationSeen = CameraOptions.Builder()
                    .zoom(4.0)
                    .center(
                        Point.fromLngLat(
                            destination.destination.longitude,
                            destination.destination.latitude
                        )
                    )
                    .build()

                // Only move the camera when the destination differs from the one already shown
                if (destination.destination.latitude != destinationCoordinates?.latitude()
                    || destination.destination.longitude != destinationCoordinates?.longitude()
                ) {
                    mapView?.mapboxMap?.let { mapboxMap ->
                        mapboxMap.flyTo(lastDestinationSeen)
                    }

                    // A null result leaves the map bounds unchanged.
                    val cameraBounds = buildCameraBounds(destination.destination.boundary)

                    cameraBounds?.let {
                        mapView?.mapboxMap?.setBounds(it)
                    }

                    // A null stored point makes the comparison above true, so the first
                    // destination always moves the camera.
                    destinationCoordinates =
                        Point.fromLngLat(destination.destination.longitude, destination.destination.latitude)

                }
            }

            // Runs on every emission, whether the state or the POI list changed.
            DestinationDetailsInnerMapFragment.registerMapClickListener(this@observeMapState)

            // The satellite and hybrid flags reach the POI layers through the style loader
            // (OverlayStyleLoader) each time the style changes.
        }.launchIn(this)
    }
}
