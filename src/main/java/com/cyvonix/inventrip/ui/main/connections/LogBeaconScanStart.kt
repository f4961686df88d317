package com.cyvonix.inventrip.ui.main.connections

fun ConnectionsViewModel.logBeaconScanStart(logTag: String, language: String) {
    loggingClient.logEvent(
        logEvent = "event_beaconscan_startscan",
        screen = logTag,
        lang = language
    )
}
