/*
 * Renders the map and elevation part of a route's details inside a lazy list item, using the route
 * paths held in the screen's view state. One composable reads the current state and emits nothing
 * when there are no paths. Otherwise it draws a divider and, if the route has coordinates, an
 * embedded map view built with the fragment's help. For routes with elevation data it then adds a
 * 2×2 stats card, an altitude chart card with a min/max legend, and a closing divider. The state
 * is read during composition, so a changed state value recomposes this section and re-runs the map
 * view's update step.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import android.view.View

import co.yml.charts.common.model.Point
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Paths
import com.cyvonix.inventrip.ui.main.composable.DistanceLineChart
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState
import com.cyvonix.inventrip.ui.theme.currentAppColors

/**
 * Holds the screen state and the owning fragment so the composable below can read paths and pass
 * both on to RouteMapCallback. It keeps no UI state of its own.
 */
class RouteDetailsItemContent(
    private val state: State<RouteDetailsViewState>,
    private val fragment: RouteDetailsMainFragment
) {

    /**
     * This is a member extension on LazyItemScope. It can only be called where both this instance
     * and a lazy item scope are receivers, such as inside an item block wrapped in with(content).
     */
    @Composable
    fun LazyItemScope.renderRouteDetails() {
        // Reading state.value during composition subscribes this item, so a new paths value
        // triggers recomposition. Copying it into a local val lets the block below use it as
        // non-null.
        val paths: Paths? = state.value.paths
        paths?.let {
            // The top divider is drawn whenever paths exist, even if neither the map nor the
            // elevation block follows. Padding comes before background, so the 1dp line is inset
            // 16dp on each side.
            Spacer(
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(1.dp)
                    .background(colorResource(R.color.dividerColor))
            )
            // Map preview, only shown when the route has coordinates
            if (!paths.coordinates.isNullOrEmpty()) {
                // The factory runs once, taking the Context it receives, and its result is cast
                // because AndroidView needs a View. Update runs after creation and again on
                // recomposition; it receives that view and applies a RouteMapCallback built from
                // the same paths, fragment and state. The 250dp height includes the 24dp vertical
                // padding, so the clipped, rounded map area is 250 − 2×24 = 202dp tall.
                AndroidView(
                    factory = { RouteMapCallback(fragment, paths, state)(it) as View },
                    modifier = Modifier.height(250.dp).fillMaxWidth().padding(
                        horizontal = 16.dp, vertical = 24.dp
                    ).clip(
                        RoundedCornerShape(16.dp)
                    ),
                    update = { RouteMapCallback(paths, fragment, state)(it) }
                )
            }
            // Everything from here to the bottom divider needs elevation data. When hasZ is false
            // the section ends after the map, with no closing divider.
            if (paths.hasZ) {
                // This bordered stats card is laid out as a 2×2 grid: gain and loss on top, max
                // and min below. Clip comes before border, so both follow the same 8dp rounded
                // shape.
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp)).border(
                            1.dp, currentAppColors().outline, RoundedCornerShape(8.dp)
                        ),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // Each row splits its width between two weight(1f) columns around a 1dp
                    // divider, and the 20dp end and start paddings keep the text off that divider.
                    // For example, a 300dp row minus 40dp of row padding and the 1dp divider
                    // leaves 259dp, so each column gets 129.5dp.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(20.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        Column(
                            modifier = Modifier.weight(1f).padding(end = 20.dp),
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.elevation_gain),
                                color = colorResource(R.color.text_color),
                                style = TextStyle(
                                    fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                                    fontSize = 16.sp,
                                    letterSpacing = 1.sp
                                ),
                            )
                            // The total ascent string from Paths is shown as given, in the hint
                            // color under its label; no formatting happens here.
                            Text(
                                text = paths.totalZascPrettify,
                                color = colorResource(R.color.text_color_hint),
                                style = TextStyle(
                                    fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                                    fontSize = 14.sp,
                                    letterSpacing = 0.5.sp
                                ),
                            )
                        }
                        // The vertical separator has a fixed 50dp height rather than matching the
                        // row's content. It takes 1dp of the width that the two weighted columns
                        // share.
                        Spacer(
                            modifier = Modifier.width(1.dp).height(50.dp)
                                .background(currentAppColors().outline)
                        )
                        Column(
                            modifier = Modifier.weight(1f).padding(start = 20.dp),
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.elevation_loss),
                                color = colorResource(R.color.text_color),
                                style = TextStyle(
                                    fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                                    fontSize = 16.sp,
                                    letterSpacing = 0.5.sp
                                )
                            )
                            Text(
                                text = paths.totalZdescPrettify,
                                color = colorResource(R.color.text_color_hint),
                                style = TextStyle(
                                    fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                                    fontSize = 14.sp,
                                    letterSpacing = 0.5.sp
                                )
                            )
                        }
                    }
                    // This 1dp rule between the two rows has no horizontal padding, so it runs
                    // edge to edge inside the card border.
                    Spacer(
                        modifier = Modifier.fillMaxWidth().height(1.dp)
                            .background(currentAppColors().outline)
                    )
                    // The second row uses the same layout as the first, showing the highest and
                    // lowest elevations.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(20.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        Column(
                            modifier = Modifier.weight(1f).padding(end = 20.dp),
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.max_elevation_upper),
                                color = colorResource(R.color.text_color),
                                style = TextStyle(
                                    fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                                    fontSize = 16.sp,
                                    letterSpacing = 0.5.sp
                                ),
                            )
                            Text(
                                text = paths.zMaxPrettify,
                                color = colorResource(R.color.text_color_hint),
                                style = TextStyle(
                                    fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                                    fontSize = 14.sp,
                                    letterSpacing = 0.5.sp
                                ),
                            )
                        }
                        Spacer(
                            modifier = Modifier.width(1.dp).height(50.dp)
                                .background(currentAppColors().outline)
                        )
                        Column(
                            modifier = Modifier.weight(1f).padding(start = 20.dp),
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.min_elevation_upper),
                                color = colorResource(R.color.text_color),
                                style = TextStyle(
                                    fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                                    fontSize = 16.sp,
                                    letterSpacing = 1.sp
                                ),
                            )
                            Text(
                                text = paths.zMinPrettify,
                                color = colorResource(R.color.text_color_hint),
                                style = TextStyle(
                                    fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                                    fontSize = 14.sp,
                                    letterSpacing = 0.5.sp
                                ),
                            )
                        }
                    }
                }
                // This is the filled chart card. Its padding(16.dp) comes before the background,
                // so it leaves 16dp of space around the card on every side.
                Column(
                    modifier = Modifier.padding(16.dp).fillMaxWidth().background(
                        currentAppColors().outline, RoundedCornerShape(8.dp)
                    ),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // The chart receives the altitude points plus the route's formatted length.
                    // When altitudes is null the box stays empty, and only the legend below it is
                    // shown.
                    Box(
                        modifier = Modifier.padding(horizontal = 20.dp).padding(top = 20.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        paths.altitudes?.let { altitudes: List<Point> ->
                            DistanceLineChart(
                                Modifier.padding(horizontal = 16.dp), altitudes,
                                paths.lengthPrettify
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // The legend sits under the chart: a green swatch labelled with the minimum
                    // elevation and a red one with the maximum. Each value appears beneath its
                    // label in an equal-width column.
                    Row(
                        modifier = Modifier.padding(horizontal = 20.dp).padding(bottom = 12.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
                            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.Start), verticalAlignment = Alignment.CenterVertically) {
                                Box(modifier = Modifier.size(12.dp).background(colorResource(R.color.green), RoundedCornerShape(2.dp)))
                                Text(
                                    text = stringResource(R.string.min_elevation_upper),
                                    color = colorResource(R.color.text_color),
                                    style = TextStyle(
                                        fontFamily = FontFamily(Font(R.font.montserrat_medium)),
                                        fontSize = 10.sp,
                                        letterSpacing = 1.5.sp
                                    ),
                                )
                            }
                            // The 14dp start padding equals the 12dp swatch plus the 2dp row
                            // spacing, so the value lines up with the label text rather than with
                            // the swatch.
                            Text(
                                text = paths.zMinPrettify,
                                color = colorResource(R.color.text_color_hint),
                                modifier = Modifier.padding(start = 14.dp),
                                style = TextStyle(
                                    fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                                    fontSize = 14.sp,
                                    letterSpacing = 0.5.sp
                                ),
                            )
                        }
                        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
                            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.Start), verticalAlignment = Alignment.CenterVertically) {
                                // The red swatch pairs with the maximum, mirroring the green
                                // minimum swatch in the left column.
                                Box(modifier = Modifier.size(12.dp).background(colorResource(R.color.red), RoundedCornerShape(2.dp)))
                                Text(
                                    text = stringResource(R.string.max_elevation_upper),
                                    color = colorResource(R.color.text_color),
                                    style = TextStyle(
                                        fontFamily = FontFamily(Font(R.font.montserrat_medium)),
                                        fontSize = 10.sp,
                                        letterSpacing = 1.5.sp
                                    ),
                                )
                            }
                            // As in the left column, the 14dp indent aligns the maximum value
                            // under its label text.
                            Text(
                                text = paths.zMaxPrettify,
                                color = colorResource(R.color.text_color_hint),
                                modifier = Modifier.padding(start = 14.dp),
                                style = TextStyle(
                                    fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                                    fontSize = 14.sp,
                                    letterSpacing = 0.5.sp
                                ),
                            )
                        }
                    }
                }
                // The closing divider is only drawn together with the elevation block. Its 24dp
                // bottom padding adds space below the line before whatever content comes next.
                Spacer(
                    modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 24.dp).fillMaxWidth().height(1.dp)
                        .background(colorResource(R.color.dividerColor))
                )
            }
        }
    }
}
