package com.budiyev.android.codescanner

import android.content.Context
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

/**
 * Stand-in for the budiyev code-scanner class (not served by Maven Central): no camera here. It keeps
 * the settings and callbacks the app sets; the view's [CodeScannerView.decode] (a test or the start
 * command) hands it a scanned text, which reaches [decodeCallback] while the preview runs.
 */
class CodeScanner(context: Context, private val view: CodeScannerView) {
    var camera: Int = CAMERA_BACK
    var formats: List<BarcodeFormat> = ALL_FORMATS
    var autoFocusMode: AutoFocusMode = AutoFocusMode.SAFE
    var scanMode: ScanMode = ScanMode.SINGLE
    var decodeCallback: DecodeCallback? = null
    var errorCallback: ErrorCallback? = null
    var isPreviewActive: Boolean = false
        private set

    init {
        view.codeScanner = this
    }

    fun startPreview() {
        isPreviewActive = true
    }

    fun releaseResources() {
        isPreviewActive = false
    }

    internal fun decoded(text: String) {
        if (!isPreviewActive) return
        // SINGLE mode stops after the first code, as the library does.
        if (scanMode == ScanMode.SINGLE) isPreviewActive = false
        decodeCallback?.onDecoded(Result(text, null, null, BarcodeFormat.QR_CODE))
    }

    companion object {
        const val CAMERA_BACK = -1
        const val CAMERA_FRONT = -2
        @JvmField
        val ALL_FORMATS: List<BarcodeFormat> = BarcodeFormat.values().toList()
    }
}
