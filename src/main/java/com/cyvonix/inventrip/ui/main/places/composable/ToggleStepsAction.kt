/*
 * Flips whether the steps are shown and sets the sheet's target height to match the new state.
 */
package com.cyvonix.inventrip.ui.main.places.composable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Lambda para toggle de steps
 */
class ToggleStepsAction(
    val polylineContainerHeight: Float,
    val basicInfoHeight: MutableState<Dp>,
    val showSteps: MutableState<Boolean>,
    val targetHeight: MutableState<Dp>
) : () -> Unit {
    override fun invoke() {
        showSteps.value = !showSteps.value
        // Reads the value just flipped: showing expands the sheet to polylineContainerHeight read
        // as dp, and hiding returns it to the stored basic info height.
        targetHeight.value = if (showSteps.value) polylineContainerHeight.dp else basicInfoHeight.value
    }
}
