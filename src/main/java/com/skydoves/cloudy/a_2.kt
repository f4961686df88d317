/*
 * Turns a PixelCopy completion code into a callback: success hands back the bitmap the pixels were
 * copied into, and any other code reports a RuntimeException.
 */
package com.skydoves.cloudy

import android.graphics.Bitmap
import android.view.PixelCopy

class a_2(
  private val onSuccess: (Bitmap) -> Unit,
  private val bitmap: Bitmap,
  private val onError: (Throwable) -> Unit
) : PixelCopy.OnPixelCopyFinishedListener {

  override fun onPixelCopyFinished(copyResult: Int) {
    if (copyResult == PixelCopy.SUCCESS) {
      onSuccess(bitmap)
    } else {
      onError(RuntimeException("Failed to copy pixels of the given bitmap!"))
    }
  }
}
