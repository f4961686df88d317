/*
 * Stops listening on the same networkMonitor that startNetworkMonitoring started.
 */
package com.cyvonix.inventrip.ui.main.poi.viewmodel

internal suspend fun PoiViewModel.stopNetworkMonitoring() {
    networkMonitor.stopListening()
}
