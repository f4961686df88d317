/*
 * Decides where the route bottom sheet settles when a drag ends. It converts the accumulated pixel
 * drag into dp and checks the sign of that distance against whether the sheet is expanded. An
 * upward drag expands a collapsed sheet, and a downward drag collapses an expanded one. A long
 * downward drag on a collapsed sheet turns off map interaction and calls onSettled. Anything else
 * snaps the sheet back to the offset for its current state. The state objects are shared with the
 * composable that built this action, so that composable sees every write made here.
 */
package com.cyvonix.inventrip.ui.main.places.composable;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RouteSheetDragEndAction implements Function0 {
    public final Density $density;
    public final float $expandedOffset;
    public final MutableState $dragOffset$delegate;
    public final MutableState $isDragging$delegate;
    public final MutableState $isExpanded$delegate;
    public final MutableState $isMapInteractive$delegate;
    public final MapView $mapView;
    public final Function0 $onSettled;
    public final MutableFloatState $rawDragDelta$delegate;
    public final MutableState $sheetOffset$delegate;

    public RouteSheetDragEndAction(Density density, float expandedOffset, MutableState dragOffset, Function0 onSettled, MapView mapView, MutableState isDragging, MutableFloatState rawDragDelta, MutableState isExpanded, MutableState sheetOffset, MutableState isMapInteractive) {
        this.$isDragging$delegate = isDragging;
        this.$density = density;
        this.$rawDragDelta$delegate = rawDragDelta;
        this.$expandedOffset = expandedOffset;
        this.$sheetOffset$delegate = sheetOffset;
        this.$isExpanded$delegate = isExpanded;
        this.$onSettled = onSettled;
        this.$mapView = mapView;
        this.$dragOffset$delegate = dragOffset;
        this.$isMapInteractive$delegate = isMapInteractive;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float offset;
        // The dragging flag is cleared before any branch runs, so every outcome below leaves the
        // sheet marked as not being dragged.
        this.$isDragging$delegate.setValue(false);
        // The pixel delta gathered during the drag is turned into dp with the screen density, so
        // the sign and threshold tests work in dp; for example, 90px at density 3 gives 30dp.
        float density = this.$density.toDp_u2uoSUM_2(this.$rawDragDelta$delegate.getFloatValue());
        // Dismissing the collapsed sheet needs a drag longer than 20dp
        boolean pastThreshold = Math.abs(density) > 20.0f;
        // A negative dp value means an upward drag, and it expands the sheet to expandedOffset
        // only while the sheet is collapsed.
        if (Dp.compareTo_0680j_4_2(density, Dp.constructor_impl(0)) < 0 && !RouteBottomSheetKt.getBooleanState(this.$isExpanded$delegate)) {
            RouteBottomSheetKt.setDpState(this.$sheetOffset$delegate, this.$expandedOffset);
            this.$isExpanded$delegate.setValue(true);
        } else if (Dp.compareTo_0680j_4_2(density, Dp.constructor_impl(0)) > 0 && RouteBottomSheetKt.getBooleanState(this.$isExpanded$delegate)) {
            // The dragOffset state holds a boxed Dp, and unbox_impl gives the raw dp float that
            // setDpState takes.
            RouteBottomSheetKt.setDpState(this.$sheetOffset$delegate, ((Dp) this.$dragOffset$delegate.getValue()).unbox_impl());
            this.$isExpanded$delegate.setValue(false);
        } else if (Dp.compareTo_0680j_4_2(density, Dp.constructor_impl(0)) > 0 && !RouteBottomSheetKt.getBooleanState(this.$isExpanded$delegate) && pastThreshold) {
            this.$isMapInteractive$delegate.setValue(false);
            this.$onSettled.invoke();
            MapView mapView = this.$mapView;
            // The style request is skipped when mapView or its MapboxMap is null, and sheetOffset
            // is not written on this path.
            if (mapView != null) {
                MapboxMap mapboxMap = mapView.getMapboxMap();
                if (mapboxMap != null) {
                    mapboxMap.getStyle(new com.mapbox.maps.g(1));
                }
            }
        } else {
            // This branch covers a zero delta, an upward drag on an already expanded sheet and a
            // short downward drag on a collapsed one; it rewrites the offset to match isExpanded
            // without changing that flag.
            MutableState mutableState2 = this.$sheetOffset$delegate;
            if (RouteBottomSheetKt.getBooleanState(this.$isExpanded$delegate)) {
                offset = this.$expandedOffset;
            } else {
                offset = ((Dp) this.$dragOffset$delegate.getValue()).unbox_impl();
            }
            RouteBottomSheetKt.setDpState(mutableState2, offset);
        }
        return Unit.INSTANCE;
    }
}
