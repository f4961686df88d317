/*
 * Feeds every value of the observed "transport_mode" preference to TransportModeCollector, and
 * load suspends while it collects.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

internal class TransportModeLoader(
    private val model: PlacesViewModel
) {
    suspend fun load() {
        model.sharedPrefHelper
            .observe("transport_mode")
            .collect(TransportModeCollector(model))
    }
}
