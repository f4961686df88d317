/*
 * Logs a beacon scan start event carrying only the class tag and language. Place, object and
 * coordinates are null.
 */
package com.cyvonix.inventrip.ui.main.connections

fun ConnectionsViewModel.logBeaconScanStart(logTag: String, language: String) {
    loggingClient.logEvent(
        className = logTag,
        eventName = "event_beaconscan_startscan",
        place = null,
        language = language,
        idObject = null,
        nameObject = null,
        latitude = null,
        longitude = null
    )
}
