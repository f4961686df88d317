/*
 * Draws a dismissible route panel pinned to the bottom of its container: a round close button
 * above a draggable surface holding the place name, three transport choices, the route's duration
 * and distance, and a clickable list of steps. Visibility, the committed height and the drag in
 * progress live in remembered state. Dragging moves targetHeight, which animateDpAsState turns
 * into the drawn height, and releasing either commits that height or hides the sheet. Hiding is
 * reported through onDismiss from the close button, a full downward drag and a route error, while
 * a change of info makes the sheet visible again.
 */
package com.cyvonix.inventrip.ui.main.places.composable

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mapbox.maps.MapView
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.RouteInfo
import com.cyvonix.inventrip.ui.main.places.data.RouteStep

/**
 * The sheet starts at collapsedHeight, and a drag can resize it anywhere between zero and
 * maxHeight. Visibility is held inside this function, so the caller learns of hiding only through
 * onDismiss.
 */
@Composable
fun RouteBottomSheet(
    modifier: Modifier = Modifier,
    info: RouteInfo?,
    isRouteValid: Boolean,
    showRouteError: Boolean,
    poiName: String,
    currentTransportMode: String,
    onStepClick: (RouteStep) -> Unit,
    onTransportSelect: (String) -> Unit,
    onDismiss: () -> Unit,
    collapsedHeight: Dp = 180.dp,
    maxHeight: Dp = 500.dp,
    expandedHeight: Dp = 300.dp,
    mapView: MapView? = null
) {

    val density = LocalDensity.current
    var isExpanded by remember { mutableStateOf(false) }
    // Seeded once from currentTransportMode. Because remember has no key, a different
    // currentTransportMode passed in later does not reset it. Its value is compared with the mode
    // strings to mark the selected option.
    val selectedTransportMode = remember { mutableStateOf(currentTransportMode) }
    // Committed height: the base that every drag is measured from, updated only when a drag ends.
    var currentHeight by remember { mutableStateOf(collapsedHeight) }
    // Follows the finger during a drag and becomes the committed height when the drag is released.
    var targetHeight by remember { mutableStateOf(collapsedHeight) }
    // Drawn height. It eases to targetHeight over 300 ms, so the sheet trails the drag slightly
    // and slides back when targetHeight is reset.
    val animatedHeight by animateDpAsState(
        targetValue = targetHeight,
        animationSpec = tween(300),
        label = "sheetHeight"
    )
    var isDragging by remember { mutableStateOf(false) }
    var isVisible by remember { mutableStateOf(true) }
    // Drag distance in dp accumulated since onDragStart. It is positive when dragging down,
    // because pointer y grows downward.
    var dragOffset by remember { mutableStateOf(0.dp) }
    // Fraction of currentHeight dragged downward, clamped to 0..1. A value of 1 on release
    // dismisses the sheet.
    var dragPercentage by remember { mutableFloatStateOf(0f) }

    // Runs on the first composition and again whenever info changes, making a dismissed sheet
    // visible for a new route. It is launched before the error effect below.
    LaunchedEffect(info) {
        isVisible = true
    }

    // When a route error is shown, the sheet hides itself and notifies the caller. A false value
    // does nothing, so only a new info makes the sheet visible again.
    LaunchedEffect(showRouteError) {
        if (showRouteError) {
            isVisible = false
            onDismiss()
        }
    }

    // Hidden sheet or missing route: nothing to show unless isRouteValid forces it
    if ((!isVisible || info == null) && !isRouteValid) return

    // Flattens the route's steps into RouteStep values, splitting each distance into its formatted
    // text, raw value and unit. A null info gives an empty list.
    val steps = info?.steps?.map { RouteStep(it.type, it.instruction, it.distance.formattedValue, it.distance.value, it.distance.unit, it.icon, it.location) } ?: emptyList()

    // The caller's modifier is applied after fillMaxSize, and the Column is aligned to the bottom
    // centre, so the close button and the sheet stack at the bottom edge.
    Box(modifier = Modifier
        .fillMaxSize()
        .then(modifier)) {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .align(Alignment.BottomCenter)
        ) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = 16.dp, bottom = 8.dp)
                    .size(38.dp)
                    .background(colorResource(R.color.SecondaryLightColor), CircleShape)
            ) {
                // Has the same effect as a complete downward drag: the sheet hides and onDismiss
                // is called.
                IconButton(onClick = {
                    isVisible = false
                    onDismiss()
                }, modifier = Modifier.size(38.dp)) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
            // pointerInput is keyed on Unit, so the gesture handler starts once and keeps running
            // across recompositions. It reads and writes the delegated state above, which gives it
            // the current heights.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(animatedHeight)
                    .pointerInput(Unit) {
                        // Dragging resizes the sheet; dragging it fully down dismisses it
                        detectVerticalDragGestures(
                            onDragStart = {
                                isDragging = true
                                dragOffset = 0.dp
                            },
                            onDragEnd = {
                                isDragging = false
                                if (dragPercentage >= 1f) {
                                    isVisible = false
                                    targetHeight = currentHeight
                                    onDismiss()
                                } else {
                                    // Otherwise the dragged height becomes the base for the next
                                    // drag; for example, 180 dp with a 60 dp downward drag leaves
                                    // 120 dp.
                                    isExpanded = targetHeight > currentHeight
                                    currentHeight = targetHeight
                                }
                                dragOffset = 0.dp
                            },
                            onVerticalDrag = { change, dragAmount ->
                                change.consume()
                                dragOffset += with(density) { dragAmount.toDp() }
                                targetHeight = (currentHeight - dragOffset).coerceIn(0.dp, maxHeight)
                                dragPercentage = (dragOffset / currentHeight).coerceIn(0f, 1f)
                            }
                        )
                    },
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                color = colorResource(R.color.bottomNavigationColor),
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    Text(
                        text = poiName,
                        modifier = Modifier.padding(16.dp)
                    )
                    // Transport type selector and the route's duration | distance
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                        TransportOption(Modifier.weight(1f), R.drawable.ic_transport_walk, "WALKING",
                            selectedTransportMode.value == "WALKING", TransportModeWalkingLambda(onTransportSelect, selectedTransportMode))
                        TransportOption(Modifier.weight(1f), R.drawable.ic_transport_bike, "CYCLING",
                            selectedTransportMode.value == "CYCLING", TransportModeCyclingLambda(onTransportSelect, selectedTransportMode))
                        TransportOption(Modifier.weight(1f), R.drawable.ic_transport_public, "DRIVING",
                            selectedTransportMode.value == "DRIVING", TransportModeDrivingLambda(onTransportSelect, selectedTransportMode))
                    }
                    // Shows "---" when info is null, which can happen only when isRouteValid
                    // forced the sheet to render.
                    Text(
                        text = info?.let { "${it.properties.duration.formattedValue} | ${it.properties.distance.formattedValue}" } ?: "---",
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
                    )
                    LazyColumn(modifier = Modifier.fillMaxWidth()) {
                        // Each row passes its RouteStep to onStepClick when tapped.
                        items(steps) { step ->
                            Text(
                                text = step.title,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { onStepClick(step) }
                                    .padding(horizontal = 16.dp, vertical = 8.dp)
                            )
                        }
                    }
                }
            }
        }
    }

}
