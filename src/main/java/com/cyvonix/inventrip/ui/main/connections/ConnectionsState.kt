/*
 * Models the connections screen's UI outcomes; success, error and web-open results carry the scan
 * source that produced them.
 */
package com.cyvonix.inventrip.ui.main.connections

sealed class ConnectionsState {
    class Success(val scanSource: ScanSource) : ConnectionsState()

    class Error(val scanSource: ScanSource) : ConnectionsState()

    data object Loading : ConnectionsState()

    data object OpenStore : ConnectionsState()

    class OpenWeb(val url: String, val scanSource: ScanSource) : ConnectionsState()

    class ShowPlaces(val destinationId: Int) : ConnectionsState()
}
