/*
 * Draws a rounded box filled with a gradient that slides horizontally without end, for use as a
 * loading placeholder.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun shimmer(
    modifier: Modifier = Modifier,
    baseColor: Color = Color(0xFFD1D1D1),
    highlightColor: Color = Color(0xFF686868)
) {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Each cycle waits 300 ms, moves the value from 0 to 1000 over 1200 ms, then restarts at 0.
    val translateAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, delayMillis = 300),
            repeatMode = RepeatMode.Restart
        ), label = "shimmer"
    ).value

    // The gradient runs over a 500 px band ending at translateAnim, highlight at both ends and
    // base in the middle; at 700 it spans x 200 to 700, and the clamped default tile mode paints
    // highlight outside the band.
    val brush = Brush.linearGradient(
        colors = listOf(
            highlightColor,
            baseColor,
            highlightColor
        ),
        start = Offset(translateAnim - 500f, 0f),
        end = Offset(translateAnim, 0f)
    )

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(brush)
    )
}
