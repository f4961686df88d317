/*
 * Shows a modal compass dialog whose dial image turns with the heading passed in as compassAngle,
 * beneath a close button and a title. Each recomposition measures the shortest turn from the last
 * stored target, animates the dial toward the negated result, and writes the new target back into
 * remembered state once the composition is applied. Below the dial it prints the heading with an
 * eight-point label, the location when one is given, and the altitude in metres or feet when it is
 * present and not zero. Both the close icon and an outside dismiss only call setShowDialog, so the
 * caller decides when the dialog goes away.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.mapbox.geojson.Point
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.theme.currentAppColors
import com.cyvonix.inventrip.utils.formatDegreesMinutesSeconds
import java.text.NumberFormat
import java.util.Locale

/**
 * compassAngle is read as a heading in whole degrees, and the caller recomposes with each new
 * reading; unit picks the altitude format, and only "metric" and "imperial" are recognised.
 */
@Composable
fun CompassDialog(
   setShowDialog: () -> Unit = {},
   compassAngle: Int,
   currentLocation: Point?,
   altitude: Double?,
   unit: String
) {
   // This is the baseline for measuring the shortest turn: the previous (unwrapped) target.
   val previousAngle = remember { mutableIntStateOf(compassAngle) }

   // The stored target is unwrapped, so it can drift past 360 or below 0 as the dial keeps turning
   // the same way. Only compassAngle itself feeds the printed text.
   val currentAngle = previousAngle.intValue.toDouble()

   // This is the raw difference. For example, a stored 350 and a new reading of 10 give -340.
   var delta = compassAngle - currentAngle

   // Keep the rotation on the shortest path around the circle
   while (delta > 180) {
      delta -= 360
   }
   // A value already within -180..180 skips both loops. A difference of exactly 180 or -180 is
   // kept as it is, so a half turn goes whichever way its sign says.
   while (delta < -180) {
      delta += 360
   }

   // Continuing the example, -340 became 20 in the loop above, so 350 + 20 gives 370. The dial
   // then turns 20 degrees forward instead of 340 back, and 370 draws the same as 10 because
   // rotation repeats every 360.
   val correctedAngle = currentAngle + delta
   // SideEffect runs only after this composition is applied, so a discarded composition never
   // moves the baseline. Without this write, every delta would be measured from the first angle
   // the dialog saw.
   SideEffect { previousAngle.intValue = correctedAngle.toInt() }

   // The target is negated so the dial turns against the heading, keeping its printed north
   // pointed toward real north. animateFloatAsState eases from its current value to each new
   // target.
   val rotationState = animateFloatAsState(targetValue = -correctedAngle.toFloat(), label = "")

   Dialog(
      onDismissRequest = { setShowDialog.invoke() }
   ) {
      Surface(color = Color.Transparent) {
         Column(modifier = Modifier.fillMaxWidth()) {
            // The close button sits in its own circular box pushed to the end edge of the
            // full-width column, above the card.
            Box(
               modifier = Modifier
                  .wrapContentSize()
                  .clip(
                     CircleShape
                  )
                  .background(currentAppColors().background)
                  .align(
                     Alignment.End
                  )
            ) {
               // Tapping the icon calls the same callback as a dismiss request; nothing here hides
               // the dialog by itself.
               Icon(
                  painter = painterResource(id = R.drawable.ic_close_dialog),
                  contentDescription = "",
                  modifier = Modifier
                     .padding(8.dp)
                     .clickable { setShowDialog.invoke() },
                  tint = currentAppColors().iconColor
               )
            }

            Box(
               modifier = Modifier
                  .fillMaxWidth()
                  .padding(top = 8.dp)
                  .background(
                     color = currentAppColors().background,
                     shape = RoundedCornerShape(8.dp)
                  )
            ) {
               Column(
                  modifier = Modifier
                     .fillMaxWidth()
                     .padding(vertical = 24.dp),
                  verticalArrangement = Arrangement.Top,
                  horizontalAlignment = Alignment.CenterHorizontally
               ) {
                  Text(
                     text = "Compass",
                     style = TextStyle(
                        color = currentAppColors().textColor,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Center
                     )
                  )

                  Spacer(
                     modifier = Modifier
                        .padding(vertical = 24.dp)
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(
                           currentAppColors().dividerColor
                        )
                  )

                  // The dial and three fixed bars share one 300 dp box. Only the Image is rotated,
                  // so the bars stay still as a reference over the turning dial.
                  Box(
                     modifier = Modifier.size(300.dp),
                     contentAlignment = Alignment.Center
                  ) {
                     // The dial artwork follows the system dark setting, not the app colour scheme
                     // used elsewhere in this dialog.
                     Image(
                        painter = painterResource(
                           id = if (isSystemInDarkTheme()) R.drawable.compass_dark else R.drawable.compass_light
                        ),
                        contentDescription = "",
                        modifier = Modifier
                           .size(300.dp)
                           .rotate(rotationState.value)
                     )

                     Box(
                        modifier = Modifier
                           .width(3.dp)
                           .height(60.dp)
                           .background(
                              colorResource(id = R.color.icon_color)
                           )
                     )

                     Box(
                        modifier = Modifier
                           .height(3.dp)
                           .width(60.dp)
                           .clip(CircleShape)
                           .background(
                              colorResource(id = R.color.icon_color)
                           )
                     )

                     // Aligned to the top centre and moved down 6 dp, this shorter bar sits at the
                     // top edge of the dial, apart from the centred cross drawn by the two bars
                     // above.
                     Box(
                        modifier = Modifier
                           .width(3.dp)
                           .height(40.dp)
                           .offset(y = 6.dp)
                           .background(
                              colorResource(id = R.color.icon_color)
                           )
                           .align(Alignment.TopCenter)
                     )
                  }

                  Spacer(
                     modifier = Modifier
                        .height(30.dp)
                  )

                  // Branch order matters: 0 is caught before the 0..89 range, so NE covers 1 to
                  // 89. Any value not matched above falls through to NW, which includes 271 to 359
                  // and anything outside 0 to 359. For example, 45 shows "45° NE".
                  Text(
                     text =
                     compassAngle.toString() +
                        "° " +
                        if (compassAngle == 0) {
                           "N"
                        } else if (compassAngle in 0..89) {
                           "NE"
                        } else if (compassAngle == 90) {
                           "E"
                        } else if (compassAngle in 91..179) {
                           "SE"
                        } else if (compassAngle == 180) {
                           "S"
                        } else if (compassAngle in (181..269)) {
                           "SW"
                        } else if (compassAngle == 270) {
                           "W"
                        } else {
                           "NW"
                        },
                     style = TextStyle(
                        color = currentAppColors().textColor,
                        fontSize = 30.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = FontFamily(Font(R.font.montserrat_medium)),
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Center
                     )
                  )

                  // The coordinate line appears only when a location is given. Latitude and
                  // longitude go through the same helper with a different flag.
                  currentLocation?.let {
                     Text(
                        text = "${formatDegreesMinutesSeconds(it.latitude(), true)} ${formatDegreesMinutesSeconds(it.longitude(), false)}",
                        style = TextStyle(
                           color = currentAppColors().textColor,
                           fontSize = 16.sp,
                           fontFamily = FontFamily(Font(R.font.montserrat_medium)),
                           letterSpacing = 0.15.sp,
                           textAlign = TextAlign.Center
                        )
                     )
                  }

                  altitude?.let {
                     // A null altitude and an altitude of exactly 0.0 both leave the line out.
                     if (it != 0.0) {

                        // A US-locale number format fixes the decimal point and grouping mark
                        // whatever the device settings are, and keeps at most two fraction digits,
                        // so 1234.567 shows as "1,234.57".
                        val formatFixedDecimal = NumberFormat.getNumberInstance(Locale.US)
                        formatFixedDecimal.maximumFractionDigits = 2

                        // Imperial converts metres to feet first: for example, 100 times 3.28084
                        // gives 328.084, shown as "328.08 ft". Any other unit string prints the
                        // fallback text instead of a number.
                        val altitudeFormatted = when (unit) {
                           "metric" -> "${formatFixedDecimal.format(it)} m"
                           "imperial" -> "${formatFixedDecimal.format(it.times(3.28084))} ft"
                           else -> "Invalid unit"
                        }

                        // The localised altitude label is appended after the formatted value and
                        // its unit.
                        Text(
                           text = "$altitudeFormatted ${stringResource(id = R.string.altitude)}",
                           style = TextStyle(
                              color = currentAppColors().textColor,
                              fontSize = 16.sp,
                              fontFamily = FontFamily(Font(R.font.montserrat_medium)),
                              letterSpacing = 0.15.sp,
                              textAlign = TextAlign.Center
                           )
                        )
                     }
                  }
               }
            }
         }
      }
   }
}
