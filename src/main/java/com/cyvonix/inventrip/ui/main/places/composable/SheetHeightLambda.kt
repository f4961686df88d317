/*
 * Provides two sheet callbacks that share the isDragging flag. The drag start callback sets the
 * flag, and from then on the size callback stops overwriting basicInfoHeight until other code
 * clears it.
 */
package com.cyvonix.inventrip.ui.main.places.composable

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

/**
 * Stores the measured height of the basic info section while the steps are hidden and no drag is running.
 */
class SheetHeightCalculationLambda(
    val density: Density,
    val basicInfoHeight: MutableState<Dp>,
    val showSteps: MutableState<Boolean>,
    val isDragging: MutableState<Boolean>,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        if (!showSteps.value && !isDragging.value) {
            // Converts pixels to dp with the given density, so 300 px at density 2 becomes 150 dp.
            basicInfoHeight.value = with(density) { size.height.toDp() }
        }
    }
}

/**
 * Called when a drag begins; it snapshots the current sheet height into dragStartHeight and zeroes
 * the accumulated offset so later deltas count from this point; the touch position is ignored.
 */
class SheetDragStartLambda(
    val dragOffset: MutableFloatState,
    val isDragging: MutableState<Boolean>,
    val sheetHeight: MutableState<Dp>,
    val dragStartHeight: MutableState<Dp>,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        isDragging.value = true
        dragStartHeight.value = sheetHeight.value
        dragOffset.floatValue = 0f
    }
}
