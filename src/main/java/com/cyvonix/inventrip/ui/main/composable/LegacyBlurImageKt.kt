/*
 * Blurs a bitmap on the device with RenderScript's intrinsic blur and draws the result as a
 * cropped Compose Image. The JvmName sets the Java-visible class name for the top-level function.
 * Each composition copies the bitmap, runs the blur between two allocations, copies the pixels
 * back and then frees every RenderScript object.
 */
@file:JvmName("LegacyBlurImageKt")

package com.cyvonix.inventrip.ui.main.composable

import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

@Suppress("DEPRECATION")
@Composable
fun BlurImage(
    bitmap: Bitmap,
    radius: Float,
    modifier: Modifier = Modifier
) {
    // RenderScript cannot read hardware bitmaps, so work on a mutable software copy; a software
    // bitmap is copied too, so the blur never writes into the caller's bitmap
    val result = if (bitmap.config == Bitmap.Config.HARDWARE) {
        bitmap.copy(Bitmap.Config.ARGB_8888, true)
    } else bitmap.copy(bitmap.config, true)
    // Nothing here is remembered, so a RenderScript context is created and destroyed on every
    // composition.
    val renderScript = RenderScript.create(LocalContext.current)
    val input = Allocation.createFromBitmap(renderScript, result)
    // Taking the input's type gives the output the same size and element layout as the copied
    // bitmap.
    val output = Allocation.createTyped(renderScript, input.type)
    val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

    // Radii above 25 are clamped, so 40f becomes 25f, and negative values become 0f.
    script.setRadius(radius.coerceIn(0.0f, 25.0f))
    script.setInput(input)
    script.forEach(output)
    // The blurred pixels overwrite result, which is the bitmap displayed below.
    output.copyTo(result)
    // Cleanup happens only after copyTo, which still needs the output allocation.
    script.destroy()
    input.destroy()
    output.destroy()
    renderScript.destroy()
    // Crop keeps the aspect ratio, fills the bounds and cuts off whatever overflows.
    Image(
        bitmap = result.asImageBitmap(),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}
