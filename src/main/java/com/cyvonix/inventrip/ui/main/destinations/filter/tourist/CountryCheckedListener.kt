/*
 * Handles a country checkbox toggle by passing the country identifier, the current tourist filter
 * type as a string and the new checked state to the shared view model's updateFilter.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import com.cyvonix.inventrip.data.model.Country
import com.cyvonix.inventrip.ui.main.destinations.cards.state.DestinationsCardsViewState

import timber.log.Timber

internal class CountryCheckedChange(
    private val tourist: DestinationsFilterTourist,
    private val country: Country
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // The shared state must be a DestinationsCardsViewState when the toggle fires, or the cast
        // throws.
        tourist.sharedViewModel.updateFilter(
            country.identifier,
            (tourist.sharedViewModel.state.value as DestinationsCardsViewState).destinationsFilterTouristType.toString(),
            isChecked
        )
        Timber.e("name: ${country.identifier}, is checked: $isChecked")
    }
}
