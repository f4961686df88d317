/*
 * Attaches vertical drag handling to the route sheet. The start, drag, end and cancel handlers
 * share the same MutableState holders (isDragging, targetHeight, dragDelta, showSteps), so each
 * phase of a gesture reads the values the earlier phases wrote.
 */
package com.cyvonix.inventrip.ui.main.places.composable

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.mapbox.maps.MapView

/**
 * Runs inside a pointer input scope and stays suspended while detectVerticalDragGestures keeps
 * waiting for gestures.
 */
suspend fun PointerInputScope.detectRouteSheetDrag(
    isDragging: MutableState<Boolean>,
    targetHeight: MutableState<Dp>,
    dragStartHeight: MutableState<Dp>,
    dragDelta: MutableFloatState,
    density: Density,
    maxHeight: Float,
    basicInfoHeight: MutableState<Dp>,
    onDismiss: () -> Unit,
    mapView: MapView,
    showSteps: MutableState<Boolean>,
    isVisible: MutableState<Boolean>
) {
    // Only the end handler gets density, onDismiss, mapView and isVisible. The cancel handler gets
    // neither dragDelta nor dragStartHeight.
    detectVerticalDragGestures(
        onDragStart = SheetHeightLambda(dragDelta, isDragging, targetHeight, dragStartHeight),
        onDragEnd = RouteSheetDragEndAction(
            density, maxHeight, basicInfoHeight,
            onDismiss, mapView, isDragging, dragDelta, showSteps, targetHeight, isVisible
        ),
        onDragCancel = RouteSheetResetOffsetAction(
            maxHeight, basicInfoHeight,
            isDragging, showSteps, targetHeight
        ),
        onVerticalDrag = SheetDragHandler(this, maxHeight, basicInfoHeight, dragDelta, targetHeight, showSteps)
    )
}
