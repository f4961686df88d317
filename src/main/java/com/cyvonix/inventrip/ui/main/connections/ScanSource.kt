/*
 * Records where a scanned connection came from and supplies the success message, error message and
 * icon resources used to show the scan result.
 */
package com.cyvonix.inventrip.ui.main.connections

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyvonix.inventrip.R

enum class ScanSource(
    @StringRes val successStringResourceId: Int,
    @StringRes val errorStringResourceId: Int,
    @DrawableRes val iconResourceId: Int
) {
    QR(R.string.qr_scan_success, R.string.qr_scan_error, R.drawable.ic_qr_code_scanned),
    NFC(R.string.nfc_scan_success, R.string.nfc_scan_error, R.drawable.ic_nfc),
    BEACON(R.string.beacons_search_success, R.string.beacons_search_error, R.drawable.ic_bluetooth),
    DEEPLINK(-1, -1, -1)
}
