/*
 * Draws the expanded route steps panel: a divider, a bold "steps" header, and a list of fixed
 * height. Before drawing the list, it pairs each step with a cumulative distance label. Click and
 * sheet-height state pass through unchanged to the list builder.
 */
package com.cyvonix.inventrip.ui.main.places.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.places.data.RouteStep
import java.util.Locale
import kotlin.math.roundToLong

/**
 * The expanded view of the route steps.
 * Includes a header, divider, and a LazyColumn with all the individual steps.
 */
@Composable
fun AnimatedVisibilityScope.RouteStepsContent(
    routeSteps: List<RouteStep>,
    lazyColumHeight: Float,
    maxHeight: Float,
    onStepClick: (List<Double>) -> Unit,
    basicInfoHeight: MutableState<Dp>,
    showSteps: MutableState<Boolean>,
    targetHeight: MutableState<Dp>
) {
    Column(verticalArrangement = Arrangement.Top) {
        // The divider is 1dp high across the full width, with 16dp of horizontal padding.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 16.dp, vertical = 0.dp),
            color = Color.LightGray
        )
        Text(
            text = stringResource(R.string.steps),
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 0.dp, bottom = 8.dp),
            style = TextStyle(
                color = colorResource(R.color.text_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.montserrat_bold))
            )
        )

        // Each step paired with the running total distance, rounded to two decimals per step
        val stepsWithTotals = remember(routeSteps) {
            // The list is rebuilt only when routeSteps changes, not on every recomposition.
            val mutableList = mutableListOf<Pair<RouteStep, String>>()
            // The running sum adds each step's already rounded distance. For example, steps of
            // 1.234 and 0.5 give totals of 1.23 and 1.73.
            var total = 0.0
            // A step whose distanceRaw is null adds 0.0, so its label shows the same total as the
            // step before it.
            routeSteps.forEach { step ->
                total += ((step.distanceRaw ?: 0.0) * 100).roundToLong() / 100.0
                // The total is formatted with the default locale, so the decimal separator follows
                // the device (for example "1,73" instead of "1.73"). Each label uses that step's
                // own distanceUnit.
                mutableList.add(step to "${String.format(Locale.getDefault(), "%.2f", total)} ${step.distanceUnit}")
            }
            mutableList
        }

        // The list height is lazyColumHeight converted to dp. Steps beyond that height scroll
        // inside the list.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(lazyColumHeight.dp),
            content = StepsListBuilder(
                stepsWithTotals = stepsWithTotals,
                maxHeight = maxHeight,
                onStepClick = onStepClick,
                basicInfoHeight = basicInfoHeight,
                showSteps = showSteps,
                targetHeight = targetHeight
            )
        )
    }
}
