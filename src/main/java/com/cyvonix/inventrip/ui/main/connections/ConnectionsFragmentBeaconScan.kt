package com.cyvonix.inventrip.ui.main.connections

/**
 * Always reports a beacon scan as having found no match.
 */
internal fun ConnectionsFragment.showBeaconScanResult() {
    showScanResult(false, ScanSource.BEACON)
}

/**
 * The fallback of a beacon scan whose minor matches no beacon: it fails, so getConnection emits
 * Error(BEACON) and the state observer shows the beacon error (showBeaconScanResult's message).
 */
internal fun onBeaconResult(fragment: ConnectionsFragment): suspend () -> Unit = {
    throw NoSuchElementException("No beacon matches the scanned minor")
}
