/*
 * Handles each vertical drag event on the sheet by consuming the pointer change, adding the raw
 * delta to the shared drag offset and moving the target height against the drag direction. The new
 * height is kept within 0 dp to maxHeight dp, and while the steps are shown it also cannot drop
 * below the stored basic info height.
 */
package com.cyvonix.inventrip.ui.main.places.composable

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Lambda para manejar el drag del sheet
 */
class SheetDragHandler(
    val pointerScope: PointerInputScope,
    val maxHeight: Float,
    val basicInfoHeight: MutableState<Dp>,
    val dragOffset: MutableFloatState,
    val targetHeight: MutableState<Dp>,
    val showSteps: MutableState<Boolean>
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, delta: Float) {
        // Marks the change consumed so other pointer handlers do not also act on this event.
        change.consume()
        dragOffset.floatValue += delta

        with(pointerScope) {
            // Dragging up gives a negative delta, so subtracting it grows the sheet: 200 dp minus
            // -30 px at density 2 gives 215 dp. The pointer scope supplies the density for toDp,
            // and maxHeight is read directly as dp.
            val newHeight = (targetHeight.value - delta.toDp()).coerceIn(0.dp, maxHeight.dp)
            if (showSteps.value)
                targetHeight.value = newHeight.coerceAtLeast(basicInfoHeight.value)
            else targetHeight.value = newHeight
        }
    }
}
