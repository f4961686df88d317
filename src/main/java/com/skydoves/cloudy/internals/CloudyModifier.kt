/*
 * Draws the given bitmap at the layout's top-left instead of the element's own content; a null
 * bitmap draws nothing.
 */
package com.skydoves.cloudy.internals

import android.graphics.Bitmap
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class CloudyModifier(private val bitmap: Bitmap?) : DrawModifier {
  override fun ContentDrawScope.draw() {
    bitmap?.let { drawImage(bitmap.asImageBitmap()) }
  }
}
