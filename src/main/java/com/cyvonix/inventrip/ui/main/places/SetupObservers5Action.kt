/*
 * Passes map style events from the view model to a SetupObservers5Collector.
 */
package com.cyvonix.inventrip.ui.main.places

class SetupObservers5Action(private val fragment: PlacesFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.mapStyleEvent.collect(SetupObservers5Collector(fragment))
    }
}
