/*
 * Builds a full-screen map filter dialog in Jetpack Compose. MapFilter shows a Dialog only while
 * showDialog is true, with close and clear icons at the top, FilterPanel in the middle and
 * ShowResultsButton at the bottom. FilterPanel stacks two tappable rows that hand off to other
 * filter screens through callbacks, a chip grid of services, and a distance switch with a slider.
 * The service selection is a MutableState set created in MapFilter and passed down, so
 * ServicesFilterSection edits it directly before it notifies the caller. Distance state is copied
 * into DistanceSlider's local state and reported upward through callbacks, while counts, results
 * and clearing stay with the caller.
 */
package com.cyvonix.inventrip.ui.main.composable

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Icon

/**
 * Lays out one chip per service and wraps them onto new lines when FlowRow runs out of width, with
 * 8 dp gaps both ways. Chips read their selected flag from selectedPlaceToVisit, so they redraw
 * from that shared state and not from the callback.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ServicesFilterSection (
    basicServices: List<Icon>,
    language: String,
    onTogglePlaceToVisit: (Icon) -> Unit,
    selectedPlaceToVisit: MutableState<Set<Icon>>,
) {
    Text(
        text = stringResource(R.string.header_services).uppercase(),
        modifier = Modifier.padding(horizontal = 16.dp),
        style = TextStyle(
            color = colorResource(R.color.text_color),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.montserrat_regular)),
            fontWeight = FontWeight(500),
            letterSpacing = 0.05.sp,
        )
    )

    Spacer(modifier = Modifier.height(8.dp))

    FlowRow(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Chips follow the order of basicServices, and an empty list leaves only the header and
        // spacer.
        basicServices.forEach { service ->
            val isSelected = selectedPlaceToVisit.value.contains(service)
            // Uses the name whose language matches exactly, then the first name, then empty text.
            // For example, with language "de" and names only in "en" and "fr", the "en" value is
            // shown.
            val name = service.name.find { it.language == language }?.value
                ?: service.name.firstOrNull()?.value.orEmpty()

            FilterChip(
                selected = isSelected,
                text = name,
                onClick = {
                    val current = selectedPlaceToVisit.value
                    selectedPlaceToVisit.value = if (service in current) current - service else current + service
                    onTogglePlaceToVisit(service)
                }
            )
        }
    }
}

/**
 * Selected chips get the primary fill, a check icon and white text, while unselected chips show
 * only a 1 dp divider-colored outline. The 8 dp padding comes after clickable, so the inset area
 * is part of the tap target.
 */
@Composable
fun FilterChip (selected: Boolean, text: String, onClick: () -> Unit) {
    // With a remembered source and null indication, the chip handles taps without a ripple.
    // FilterRow uses the same pattern.
    val interactionSource = remember { MutableInteractionSource() }
    Box (
        modifier = Modifier
            .border(
                1.dp,
                color =  if (selected) Color.Transparent else colorResource(R.color.dividerColor),
                shape = RoundedCornerShape(4.dp)
            )
            .background(
                color = if (selected) colorResource(R.color.primaryColor) else Color.Transparent,
                shape = RoundedCornerShape(4.dp)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) { onClick() }
            .padding(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The 16 dp icon and the 4 dp gap appear only when selected, so a chip grows 20 dp
            // wider on selection.
            if (selected) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "Checked",
                    modifier = Modifier.size(16.dp),
                    tint = colorResource(R.color.white)
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            Text(
                text = text,
                modifier = Modifier.padding(vertical = 2.dp),
                style = TextStyle(
                    color = if (selected) colorResource(R.color.white) else colorResource(R.color.text_color),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                    fontWeight = FontWeight(400),
                    letterSpacing = 0.4.sp,
                )
            )
        }
    }
}

/**
 * Shows a title with an on/off switch, a slider and a summary line. The local copies let the
 * controls respond at once, while the callbacks report each change to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DistanceSlider(
    unit: String,
    onDistanceValuesChange: (Float) -> Unit,
    distanceValue: Float,
    onDistanceEnable: (Boolean) -> Unit,
    distanceEnabled: Boolean
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Reseeded whenever distanceEnabled or distanceValue changes. Between such changes the
    // switch and slider follow these local states.
    var distanceEnable by remember(distanceEnabled) { mutableStateOf(distanceEnabled) }
    var sliderPosition by remember(distanceValue) { mutableFloatStateOf(distanceValue) }

    Column (
        modifier = Modifier.padding(start = 16.dp, end = 0.dp, bottom = 16.dp, top = 4.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.distanceCVCell_titleLabel_text).uppercase(),
                modifier = Modifier,
                style = TextStyle(
                    color = colorResource(R.color.text_color),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                    fontWeight = FontWeight(500),
                    letterSpacing = 0.05.sp
                )
            )
            Spacer(modifier = Modifier.weight(1f))
            // A switch change updates local state first, which also enables or disables the slider
            // in the same recomposition, and then reports through onDistanceEnable. The extra
            // clickable has an empty action and no indication and uses the same interactionSource
            // as the Switch.
            Switch(
                checked = distanceEnable,
                onCheckedChange = {
                    distanceEnable = it
                    onDistanceEnable(it)
                },
                modifier = Modifier
                    .padding(end = 8.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {}
                    ),
                interactionSource = interactionSource,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colorResource(R.color.white),
                    checkedTrackColor = colorResource(R.color.green),
                )
            )
        }

        // onValueChange fires on every drag step, not only on release, so the caller receives many
        // intermediate values across the 0 to 410 range.
        Slider(
            modifier = Modifier
                .padding(end = 8.dp)
                .fillMaxWidth(),
            value = sliderPosition,
            onValueChange = {
                sliderPosition = it
                onDistanceValuesChange(it)
            },
            enabled = distanceEnable,
            valueRange = 0f..410f,
            thumb = {
                SliderDefaults.Thumb(
                    interactionSource = remember { MutableInteractionSource() },
                    enabled = distanceEnable
                )
            },
            track = {
                SliderDefaults.Track(
                    it,
                    enabled = distanceEnable
                )
            }
        )
        // For example, when enabled with unit "metric" and sliderPosition 37.8, this shows "1 km -
        // 37km", because toInt truncates. Any other unit string, including MapFilter's default "",
        // gives "1 mi - 37mi". When disabled, the no_limit string replaces the range.
        Text(
            if (distanceEnable) "1 ${if (unit == "metric") "km" else "mi"} - ${sliderPosition.toInt()}${if (unit != "metric") "mi" else "km"}" else stringResource(R.string.no_limit),
            style = TextStyle(
                color = colorResource(R.color.grey),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                fontWeight = FontWeight(400),
                letterSpacing = 0.05.sp
            )
        )
    }
}

/**
 * Stacks its sections in a fixed order: interests row, divider, places row, divider, service
 * chips, divider, distance slider. The services and distance parameters pass through unchanged to
 * the sections that use them.
 */
@Composable
fun FilterPanel(
    showInterestsFilter: () -> Unit,
    showPlaceToVisitFilter: () -> Unit,
    basicServices: List<Icon>,
    language: String,
    interestsCount: Int = 0,
    placesCount: Int = 0,
    onTogglePlaceToVisit: (Icon) -> Unit,
    selectedPlaceToVisit: MutableState<Set<Icon>>,
    unit: String,
    onDistanceValuesChange: (Float) -> Unit,
    distanceValue: Float,
    onDistanceEnable: (Boolean) -> Unit,
    distanceEnabled: Boolean,
) {
    Column(
        modifier = Modifier
            .padding(vertical = 20.dp, horizontal = 16.dp)
            .background(
                color = colorResource(R.color.cardBackground),
                shape = RoundedCornerShape(8.dp)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // A tap anywhere on the row calls showInterestsFilter, and the badge shows interestsCount,
        // which defaults to 0.
        FilterRow(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            text = stringResource(R.string.tourism_types).uppercase(),
            showNextFilter = showInterestsFilter,
            count = interestsCount
        )

        Spacer(modifier = Modifier.height(16.dp))

        // A 1 dp Spacer with a background serves as a divider, inset 16 dp from the start edge.
        Spacer(
            modifier = Modifier
                .padding(start = 16.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(R.color.divider_line_color))
        )

        Spacer(modifier = Modifier.height(20.dp))

        FilterRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.header_visit).uppercase(),
            showNextFilter = showPlaceToVisitFilter,
            count = placesCount
        )

        Spacer(modifier = Modifier.height(16.dp))

        Spacer(
            modifier = Modifier
                .padding(start = 16.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(R.color.divider_line_color))
        )

        Spacer(modifier = Modifier.height(24.dp))

        ServicesFilterSection(basicServices, language, onTogglePlaceToVisit, selectedPlaceToVisit)

        Spacer(modifier = Modifier.height(24.dp))

        // Both modifier orders leave a 16 dp start inset before the background, so this line sits
        // like the other dividers. Its color is fixed LightGray instead of the divider resource.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp)
                .height(1.dp)
                .background(Color.LightGray)
        )

        Spacer(modifier = Modifier.height(8.dp))

        DistanceSlider(
            unit = unit,
            distanceValue = distanceValue,
            onDistanceValuesChange = onDistanceValuesChange,
            onDistanceEnable = onDistanceEnable,
            distanceEnabled = distanceEnabled
        )
    }
}

/**
 * The whole row is the tap target, with no ripple. The count badge is always drawn, even for 0.
 */
@Composable
fun FilterRow(modifier: Modifier, text: String, showNextFilter: () -> Unit, count: Int) {
    val interactionSource = remember { MutableInteractionSource() }
    Row (
        modifier = modifier
            .fillMaxWidth()
            .clickable (
                interactionSource = interactionSource,
                indication = null,
                onClick = showNextFilter
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = TextStyle(
                color = colorResource(R.color.text_color),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                fontWeight = FontWeight(500),
                letterSpacing = 0.05.sp
            )
        )
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier
                .background(
                    color = colorResource(R.color.primaryColor),
                    shape = CircleShape
                )
        ) {
            // Pads the count 4 dp sideways and 2 dp vertically. With CircleShape, a single digit
            // gives a near-round badge, and wider counts stretch it into a pill.
            Text(
                text = "$count",
                modifier = Modifier.padding(start = 4.dp, end = 4.dp, bottom = 2.dp, top = 2.dp),
                style = TextStyle(
                    color = colorResource(R.color.white),
                    fontSize = 10.sp,
                    fontFamily = FontFamily(Font(R.font.montserrat_medium)),
                    letterSpacing = 0.05.sp
                )
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            tint = colorResource(R.color.grey),
            modifier = Modifier.apply {},
            contentDescription = null
        )
    }


}

/**
 * Holds only selectedPlaceToVisit itself. Every other value is read from the caller's parameters
 * on each recomposition, and every user action goes out through a callback.
 */
@Composable
fun MapFilter(
    onDismiss: () -> Unit,
    onShowResults: () -> Unit,
    showDialog: Boolean,
    showInterestsFilter: () -> Unit,
    showPlaceToVisitFilter: () -> Unit,
    onClearAllFilters: () -> Unit,
    interestsCount: Int = 0,
    placesCount: Int = 0,
    basicServices: List<Icon>,
    selectedServicesList: List<Icon> = emptyList(),
    onTogglePlaceToVisit: (Icon) -> Unit = {},
    onDistanceValuesChange: (Float) -> Unit = {},
    distanceValue: Float = 0f,
    onDistanceEnable: (Boolean) -> Unit = {},
    distanceEnabled: Boolean = false,
    resultsCount: Int = 0,
    showDistance: Boolean = false,
    selectedFiltersCount: Int = 0,
    language: String = "en",
    unit: String = ""
) {
    // Reset whenever selectedServicesList changes, so the selection follows the caller's list.
    // Because it is remembered outside the showDialog check, the selection survives
    // closing and reopening the dialog for as long as MapFilter stays composed.
    val selectedPlaceToVisit = remember(selectedServicesList) { mutableStateOf(selectedServicesList.toSet()) }
    val isNewSdk = Build.VERSION.SDK_INT >= 35
    // When showDialog is false nothing inside is composed, so DistanceSlider's local state is
    // dropped on close and reseeded from distanceEnabled and distanceValue on reopen.
    if (showDialog) {
        // usePlatformDefaultWidth = false lets fillMaxSize span the window width instead of the
        // platform dialog width. A dismiss request from the platform and the close icon both call
        // onDismiss.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            ),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.bottomNavigationColor))
                    // From Android 15 on, keep the content clear of the system bars
                    .then(if (isNewSdk) Modifier.systemBarsPadding() else Modifier)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                        modifier = Modifier.clickable { onDismiss() },
                        tint = colorResource(R.color.text_color)
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // Only calls onClearAllFilters. The chip set is reset only when the caller
                    // then passes a different selectedServicesList.
                    Icon(
                        imageVector = Icons.Default.Delete,
                        contentDescription = null,
                        modifier = Modifier.clickable { onClearAllFilters() },
                        tint = colorResource(R.color.text_color)
                    )
                }

                // Apart from the named language argument, which is in its own position, these
                // arguments are positional. They must stay in FilterPanel's parameter order, or
                // values of the same type, such as the two counts, would swap silently.
                FilterPanel(
                    showInterestsFilter,
                    showPlaceToVisitFilter,
                    basicServices,
                    language = language,
                    interestsCount,
                    placesCount,
                    onTogglePlaceToVisit,
                    selectedPlaceToVisit,
                    unit,
                    onDistanceValuesChange,
                    distanceValue,
                    onDistanceEnable,
                    distanceEnabled
                )

                // The weighted spacer takes the leftover height, which pins the results row to the
                // bottom of the dialog.
                Spacer(modifier = Modifier.weight(1f))

                // ShowResultsButton receives showDistance as its enabled flag and
                // selectedFiltersCount as the number filled into the filters-selected template.
                ShowResultsButton(onShowResults, resultsCount, showDistance, selectedFiltersCount)
            }
        }
    }
}

/**
 * Puts a filters-selected label on the left and a button showing count on the right, with a
 * weighted spacer between them.
 */
@Composable
fun ShowResultsButton(showResults: () -> Unit, count: Int, enabled: Boolean, loadingCount: Int) {
    Row (
        modifier = Modifier
            .background(colorResource(R.color.bottomNavigationColor)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.android_filters_selected_template, loadingCount),
            modifier = Modifier.padding(start = 12.dp),
            style = TextStyle(
                color = colorResource(R.color.text_color),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                fontWeight = FontWeight(400),
                letterSpacing = 0.25.sp
            )
        )

        Spacer(modifier = Modifier.weight(1f))
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            // When enabled is true the button is drawn at half opacity and a spinner is overlaid.
            // onClick stays bound to showResults in both states.
            Button(
                onClick = showResults,
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .padding(end = 12.dp)
                    .alpha(if (enabled) .5f else 1f),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.primaryColor)),
            ) {
                Text(
                    text = "$count",
                    style = TextStyle(
                        color = colorResource(R.color.white),
                        fontSize = 10.sp,
                        fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                        letterSpacing = 0.05.sp
                    )
                )
            }

            // The spinner shares the Box with the button and is centered over it. Its 32 dp size
            // minus 4 dp top and 8 dp end padding leaves a 24 by 28 dp drawing area.
            if (enabled)
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(32.dp)
                        .padding(top = 4.dp, end = 8.dp),
                    color = colorResource(R.color.grey),
                    strokeWidth = 2.dp
                )

        }
    }
}
