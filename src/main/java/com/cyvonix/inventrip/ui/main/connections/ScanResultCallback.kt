/*
 * Handles activity results, with the kind choosing how the output is read. Kinds 0 and 1 expect an
 * ActivityResult from the QR or NFC scanner, and successful scans pass a link to handleConnection
 * with the matching ScanSource. Any other kind expects a permission result map.
 */
package com.cyvonix.inventrip.ui.main.connections

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.utils.showStyledSnackbar

class ScanResultCallback(private val fragment: ConnectionsFragment, private val kind: Int) : ActivityResultCallback<Any> {
    override fun onActivityResult(output: Any) {
        when (kind) {
            QR -> {
                output as ActivityResult
                // Results that are not RESULT_OK are ignored. A missing extra is passed on as
                // null.
                if (output.resultCode == RESULT_OK) {
                    val result = output.data?.getStringExtra("QR_SCAN_RESULT")
                    fragment.viewModel.handleConnection(result, ScanSource.QR)
                }
            }
            NFC -> {
                output as ActivityResult
                if (output.resultCode == RESULT_OK) {
                    val result = output.data?.getStringExtra("NFC_SCAN_REQUEST") ?: ""
                    fragment.viewModel.handleConnection(
                        "https://${result.split("?").first().replace("\r", "").replace("\n", "").replace(
                            "\u0004", "")}",
                        ScanSource.NFC
                    )
                }
            }
            else -> {
                output as Map<*, *>
                // Scanning starts only if every permission was granted. An empty map also passes.
                if (output.values.all { it as Boolean })
                    fragment.startBluetoothScan()
                else fragment.binding.root.showStyledSnackbar(
                    R.string.bluetooth_permission_title,
                    R.drawable.ic_bluetooth,
                    R.color.red
                )
            }
        }
    }

    companion object {
        private const val QR = 0
        private const val NFC = 1
    }
}
