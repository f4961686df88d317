/*
 * Fills a lazy list with one numbered, clickable row per route step. A click goes through
 * StepClickAction, which passes the step's location to onStepClick.
 */
package com.cyvonix.inventrip.ui.main.places.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.cyvonix.inventrip.ui.main.places.data.RouteStep

/**
 * Only the RouteStep of each pair feeds a row; the Float in each pair is not read when the rows
 * are built.
 */
class StepsListBuilder(
    val stepsWithTotals: List<Pair<RouteStep, Float>>,
    val totalStepsHeight: Float,
    val onStepClick: (List<*>) -> Unit,
    val basicInfoHeight: MutableState<Dp>,
    val showSteps: MutableState<Boolean>,
    val targetHeight: MutableState<Dp>
) : (LazyListScope) -> Unit {
    /**
     * Row labels start at 1, so index 0 shows "1" and three steps show 1, 2 and 3.
     */
    override fun invoke(scope: LazyListScope) {
        // One clickable row per route step
        scope.itemsIndexed(stepsWithTotals) { index, (step, _) ->
            Text(
                text = "${index + 1}",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = StepClickAction(step, onStepClick))
            )
        }
    }
}
