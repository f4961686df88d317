/*
 * Runs a camera QR scanner and returns the decoded text to its caller as the activity result.
 * onCreate builds the CodeScanner on the layout's scanner view, then either starts it at once or
 * asks for camera permission first. The permission answer, decoded codes and scanner errors all
 * come back through QrScanListener, which calls into this activity. The preview restarts in
 * onResume and is released in onPause, and the action bar is hidden while the screen is resumed.
 */
package com.cyvonix.inventrip.ui.main.connections.qr

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.ScanMode
import com.cyvonix.inventrip.databinding.ActivityQrScanBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QrScanActivity : Hilt_QrScanActivity<ActivityQrScanBinding>(ActivityQrScanBinding::inflate) {

    /**
     * Registered in a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires; the grant answer goes through QrScanListener to
     * onPermissionResult.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            QrScanListener(this)
        )

    /**
     * Uses codeScanner, so it can only run after onCreate has assigned it. In single scan mode one
     * decoded code reaches the listener, which then finishes the activity.
     */
    private fun startScanner() {
        binding.btnClose.setOnClickListener {
            finish()
        }

        codeScanner.apply {
            camera = CodeScanner.CAMERA_BACK
            formats = CodeScanner.ALL_FORMATS
            autoFocusMode = AutoFocusMode.SAFE
            scanMode = ScanMode.SINGLE
            decodeCallback = QrScanListener(this@QrScanActivity)
            errorCallback = QrScanListener(this@QrScanActivity)
            startPreview()
        }
    }

    /**
     * Assigned in onCreate before any other use; onResume and onPause rely on that order.
     */
    private lateinit var codeScanner: CodeScanner

    companion object {

        const val SCAN_RESULT = "QR_SCAN_RESULT"

        /**
         * If permission is denied, a long toast is shown and the screen closes without setting a
         * result.
         */
        internal fun onPermissionResult(activity: QrScanActivity, isGranted: Boolean) {
            if (isGranted) {
                activity.startScanner()
            } else {
                Toast.makeText(
                    activity,
                    "Camera permission is required to use this feature",
                    Toast.LENGTH_LONG
                ).show()
                activity.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        codeScanner = CodeScanner(this, binding.scannerView)

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            startScanner()
        }
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.hide()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            codeScanner.startPreview()
        }
    }

    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
        supportActionBar?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        supportActionBar?.show()
    }

}
