/*
 * Adds each drag delta to a shared float state, so the state holds the running total of a gesture;
 * the pointer change argument is cast but not otherwise read.
 */
package com.cyvonix.inventrip.ui.main.poi.composables;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragDeltaHandler implements Function2 {
    /**
     * Running sum of deltas since the last reset. SwipeRevealAction compares a value like this
     * against 80 and sets it back to zero.
     */
    public final MutableFloatState dragOffset;

    public DragDeltaHandler(MutableFloatState dragOffset) {
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke(Object change, Object delta) {
        PointerInputChange pointerChange = (PointerInputChange) change;
        float floatValue = (Float) delta;
        MutableFloatState dragOffset = this.dragOffset;
        // Adds rather than replaces: deltas of 30 then 60 leave 90, which is past the 80 threshold
        // that SwipeRevealAction checks.
        dragOffset.setFloatValue(dragOffset.getFloatValue() + floatValue);
        return Unit.INSTANCE;
    }
}
