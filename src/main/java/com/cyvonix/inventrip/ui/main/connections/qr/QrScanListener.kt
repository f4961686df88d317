/*
 * Sends the camera-permission answer, decoded codes and scan errors back into QrScanActivity.
 * Decode and error handling is posted with runOnUiThread before it touches the activity.
 */
package com.cyvonix.inventrip.ui.main.connections.qr

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.google.zxing.Result
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.connections.ScanSource
import com.cyvonix.inventrip.utils.showStyledSnackbar

class QrScanListener(private val activity: QrScanActivity)
    : ActivityResultCallback<Boolean>, DecodeCallback, ErrorCallback {

    override fun onActivityResult(isGranted: Boolean) {
        QrScanActivity.onPermissionResult(activity, isGranted == true)
    }

    /**
     * The decoded text is stored under SCAN_RESULT with RESULT_OK before finish, so the caller
     * only gets a code after a successful decode.
     */
    override fun onDecoded(result: Result) {
        activity.runOnUiThread {
            activity.setResult(
                Activity.RESULT_OK,
                Intent().putExtra(QrScanActivity.SCAN_RESULT, result.text)
            )
            activity.finish()
        }
    }

    /**
     * On an error the activity stays open and shows a red snackbar with the QR source's error text
     * and icon.
     */
    override fun onError(error: Throwable) {
        val source = ScanSource.QR
        activity.runOnUiThread {
            showStyledSnackbar(
                activity.binding.root,
                source.errorStringResourceId,
                source.iconResourceId,
                R.color.red
            )
        }
    }


}
