/*
 * Captures the distance unit, current value, enabled flag and their two change callbacks, and
 * forwards them unchanged to DistanceSlider when invoked as a composable; the fields are
 * read-only, so new values need a new instance.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.Composable

class DistanceSliderContent(
    private val unit: String,
    private val onDistanceValuesChange: (Float) -> Unit,
    private val distanceValue: Float,
    private val onDistanceEnable: (Boolean) -> Unit,
    private val distanceEnabled: Boolean
) {
    @Composable
    operator fun invoke() {
        DistanceSlider(
            unit = unit,
            onDistanceValuesChange = onDistanceValuesChange,
            distanceValue = distanceValue,
            onDistanceEnable = onDistanceEnable,
            distanceEnabled = distanceEnabled
        )
    }
}
