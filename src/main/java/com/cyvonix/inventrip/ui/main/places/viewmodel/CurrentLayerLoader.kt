/*
 * Feeds every value of the observed "layer" preference to CurrentLayerCollector, and load suspends
 * while it collects.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

internal class CurrentLayerLoader(
    private val model: PlacesViewModel
) {
    suspend fun load() {
        model.sharedPrefHelper
            .observe("layer")
            .collect(CurrentLayerCollector(model))
    }
}
