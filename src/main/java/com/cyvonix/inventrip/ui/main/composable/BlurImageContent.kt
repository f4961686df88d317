/*
 * Captures a bitmap, blur radius and modifier, then renders them through BlurImage whenever the
 * object is invoked as a composable.
 */
package com.cyvonix.inventrip.ui.main.composable

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BlurImageContent(
    private val bitmap: Bitmap,
    private val blurRadius: Float,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        BlurImage(bitmap = bitmap, radius = blurRadius, modifier = modifier)
    }
}
