/*
 * Collects the view model's state and redraws the map screen from each emitted state: both Compose
 * slots get new content and the preview's visibility is set. collect suspends until the flow ends
 * or the calling coroutine is cancelled, so call this from a coroutine tied to the view's
 * lifetime.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import android.view.View
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvonix.inventrip.databinding.FragmentTripDetailsMapBinding
import com.cyvonix.inventrip.ui.main.composable.CompassDialog
import com.cyvonix.inventrip.ui.main.composable.MapTypePickerDialog
import com.cyvonix.inventrip.ui.theme.AppTheme

internal suspend fun RouteDetailsMapFragment.collectUiState() {
    viewModel.state.collect { ui ->
        binding.composableCompass.setContent {
            AppTheme {
                // The heading and location flows are collected only while the compass dialog is
                // shown, because their collection sits inside this check.
                if (ui.showCompassDialog) {
                    val heading by viewModel.compassAngle.collectAsStateWithLifecycle()
                    val location by viewModel.compassCurrentLocation.collectAsStateWithLifecycle()
                    CompassDialog(
                        setShowDialog = { viewModel.toggleDialog(false) },
                        compassAngle = heading,
                        currentLocation = location.currentLocation,
                        altitude = location.altitude,
                        unit = location.units
                    )
                }
            }
        }

        binding.composableMapTypePicker.setContent {
            AppTheme {
                MapTypePickerDialog(
                    currentMap = ui.selectedMapLayer,
                    setShowDialog = ui.showMapPickerDialog,
                    selectedMapOption = { mapType -> viewModel.selectLayer(mapType) }
                )
            }
        }

        // INVISIBLE rather than GONE keeps the preview's space in the layout while it is hidden.
        binding.clPreview.visibility = if (ui.showPreview) View.VISIBLE else View.INVISIBLE
    }
}
