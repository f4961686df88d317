/*
 * Feeds every observed "units" preference value to UnitsCollector, and load suspends while it
 * collects.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

internal class UnitsLoader(
    private val model: PlacesViewModel
) {
    suspend fun load() {
        model.sharedPrefHelper
            .observe("units")
            .collect(UnitsCollector(model))
    }
}
