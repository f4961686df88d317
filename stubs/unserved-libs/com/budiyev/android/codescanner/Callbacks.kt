package com.budiyev.android.codescanner

import com.google.zxing.Result

// Stand-ins for the budiyev code-scanner callback and mode types (not served by Maven Central).

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

fun interface ErrorCallback {
    fun onError(error: Throwable)
}

enum class AutoFocusMode { SAFE, CONTINUOUS }

enum class ScanMode { SINGLE, CONTINUOUS, PREVIEW }
