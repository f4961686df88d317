package com.cyvonix.inventrip.ui.main.places.composable

import androidx.compose.runtime.MutableState

import com.cyvonix.inventrip.ui.main.places.data.RouteStep

/**
 * Selects the WALKING transport mode.
 */
class TransportModeWalkingLambda(
    val onTypeSelected: (String) -> Unit,
    val selectedTransport: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // The callback runs before the local state changes, so anything reading selectedTransport
        // inside it still sees the previous mode.
        onTypeSelected.invoke("WALKING")
        selectedTransport.value = "WALKING"
    }
}

/**
 * Selects the CYCLING transport mode.
 */
class TransportModeCyclingLambda(
    val onTypeSelected: (String) -> Unit,
    val selectedTransport: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        onTypeSelected.invoke("CYCLING")
        selectedTransport.value = "CYCLING"
    }
}

/**
 * Selects the DRIVING transport mode.
 */
class TransportModeDrivingLambda(
    val onTypeSelected: (String) -> Unit,
    val selectedTransport: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        onTypeSelected.invoke("DRIVING")
        selectedTransport.value = "DRIVING"
    }
}

/**
 * Passes the step's coordinates to the click callback when the step has any.
 */
class StepClickAction(
    val step: RouteStep,
    val onStepClick: (List<*>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val coordinates = step.location
        // A step without coordinates is clickable but does nothing when tapped.
        if (coordinates != null) {
            onStepClick.invoke(coordinates)
        }
    }
}
