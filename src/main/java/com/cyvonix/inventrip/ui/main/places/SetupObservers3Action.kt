/*
 * Passes each collected view state to one SetupObservers3Collector for its side effects.
 */
package com.cyvonix.inventrip.ui.main.places

class SetupObservers3Action(private val fragment: PlacesFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.state.collect(SetupObservers3Collector(fragment))
    }
}
