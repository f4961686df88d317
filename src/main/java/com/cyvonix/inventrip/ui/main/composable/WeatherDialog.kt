/*
 * Shows a modal forecast dialog for one destination. It has a round close button above a rounded
 * card, and the card holds the destination name, a current-weather line, a divider and one row per
 * forecast entry. WeatherDialog keeps no visibility state of its own: it reports closing through
 * setShowDialog(false), and the caller decides whether to keep composing it. Each WeatherInfoDto
 * is passed to WeatherItem together with its list index. Index 0 gets larger, bold text, and every
 * row loads its icon string through Coil as an SVG tinted with the theme icon color.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.remote.dtos.WeatherInfoDto
import com.cyvonix.inventrip.ui.theme.currentAppColors
import com.cyvonix.inventrip.utils.floorToInt

/**
 * The caller must stop composing this dialog when setShowDialog(false) arrives, or it stays on
 * screen. With an empty weatherInfo list, the name, current text and divider still appear above an
 * empty list.
 */
@Composable
fun WeatherDialog(
    weatherInfo: List<WeatherInfoDto>,
    destinationName: String,
    currentWeatherText: String,
    setShowDialog: (Boolean) -> Unit
) {
    // Compose's Dialog calls onDismissRequest on back press or a tap outside the content, so those
    // paths hide the dialog the same way the close icon does.
    Dialog(
        onDismissRequest = { setShowDialog(false) }
    ) {
        // A transparent surface lets the gap between the close button and the card show the dialog
        // scrim rather than a filled background.
        Surface(color = Color.Transparent) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The clip comes before the background so the fill is drawn as a circle, and
                // align(End) pushes the button to the right edge of the full-width column.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .clip(CircleShape)
                        .background(currentAppColors().background)
                        .align(Alignment.End)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close_dialog),
                        contentDescription = "",
                        tint = currentAppColors().icon,
                        modifier = Modifier
                            .padding(8.dp)
                            .clickable { setShowDialog(false) }
                    )
                }
                // The 8dp top padding separates the card from the close button. Passing the shape
                // to background draws rounded corners without clipping the card's children.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .background(currentAppColors().background, RoundedCornerShape(8.dp)),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp, bottom = 24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top
                    ) {
                        Text(
                            text = destinationName,
                            style = TextStyle(
                                color = currentAppColors().text,
                                fontSize = 20.sp,
                                fontWeight = FontWeight(700),
                                fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                                letterSpacing = 0.15.sp,
                                textAlign = TextAlign.Center,
                                lineHeight = TextUnit.Unspecified
                            )
                        )
                        Text(
                            text = currentWeatherText,
                            style = TextStyle(
                                color = currentAppColors().text,
                                fontSize = 16.sp,
                                fontWeight = FontWeight(400),
                                fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                                letterSpacing = 0.5.sp
                            ),
                            modifier = Modifier.padding(top = 8.dp)
                        )
                        // Because padding comes before height and background, the divider is a 1dp
                        // colored line with 24dp of empty space above and below it, taking 49dp in
                        // total.
                        Spacer(
                            modifier = Modifier
                                .padding(vertical = 24.dp)
                                .height(1.dp)
                                .fillMaxWidth()
                                .background(currentAppColors().divider)
                        )
                        // Rows get no explicit keys, so the list identifies them by position. The
                        // index from itemsIndexed is the only thing that tells WeatherItem which
                        // row to emphasize.
                        LazyColumn {
                            itemsIndexed(weatherInfo) { index, it ->
                                WeatherItem(
                                    day = it.forecastDayOfWeek,
                                    icon = it.icon,
                                    min = it.tempMin,
                                    max = it.tempMax,
                                    units = it.tempUnit,
                                    position = index
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out one forecast row with the day at the start, the icon centered and the temperatures at
 * the end. The text reads max before min, each followed by units: with units "°C" it is "<max>°C
 * <min>°C", where each number is whatever floorToInt returns for that value. Any position other
 * than 0 gets the regular 16sp style.
 */
@Composable
fun WeatherItem(
    day: String,
    icon: String,
    min: Double,
    max: Double,
    units: String,
    position: Int
) {
    // Every row except the first gets 12dp of top padding, which spaces the rows apart. The first
    // row sits directly below the divider's 24dp gap.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                end = 24.dp,
                top = if (position != 0) 12.dp else 0.dp
            )
    ) {
        // The three references let the children be placed relative to the row's edges instead of
        // stacked.
        val (dayRef, iconRef, tempRef) = createRefs()

        // The first row is emphasized with a bigger, bold font
        Text(
            text = day,
            style = TextStyle(
                color = currentAppColors().text,
                fontSize = if (position == 0) 20.sp else 16.sp,
                fontWeight = FontWeight(if (position == 0) 700 else 400),
                fontFamily = FontFamily(
                    Font(if (position == 0) R.font.montserrat_bold else R.font.montserrat_regular)
                ),
                letterSpacing = if (position == 0) 0.15.sp else 0.5.sp
            ),
            modifier = Modifier.constrainAs(dayRef) {
                // The day text is pinned only to the top and start, so it sits at the top-left.
                // The 32dp icon usually sets the row height.
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            }
        )

        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(icon)
                .decoderFactory(SvgDecoder.Factory())
                .build(),
            contentDescription = null,
            colorFilter = ColorFilter.tint(currentAppColors().icon),
            modifier = Modifier
                .size(32.dp)
                .constrainAs(iconRef) {
                    // Linking all four sides to the parent centers the icon both ways, so it stays
                    // in the middle however wide the day or temperature text is.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
        )

        Text(
            text = "${floorToInt(max)}$units ${floorToInt(min)}$units",
            style = TextStyle(
                color = currentAppColors().text,
                fontSize = if (position == 0) 20.sp else 16.sp,
                fontWeight = FontWeight(if (position == 0) 700 else 400),
                fontFamily = FontFamily(
                    Font(if (position == 0) R.font.montserrat_bold else R.font.montserrat_regular)
                ),
                letterSpacing = if (position == 0) 0.15.sp else 0.5.sp
            ),
            modifier = Modifier.constrainAs(tempRef) {
                // The temperature text mirrors the day text at the top-end corner. Long text on
                // both sides can reach the centered icon, since no constraint links the texts to
                // it.
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            }
        )
    }
}
