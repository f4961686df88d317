/*
 * A white check-mark icon meant as AnimatedVisibility content; its AnimatedVisibilityScope
 * receiver means it can only be invoked inside that scope.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val checkIcon: @Composable (AnimatedVisibilityScope.() -> Unit) = {
    Icon(
        imageVector = Icons.Default.Check, contentDescription = null,
        tint = Color.White
    )
}
