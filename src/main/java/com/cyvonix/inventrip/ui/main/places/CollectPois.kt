/*
 * Collects the view model's pois flow into a MapPoisCollector that carries the current map-layer
 * flags, suspending until that collection ends or is cancelled.
 */
package com.cyvonix.inventrip.ui.main.places

suspend fun PlacesFragment.collectPois(satelliteSelected: Boolean, hybridSelected: Boolean) {
    viewModel.pois.collect(
        MapPoisCollector(
            fragment = this,
            satelliteSelected = satelliteSelected,
            hybridSelected = hybridSelected
        )
    )
}
