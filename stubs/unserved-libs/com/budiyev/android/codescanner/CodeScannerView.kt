package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Stand-in for the budiyev code-scanner view (not served by Maven Central): an empty frame where the
 * camera preview would be. [decode] stands for the camera reading a code with the given text.
 */
class CodeScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    internal var codeScanner: CodeScanner? = null

    fun decode(text: String) {
        codeScanner?.decoded(text)
    }
}
