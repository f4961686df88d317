/*
 * Snaps the route sheet back to the offset for its current expanded state without looking at the
 * drag distance, and clears the dragging flag. It picks the offset the same way as the fallback
 * branch of RouteSheetDragEndAction: expandedOffset when expanded, otherwise the dp value held in
 * the dragOffset state.
 */
package com.cyvonix.inventrip.ui.main.places.composable;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RouteSheetResetOffsetAction implements Function0 {
    public final float $expandedOffset;
    public final MutableState $dragOffset$delegate;
    public final MutableState $isDragging$delegate;
    public final MutableState $isExpanded$delegate;
    public final MutableState $sheetOffset$delegate;

    public RouteSheetResetOffsetAction(float expandedOffset, MutableState dragOffset, MutableState isDragging, MutableState isExpanded, MutableState sheetOffset) {
        this.$isDragging$delegate = isDragging;
        this.$dragOffset$delegate = dragOffset;
        this.$isExpanded$delegate = isExpanded;
        this.$expandedOffset = expandedOffset;
        this.$sheetOffset$delegate = sheetOffset;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float offset;
        // The dragging flag is cleared before the offset is written, and isExpanded is only read
        // here, so the sheet keeps its expanded or collapsed state.
        this.$isDragging$delegate.setValue(false);
        MutableState mutableState2 = this.$sheetOffset$delegate;
        if (RouteBottomSheetKt.getBooleanState(this.$isExpanded$delegate)) {
            offset = this.$expandedOffset;
        } else {
            offset = ((Dp) this.$dragOffset$delegate.getValue()).unbox_impl();
        }
        RouteBottomSheetKt.setDpState(mutableState2, offset);
        return Unit.INSTANCE;
    }
}
