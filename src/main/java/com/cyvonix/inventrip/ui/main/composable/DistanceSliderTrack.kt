/*
 * Draws the distance slider's track with the Material 3 default track, picking the filled and
 * unfilled colours from a shared boolean: primary and slider-track colours when true, their
 * disabled variants when false. Enabled is always passed as true, so the switched-off look comes
 * only from these colours.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderPositions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource

import com.cyvonix.inventrip.R

internal class DistanceSliderTrack(
    private val switchValue: MutableState<Boolean>
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(sliderPositions: SliderPositions) {
        SliderDefaults.Track(
            sliderPositions = sliderPositions,
            modifier = Modifier.scale(scaleX = 1f, scaleY = 2f),
            enabled = true,
            colors = SliderDefaults.colors(
                activeTrackColor = if (switchValue.value) colorResource(R.color.primaryColor) else colorResource(
                    R.color.disabledActiveTrackColor
                ),
                inactiveTrackColor = if (switchValue.value) colorResource(R.color.sliderTrackColor) else colorResource(
                    R.color.disabledSliderTrackColor
                )
            )
        )
    }
}
