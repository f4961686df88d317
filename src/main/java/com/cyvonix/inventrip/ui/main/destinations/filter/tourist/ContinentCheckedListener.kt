/*
 * Sends a continent checkbox toggle to the shared view model as a filter change, tagged with the
 * category currently in the view model state. The state must be a DestinationsCardsViewState, or
 * the cast throws.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import com.cyvonix.inventrip.data.model.Continent
import com.cyvonix.inventrip.ui.main.destinations.cards.state.DestinationsCardsViewState
import timber.log.Timber

internal class ContinentCheckedChange(
    private val tourist: DestinationsFilterTourist,
    private val continent: Continent,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        tourist.sharedViewModel.updateFilter(
            continent.identifier,
            (tourist.sharedViewModel.state.value as DestinationsCardsViewState)
                .destinationsFilterTouristType.toString(),
            isChecked
        )

        Timber.e("name: ${continent.identifier}, is checked: $isChecked")
    }


}
