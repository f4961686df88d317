/*
 * Collects the viewmodel's state into a DestinationStateCollector. Run suspends for as long as
 * that collection lasts.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

/**
 * Collects new state from the viewmodel.
 */
internal class StateFlowCollectionAction(private val fragment: DestinationDetailsInnerMapFragment) {

    suspend fun run() {
        val viewModel = fragment.viewModel
        viewModel.state.collect(DestinationStateCollector(fragment))
    }

}
