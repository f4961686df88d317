package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import com.cyvonix.inventrip.data.model.TouristNetwork
import com.cyvonix.inventrip.ui.main.destinations.cards.state.DestinationsCardsViewState

import timber.log.Timber

/**
 * Listener for changes in the checked state of a Tourist Network checkbox.
 *
 * @param tourist The tourist filter screen whose shared view model receives the change.
 * @param touristNetwork The tourist network being toggled.
 */
internal class TouristNetworkCheckListener(
    private val tourist: DestinationsFilterTourist,
    private val touristNetwork: TouristNetwork
) : Function1<Boolean, Unit> {
    override operator fun invoke(isChecked: Boolean) {
        // Sends the network name, the current tourist type filter as text, and the new state.
        // viewState must hold a DestinationsCardsViewState, or the cast throws.
        tourist.sharedViewModel.updateFilter(
            touristNetwork.touristNetwork,
            (tourist.sharedViewModel.state.value as DestinationsCardsViewState).destinationsFilterTouristType.toString(),
            isChecked
        )
        Timber.e("name: " + touristNetwork.touristNetwork + ", is checked: " + isChecked)
    }
}
