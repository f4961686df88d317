/*
 * Binds the places map and its overlays to the view model's flows for as long as the fragment is
 * at least started. Inside repeatOnLifecycle two coroutines run side by side. One turns each UI
 * state into a map style and reloads the map only when that style differs from
 * fragment.currentStyle, then redraws the compass and the map type picker. The other reacts to
 * debounceTest emissions by sending the visible bounds and zoom back to the view model. setUp
 * suspends until the lifecycle is destroyed, so it must be called from a coroutine that is allowed
 * to wait that long.
 */
package com.cyvonix.inventrip.ui.main.places

import android.content.res.Configuration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyvonix.inventrip.ui.main.composable.MapTypePickerDialog
import com.cyvonix.inventrip.ui.theme.AppTheme
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class MapBoxSetup(private val fragment: PlacesFragment) {

    suspend fun setUp() {
        // Observe UI state changes
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each emission recomputes the style and recomposes both overlays, even when only
            // unrelated state fields changed.
            launch {
                fragment.viewModel.state.collectLatest { uiState ->
                    // Style for the selected map layer
                    val newStyle = when (uiState.selectedMapLayer) {
                        "satellite" -> "mapbox://styles/mapbox/satellite-v9"
                        "hybrid" -> "mapbox://styles/mapbox/satellite-streets-v12"
                        else -> {
                            // Set style depending on theme
                            val isLightMode =
                                fragment.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_NO
                            // Only UI_MODE_NIGHT_NO counts as light, so a night mode of
                            // UI_MODE_NIGHT_YES or UI_MODE_NIGHT_UNDEFINED both get the second,
                            // dark style.
                            if (isLightMode) {
                                "mapbox://styles/example-maps/cjtihvrot1a8g1fmjoa6qy2d0"
                            } else {
                                "mapbox://styles/example-maps/clq8cqtga004401nw0rz47uu3"
                            }
                        }
                    }

                    // Check if it needs to setup style again
                    if (fragment.currentStyle != newStyle) {
                        // Recording the style before loading means a later state with the same
                        // layer and theme skips the reload entirely.
                        fragment.currentStyle = newStyle
                        // The safe calls mean no style is loaded while the map view or its map is
                        // null.
                        fragment.mapView?.mapboxMap?.loadStyle(
                            newStyle, StyleLoadedListener(fragment)
                        )
                    }

                    // Update compass to be consistent with map layer
                    fragment.binding.composableCompass.setContent {
                        // setContent replaces the previous composition, so the compass always
                        // reflects the latest uiState.
                        AppTheme {
                            PlacesCompassDialog(fragment, uiState)
                        }
                    }

                    // Update map picking dialog to be consistent with map layer
                    fragment.binding.composableMapTypePicker.setContent {
                        AppTheme {
                            MapTypePickerDialog(
                                currentMap = uiState.selectedMapLayer,
                                setShowDialog = uiState.showMapPickerDialog,
                                selectedMapOption = PlacesActionHandler(fragment, 2)
                            )
                        }
                    }
                }
            }

            // Debounce test for camera changes
            launch {
                // collectLatest cancels an unfinished handling of the previous emission when a new
                // one arrives.
                fragment.viewModel.debounceTest.collectLatest {
                    // We don't add marker when the map is moving
                    if (fragment.isMapGestureInProgress) {
                        // An emission that arrives mid gesture is dropped rather than deferred, so
                        // bounds are only reported once a later emission finds the gesture
                        // finished.
                        return@collectLatest
                    }
                    // Report the current visible bounds and zoom
                    val cameraState = fragment.mapView?.mapboxMap?.cameraState
                    // No update is sent when no bounds can be derived, and zoom is null if the
                    // camera state is.
                    fragment.getCoordinateBounds(cameraState)?.let {
                        fragment.viewModel.updateZoom(it, cameraState?.zoom)
                    }
                }
            }
        }
    }
}
