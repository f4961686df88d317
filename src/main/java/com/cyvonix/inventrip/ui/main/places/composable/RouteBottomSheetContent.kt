/*
 * Draws the body of a route bottom sheet: a drag handle, a header with the place name, three
 * transport choices, a duration and distance line with a steps toggle, and an animated list of
 * steps. The constructor takes plain values for the current render along with MutableState holders
 * that are shared with the caller and passed on to helper callback objects. When those helpers
 * write to the holders, both this content and the caller's sheet see the change. Because invoke()
 * reads showSteps.value and selectedTransport.value, it recomposes whenever either one changes.
 */
package com.cyvonix.inventrip.ui.main.places.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.RouteInfo
import com.cyvonix.inventrip.ui.main.composable.shimmer
import com.cyvonix.inventrip.ui.main.places.data.RouteStep

/**
 * Holds everything one render needs. isLoading and a null routeInfo switch parts of the UI to
 * placeholders. maxHeight, lazyColumHeight and the height states are only forwarded to the steps
 * toggle and the steps list, never read here.
 */
internal class RouteBottomSheetContent(
    private val density: Density,
    private val basicInfoHeight: MutableState<Dp>,
    private val showSteps: MutableState<Boolean>,
    private val isDragging: MutableState<Boolean>,
    private val isLoading: Boolean,
    private val routeInfo: RouteInfo?,
    private val poiName: String,
    private val onTypeSelected: (String) -> Unit,
    private val selectedTransport: MutableState<String>,
    private val routeSteps: List<RouteStep>,
    private val maxHeight: Float,
    private val targetHeight: MutableState<Dp>,
    private val lazyColumHeight: Float,
    private val onStepClick: (List<Double>) -> Unit
) {
    @Composable
    operator fun invoke() {
        // remember is keyed only on density, so the size callback keeps the state holders from
        // first composition until density changes.
        val onSizeChangedCallback = remember(density) {
            SheetHeightLambda(density, basicInfoHeight, showSteps, isDragging)
        }

        Column (
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged(onSizeChangedCallback),
            verticalArrangement = Arrangement.Top
        ) {
            // Full-width box with 8 dp vertical padding that centres a 40 by 4 dp light grey bar,
            // used as the sheet's drag handle.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .width(40.dp)
                        .height(4.dp)
                        .background(Color.LightGray, RoundedCornerShape(2.dp))
                )
            }

            // Header: location icon with the POI name, or a shimmer placeholder while loading
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_toolbar_location),
                    contentDescription = "Location",
                    modifier = Modifier.size(24.dp),
                    tint = colorResource(R.color.icon_color)
                )
                // weight(1f) gives the box the row width left after the 24 dp icon, so the
                // shimmer's fillMaxWidth(0.3f) is 30% of that remainder, not of the whole row.
                if (isLoading) {
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .weight(1f)
                    ) {
                        shimmer(
                            Modifier
                                .height(24.dp)
                                .fillMaxWidth(0.3f)
                        )
                    }
                } else {
                    // poiName is shown as given, and the text takes only its own width since it
                    // has no weight.
                    Text(
                        text = poiName,
                        modifier = Modifier.padding(start = 8.dp),
                        style = TextStyle(
                            color = colorResource(R.color.text_color),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                            letterSpacing = 0.15.sp
                        )
                    )
                }
            }

            // Transport type selector
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Each option's click object is remembered against onTypeSelected, so it is
                // rebuilt only when that callback changes. The third argument is 0, 1 or 2 in the
                // on-screen order.
                val onWalkingClick = remember(onTypeSelected) {
                    TransportClickLambda(onTypeSelected, selectedTransport, 0)
                }
                // Every option gets weight(1f), so the three share the row width equally.
                // Selection is a string match against selectedTransport.value, for example
                // "CYCLING" highlights only the middle one. Any other value highlights none.
                TransportOption(
                    Modifier.weight(1f),
                    R.drawable.ic_transport_walk,
                    "WALKING",
                    selectedTransport.value == "WALKING",
                    onWalkingClick
                )
                val onCyclingClick = remember(onTypeSelected) {
                    TransportClickLambda(onTypeSelected, selectedTransport, 1)
                }
                TransportOption(
                    Modifier.weight(1f),
                    R.drawable.ic_transport_bike,
                    "CYCLING",
                    selectedTransport.value == "CYCLING",
                    onCyclingClick
                )
                val onDrivingClick = remember(onTypeSelected) {
                    TransportClickLambda(onTypeSelected, selectedTransport, 2)
                }
                TransportOption(
                    Modifier.weight(1f),
                    R.drawable.ic_transport_public,
                    "DRIVING",
                    selectedTransport.value == "DRIVING",
                    onDrivingClick
                )
            }

            // Route summary (duration | distance) and the steps toggle
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a route, the summary reads "duration | distance" from the two
                // formattedValue fields. Without one, a "---" placeholder is shown instead.
                if (routeInfo != null) {
                    Text(
                        text = "${routeInfo.properties.duration.formattedValue} | ${routeInfo.properties.distance.formattedValue}",
                        style = TextStyle(
                            color = colorResource(R.color.text_color),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.montserrat_medium)),
                            letterSpacing = 0.5.sp
                        )
                    )
                } else {
                    // The 24 dp start padding applies only to the placeholder, so "---" sits
                    // further in than a real summary would.
                    Text(
                        text = "---",
                        modifier = Modifier.padding(start = 24.dp),
                        style = TextStyle(
                            color = colorResource(R.color.text_color),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.montserrat_medium)),
                            letterSpacing = 0.5.sp
                        )
                    )
                }

                // Shows a spinner while loading, or the toggle once a route exists and has at
                // least one step. Otherwise the box stays empty, so the summary can exist without
                // any way to open steps.
                Box(
                    modifier = Modifier.padding(start = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    if (isLoading) {
                        // The 24 dp end padding keeps the spinner away from the sheet's right
                        // edge.
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(end = 24.dp)
                                .size(24.dp),
                            color = colorResource(R.color.primaryColor),
                            strokeWidth = 2.dp
                        )
                    } else if (routeInfo != null && routeSteps.isNotEmpty()) {
                        // A remembered interaction source combined with indication = null makes
                        // the toggle clickable with no ripple or press highlight.
                        val interactionSource = remember { MutableInteractionSource() }
                        // Rebuilt only when maxHeight changes. It receives the shared
                        // basicInfoHeight, showSteps and targetHeight holders.
                        val onToggleSteps = remember(maxHeight) {
                            StepsToggleLambda(maxHeight, basicInfoHeight, showSteps, targetHeight)
                        }
                        Row(
                            modifier = Modifier.clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onToggleSteps
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The label follows showSteps.value, so it flips between hide and see
                            // as soon as the state changes, whoever changed it.
                            val label = if (showSteps.value) {
                                stringResource(R.string.hide_steps)
                            } else {
                                stringResource(R.string.see_steps)
                            }
                            Text(
                                text = label,
                                style = TextStyle(
                                    color = colorResource(R.color.primaryColor),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = FontFamily(Font(R.font.montserrat_medium)),
                                    letterSpacing = 1.25.sp
                                )
                            )
                        }
                    }
                }
            }

            // The list needs showSteps true, loading finished and a non-null route. If showSteps
            // stays true through a reload, the list hides while loading and reappears afterwards
            // without another tap.
            AnimatedVisibility(
                visible = showSteps.value && !isLoading && routeInfo != null,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                // Passes on the same shared holders this class received, so changes made inside
                // the steps list reach the toggle label and the sheet.
                RouteStepsContent(
                    routeSteps = routeSteps,
                    lazyColumHeight = lazyColumHeight,
                    maxHeight = maxHeight,
                    onStepClick = onStepClick,
                    basicInfoHeight = basicInfoHeight,
                    showSteps = showSteps,
                    targetHeight = targetHeight
                )
            }

            // The 16 dp spacer is inside the measured column, so it counts toward the size
            // reported to the size callback.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
