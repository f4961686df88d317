/*
 * Reads a beacon minor value from a fragment result. A nonzero value goes to the view model as a
 * string, tagged with the BEACON source. Zero shows the beacon failure result.
 */
package com.cyvonix.inventrip.ui.main.connections

import android.os.Bundle

class BeaconScanResultHandler(private val fragment: ConnectionsFragment) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        val beaconMinorValue = bundle.getInt("beaconMinorValue")
        // Bundle.getInt returns 0 when the key is absent, so a missing value also fails.
        if (beaconMinorValue != 0)
            fragment.viewModel.handleBeacon(
                beaconMinorValue.toString(),
                ScanSource.BEACON,
                onBeaconResult(fragment)
            )
            else {
            fragment.showScanResult(false, ScanSource.BEACON)
        }
    }
}
