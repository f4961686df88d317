package com.skydoves.cloudy

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

/**
 * Stand-in for skydoves Cloudy 0.1.x's composable `Cloudy(radius) { content }` (the 0.1.2 POM imports a
 * Compose BOM that Maven Central does not serve; 0.2.x has another API): blurs its content by [radius]
 * with Compose UI's own Modifier.blur.
 */
@Composable
fun Cloudy(
    modifier: Modifier = Modifier,
    radius: Int = 10,
    content: @Composable () -> Unit
) {
    Box(modifier = modifier.blur(radius.dp)) {
        content()
    }
}
