package com.cyvonix.inventrip.ui.main.places.composable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Handles the click logic for a single route step in the route steps list.
 * Toggles the expanded state of the steps view and invokes the external callback.
 *
 * @param maxHeight The max height of the sheet when expanded.
 * @param basicInfoHeight The height of the basic info section.
 * @param onStepClick Callback invoked with the clicked step's values.
 * @param showSteps Whether the steps list is shown.
 * @param targetHeight Target height of the bottom sheet.
 */
class StepClickHandler(
    private val maxHeight: Float,
    private val basicInfoHeight: MutableState<Dp>,
    private val onStepClick: (List<Double>) -> Unit,
    private val showSteps: MutableState<Boolean>,
    private val targetHeight: MutableState<Dp>
) : (List<Double>) -> Unit {
    override fun invoke(point: List<Double>
    ) { showSteps.value = !showSteps.value
        // Reads showSteps after the flip, so a click on a collapsed sheet expands it to maxHeight
        // and the next click returns it to basicInfoHeight.
        targetHeight.value = if (showSteps.value) maxHeight.dp else basicInfoHeight.value
        // The sheet state changes before the callback runs, and point is forwarded as received.
        onStepClick(point)
    }
}
