/*
 * Renders one row of the route steps list. It picks the step and its running-total label by index,
 * builds a click handler that toggles the sheet between expanded and collapsed, draws the row, and
 * adds 8dp of space below it.
 */
package com.cyvonix.inventrip.ui.main.places.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cyvonix.inventrip.ui.main.places.data.RouteStep

/**
 * An individual item in the route steps LazyColumn.
 * Establishes visual separation with a Spacer and renders the interactive RouteStepItem.
 */
@Composable
fun LazyItemScope.LazyStepItem(
    index: Int,
    items: List<Pair<RouteStep, String>>,
    stepsWithTotals: List<Pair<RouteStep, String>>,
    maxHeight: Float,
    onStepClick: (List<Double>) -> Unit,
    basicInfoHeight: MutableState<Dp>,
    showSteps: MutableState<Boolean>,
    targetHeight: MutableState<Dp>
) {
    val (step, total) = items[index]
    // isLast is checked against stepsWithTotals, not items; in a list of five, only index 4 is
    // last.
    val isLast = stepsWithTotals.lastIndex == index
    // The handler is only rebuilt when maxHeight or onStepClick change. The state holders are read
    // at click time: a click flips showSteps, then sets targetHeight to maxHeight dp if the steps
    // are now shown, otherwise to basicInfoHeight.
    val onClick = remember(maxHeight, onStepClick) {
        StepClickHandler(maxHeight, basicInfoHeight, onStepClick, showSteps, targetHeight)
    }

    RouteStepItem(
        routeStep = step,
        distance = total,
        index = index,
        isLast = isLast,
        onClick = onClick
    )
    Spacer(modifier = Modifier.height(8.dp))
}
