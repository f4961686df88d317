/*
 * Runs when a drag ends. It reads the accumulated offset, changes the reveal flags only when that
 * offset exceeds 80, and then resets the offset to zero on every path so the next drag starts from
 * nothing.
 */
package com.cyvonix.inventrip.ui.main.poi.composables;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwipeRevealAction implements Function0 {
    public final MutableFloatState dragOffset;
    public final MutableState isRevealed;
    public final MutableState isStartRevealed;
    public final MutableState isEndRevealed;

    public SwipeRevealAction(MutableFloatState dragOffset,
                  MutableState isRevealed,
                  MutableState isStartRevealed,
                  MutableState isEndRevealed) {
        this.dragOffset = dragOffset;
        this.isRevealed = isRevealed;
        this.isStartRevealed = isStartRevealed;
        this.isEndRevealed = isEndRevealed;
    }

    @Override
    public final Object invoke() {
        MutableFloatState dragOffset = this.dragOffset;
        float floatValue = dragOffset.getFloatValue();
        MutableState isRevealed = this.isRevealed;
        // Offset 95 with isRevealed true clears isRevealed. Offset 95 with isRevealed false sets
        // isStartRevealed and clears isEndRevealed. An offset of 50, or any negative offset,
        // changes no flag.
        if (floatValue > 80.0f && (Boolean) isRevealed.getValue()) {
            isRevealed.setValue(false);
        } else if (dragOffset.getFloatValue() > 80.0f && !(Boolean) isRevealed.getValue()) {
            isStartRevealed.setValue(true);
            isEndRevealed.setValue(false);
        }
        // Zeroing on every path means a short drag below the threshold leaves no remainder to add
        // to the next gesture.
        dragOffset.setFloatValue(0.0f);
        return Unit.INSTANCE;
    }
}
