/*
 * While the fragment's lifecycle is at least STARTED, collects the view model's state and, for
 * each emission, chooses a Mapbox style from the selected layer and the system night mode, then
 * refreshes the compass and map-type picker Compose views. repeatOnLifecycle cancels collection
 * when the lifecycle drops below STARTED and restarts it on return, and it suspends until the
 * lifecycle is destroyed, so callers run it in a coroutine of its own. The fragment's currentStyle
 * field is shared across emissions so that a style loads only when the URL changes.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import android.content.res.Configuration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyvonix.inventrip.ui.main.composable.CompassDialog
import com.cyvonix.inventrip.ui.main.composable.MapTypePickerDialog
import com.cyvonix.inventrip.ui.theme.InventripTheme
import kotlinx.coroutines.launch

internal suspend fun DestinationDetailsInnerMapFragment.setUpMapBoxLifecycle() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            viewModel.state.collect { state ->
                val requestedLayerSatellite = state.selectedMapLayer == "satellite"

                val requestedLayerHybrid = state.selectedMapLayer == "hybrid"

                // "satellite" and "hybrid" get fixed styles; any other layer value falls through
                // to a day or night style.
                val newStyleUrl = if (requestedLayerSatellite) {
                    "mapbox://styles/mapbox/satellite-v9"
                } else if(requestedLayerHybrid) {
                    "mapbox://styles/mapbox/satellite-streets-v12"
                } else {
                    // Masking keeps only the night bits, so UI_MODE_NIGHT_YES and an undefined
                    // night mode both choose the second style.
                    val currentNightMode =
                        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                    when (currentNightMode) {
                        Configuration.UI_MODE_NIGHT_NO -> "mapbox://styles/example-maps/cjtihvrot1a8g1fmjoa6qy2d0"
                        else -> "mapbox://styles/example-maps/clq8cqtga004401nw0rz47uu3"
                    }
                }

                // Without this check every state emission, such as toggling the compass dialog,
                // would reload the same style.
                if (currentStyle != newStyleUrl) {
                    currentStyle = newStyleUrl
                    mapView?.mapboxMap?.loadStyle(
                        newStyleUrl,
                        OverlayStyleLoader(
                            this@setUpMapBoxLifecycle,
                            requestedLayerSatellite, requestedLayerHybrid
                        )
                    )
                }

                // setContent runs again on each emission and replaces the content. Dialog
                // visibility comes from this emission's state, while location and heading are
                // collected as their own flows, so they update between emissions.
                binding.composableCompass.setContent {
                    InventripTheme {
                        val latestLocation = viewModel.currentLocation.collectAsStateWithLifecycle()

                        if (state.showCompassDialog) {
                            // Heading is collected only while the dialog is shown.
                            val azimuth = viewModel.compassAngle.collectAsStateWithLifecycle()
                            CompassDialog(
                                setShowDialog = { viewModel.toggleCompass() },
                                compassAngle = azimuth.value,
                                currentLocation = latestLocation.value.currentLocation,
                                altitude = latestLocation.value.altitude,
                                unit = latestLocation.value.units
                            )
                        }
                    }
                }

                // The chosen option (map, satellite or hybrid) loads its style and is saved.
                binding.composableMapTypePicker.setContent {
                    InventripTheme {
                        // setShowDialog receives the picker's visibility flag from state, not a
                        // callback.
                        MapTypePickerDialog(
                            currentMap = state.selectedMapLayer,
                            setShowDialog = state.showMapPickerDialog,
                            selectedMapOption = DestinationMapActionHandler(this@setUpMapBoxLifecycle, 2)
                        )
                    }
                }
            }
        }
    }
}
