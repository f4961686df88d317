/*
 * Narrows each emitted list of destination cards, first by the premium filter in the view model's
 * state and then by search text in the selected language, and stores the result as filteredData.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel

import com.cyvonix.inventrip.data.model.DestinationsCards
import com.cyvonix.inventrip.data.model.PlacesFilter
import com.cyvonix.inventrip.utils.removeAccents

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FilterCollector(private val viewModel: DestinationsCardsViewModel) : FlowCollector<List<DestinationsCards>> {
    override suspend fun emit(value: List<DestinationsCards>) {
        // ALL keeps every card, FEATURED keeps only premium ones, and BASIC keeps only non-premium
        // ones.
        val filtered = when (viewModel._stateFlow.value.placesFilterType) {
            PlacesFilter.ALL -> value
            PlacesFilter.FEATURED -> value.filter { it.isPremium }
            PlacesFilter.BASIC -> value.filterNot { it.isPremium }
        }
        viewModel._stateFlow.update {
            // Keep only destinations whose name in the selected language matches the search text
            val textSearchFiltered = filtered.filter { item ->
                item.destinationName.any { dName ->
                    dName.idLanguage == viewModel._stateFlow.value.selectedLanguage &&
                            dName.valueTextSearch.contains(viewModel._stateFlow.value.searchQuery.removeAccents(), true)
                }
            }

            // An empty query still drops cards that have no name in the selected language, so the
            // text filter is used only when a query is present.
            val newPlacesList =
                if (viewModel._stateFlow.value.searchQuery.isNotEmpty()) textSearchFiltered else filtered

            it.copy(filteredData = newPlacesList)
        }
    }
}
