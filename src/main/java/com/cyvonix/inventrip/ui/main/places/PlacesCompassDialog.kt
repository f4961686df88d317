/*
 * Shows CompassDialog only while showCompassDialog is set, passing it the view model's compass
 * angle and the current location, altitude and units, with PlacesResetAction(fragment, 1) as its
 * setShowDialog callback.
 */
package com.cyvonix.inventrip.ui.main.places

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cyvonix.inventrip.ui.main.composable.CompassDialog
import com.cyvonix.inventrip.ui.main.places.state.PlacesViewState

@Composable
fun PlacesCompassDialog(fragment: PlacesFragment, state: PlacesViewState) {
    if (state.showCompassDialog) {
        // These flows are collected only inside this branch, so nothing is collected while the
        // dialog is hidden.
        val compassAngle = fragment.viewModel.compassAngle.collectAsStateWithLifecycle()
        val currentLocationState = fragment.viewModel.currentLocation.collectAsStateWithLifecycle()
        CompassDialog(
            setShowDialog = PlacesResetAction(fragment, 1),
            compassAngle = compassAngle.value,
            currentLocation = currentLocationState.value.currentLocation,
            altitude = currentLocationState.value.altitude,
            unit = currentLocationState.value.units
        )
    }
}
