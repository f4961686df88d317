/*
 * Starts the listener, then copies each connectivity value into mutableInternetAvailable for as
 * long as the flow emits.
 */
package com.cyvonix.inventrip.ui.main.poi.viewmodel

internal suspend fun PoiViewModel.startNetworkMonitoring() {
    networkMonitor.startListening()
    networkMonitor.isConnected.collect { isConnected ->
        mutableInternetAvailable.value = isConnected
    }
}
