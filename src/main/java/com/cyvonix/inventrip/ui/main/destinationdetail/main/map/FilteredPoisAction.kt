/*
 * Collects the viewmodel's filtered map POIs into a FilteredPoisCollector and passes the satellite
 * and hybrid flags on to it unchanged. Run suspends for as long as that collection lasts.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

/**
 * Listen to filtered pois from the viewmodel.
 */
internal class FilteredPoisAction(
    private val fragment: DestinationDetailsInnerMapFragment,
    private val satelliteSelected: Boolean,
    private val hybridSelected: Boolean
) {

    suspend fun run() {
        val viewModel = fragment.viewModel
        viewModel.filteredMapPois.collect(FilteredPoisCollector(fragment, satelliteSelected, hybridSelected))
    }

}
