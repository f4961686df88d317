/*
 * Draws one clickable entry of a route's step list: an SVG step icon loaded through Coil, the step
 * title and optional description, then a row with distance, running total and a thin grey rule.
 * The caller passes the step, a preformatted total, the step's position and whether it is last,
 * and these alone decide which separators and totals appear. A tap anywhere on the entry hands the
 * same step object back through onStepClick. The icon column and the metrics row share a 72dp
 * inset so that text lines up vertically.
 */
package com.cyvonix.inventrip.ui.main.places.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.places.data.RouteStep

/**
 * index and isLast only affect the metrics row: index 0 hides both the bar and the total, while
 * isLast hides only the bar. total is shown as given, so any formatting must already be applied.
 */
@Composable
fun RouteStepItem(
    step: RouteStep,
    total: String?,
    index: Int,
    isLast: Boolean,
    onStepClick: (RouteStep) -> Unit,
) {
    // The clickable sits on the outer Column, so taps on the icon, the texts or the metrics row
    // all report this step.
    Column(
        modifier = Modifier.clickable { onStepClick(step) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The Box stacks its children, so the optional second image is drawn over the first at
            // the same spot.
            Box {

                // SvgDecoder lets Coil decode SVG icons, and the disk and memory caches let
                // repeated entries reuse the same icon. Padding 8dp plus 16dp on each side around
                // a 20dp icon makes the icon area 8+16+20+16 = 60dp wide.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(step.imageUrl)
                        .decoderFactory(SvgDecoder.Factory())
                        .listener { _, _ ->  }
                        .diskCachePolicy(CachePolicy.ENABLED)
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .build(),
                    contentDescription = stringResource(R.string.steps),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .padding(16.dp)
                        .size(20.dp),
                    colorFilter = ColorFilter.tint(colorResource(R.color.icon_color))
                )

                // This is an exact, case-sensitive comparison, so a type such as "Fork" does not
                // get the overlay.
                if (step.type == "end of road" || step.type == "fork") {

                    // In dark theme the overlay is mirrored horizontally with scale(-1, 1). In
                    // light theme it sits exactly on the base icon. Unlike the base icon, it has
                    // no tint, so it shows the image's own colours.
                    val isDark = isSystemInDarkTheme()
                    // This repeats the base icon's padding and size so the two images line up.
                    val modifier = Modifier
                        .padding(start = 8.dp)
                        .padding(16.dp)
                        .size(20.dp)

                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(step.imageUrl)
                            .decoderFactory(SvgDecoder.Factory())
                            .listener { _, _ ->  }
                            .diskCachePolicy(CachePolicy.ENABLED)
                            .memoryCachePolicy(CachePolicy.ENABLED)
                            .build(),
                        contentDescription = stringResource(R.string.steps),
                        modifier = if (isDark) {
                            modifier.scale(-1f, 1f)
                        } else {
                            modifier
                        }
                    )
                }
            }

            // weight(1f) gives the texts all the width left after the icon area, and the 12dp
            // start padding puts them at 60 + 12 = 72dp from the left edge.
            Column(
                modifier = Modifier
                    .weight(1.0f)
                    .padding(start = 12.dp, end = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = step.title,
                    modifier = Modifier,
                    style = TextStyle(
                        color = colorResource(R.color.text_color),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.montserrat_medium)),
                        letterSpacing = 0.25.sp
                    )
                )

                // A null description removes both the text and its 4dp top gap. An empty string
                // would still add the gap.
                if (step.description != null) {

                    Text(
                        text = step.description,
                        modifier = Modifier
                            .padding(top = 4.dp),
                        style = TextStyle(
                            color = colorResource(R.color.text_color_hint),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                            letterSpacing = 0.25.sp
                        )
                    )
                }
            }
        }

        // The 72dp start padding matches the title's left edge computed above, so the metrics sit
        // under the text, not under the icon.
        Row(
            modifier = Modifier.padding(start = 72.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            // Distance shows only when the raw value is non-zero and a formatted string exists.
            // For example, a raw 0.0 with a formatted "0 m" shows nothing.
            if (step.distanceRaw != 0.0 && step.distanceFormatted != null) {

                Text(
                    text = step.distanceFormatted,
                    style = TextStyle(
                        color = colorResource(R.color.text_color_hint),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                        letterSpacing = 0.25.sp
                    ),
                )
            }
            // For a middle step with total "5 km", this branch shows "|" and then the total label
            // followed by " 5 km". For the last step it shows the label and value without the bar.
            if (index != 0) {

                if (!isLast) {

                    Text(
                        text = "|",
                        style = TextStyle(
                            color = colorResource(R.color.text_color_hint),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                            letterSpacing = 0.25.sp
                        ),
                    )
                }

                if (total != null) {

                    Text(
                        text = stringResource(R.string.total) + " $total",
                        style = TextStyle(
                            color = colorResource(R.color.text_color_hint),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                            letterSpacing = 0.25.sp
                        ),
                    )
                }
            }

            // Inside the Row, fillMaxWidth takes whatever width the texts leave. This draws a 1dp
            // rule, vertically centred, after the last text and 8dp from it.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        Color(0xFFD9D9D9)
                    )
            )
        }
    }
}
