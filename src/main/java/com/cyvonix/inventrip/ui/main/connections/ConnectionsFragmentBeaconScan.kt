package com.cyvonix.inventrip.ui.main.connections

/**
 * Always reports a beacon scan as having found no match.
 */
internal fun ConnectionsFragment.showBeaconScanResult() {
    showScanResult(false, ScanSource.BEACON)
}
