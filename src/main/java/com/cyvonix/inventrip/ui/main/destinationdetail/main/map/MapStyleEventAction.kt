/*
 * Collects the viewmodel's map style events into a MapStyleEventCollector. Run suspends until that
 * collection ends or is cancelled.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

/**
 * Listens to events notifying style changes.
 */
internal class MapStyleEventAction(private val fragment: DestinationDetailsInnerMapFragment) {

    suspend fun run() {
        val viewModel = fragment.viewModel
        viewModel.mapStyleEvent.collect(MapStyleEventCollector(fragment))
    }

}
