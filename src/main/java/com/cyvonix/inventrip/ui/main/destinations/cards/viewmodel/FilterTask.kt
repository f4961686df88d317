/*
 * Queries the repository for destinations using the state's nameImplans and active filters, then
 * passes the returned flow to FilterCollector. Failures of the repository call are printed, but
 * errors raised while collecting in onSuccess are not caught here.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel

import com.cyvonix.inventrip.data.model.DestinationsFilterTouristType

internal class FilterTask(private val viewModel: DestinationsCardsViewModel) {
    suspend fun run() {
        runCatching {
            // Active filters are split by type into region, continent and country value lists,
            // while network and tourism filters are sent only as a count.
            viewModel.repository.getDestinationsBySearchQueryAndFilters(
                nameImplans = viewModel._stateFlow.value.nameImplans,
                regions = ArrayList(viewModel._stateFlow.value.activeFilters.filter { it.type  == DestinationsFilterTouristType.REGION.toString() }.map { it.value }),
                continents = ArrayList(viewModel._stateFlow.value.activeFilters.filter { it.type  == DestinationsFilterTouristType.CONTINENT.toString() }.map { it.value }),
                countries = ArrayList(viewModel._stateFlow.value.activeFilters.filter { it.type  == DestinationsFilterTouristType.COUNTRY.toString() }.map { it.value }),
                activeFilters = viewModel._stateFlow.value.activeFilters.filter { it.type  == DestinationsFilterTouristType.TOURIST_DESTINATION_NETWORK.toString() || it.type  == DestinationsFilterTouristType.TOURISM.toString() }.size
            )
        }.onSuccess { it.collect(FilterCollector(viewModel)) }
            .onFailure { it.printStackTrace() }
    }
}
