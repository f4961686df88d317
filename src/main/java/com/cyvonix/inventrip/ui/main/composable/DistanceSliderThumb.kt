/*
 * Draws the slider thumb as a 20 dp filled circle whose colour follows a shared boolean state held
 * by the caller.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderPositions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.cyvonix.inventrip.R

internal class DistanceSliderThumb(
    private val switchValue: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(positions: SliderPositions) {
        // Reading switchValue.value during composition makes the thumb recompose and swap between
        // the primary and disabled colours whenever the shared state flips, with no new instance
        // needed.
        Box(
            modifier = Modifier
                .size(20.dp)
                .background(
                    if (switchValue.value) colorResource(R.color.primaryColor) else colorResource(
                        R.color.disabledActiveTrackColor
                    ),
                    CircleShape
                )
        )
    }
}
