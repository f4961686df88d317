/*
 * Turns a loaded tourist type list into map filter state. On success it sorts the list with
 * TouristTypeLabelComparator, preselects the types whose code is in model.touristType, stores both
 * in state and requests a POI count. Errors change nothing.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.TouristType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 *
 * Collects the loaded tourist types, sorting them and keeping apart those
 * present in the model's tourist type list.
 *
 */

class TouristTypesFilterCollector(
    private val model: DestinationInnerMapViewModel
) : FlowCollector<Domain<List<TouristType>>> {
    override suspend fun emit(value: Domain<List<TouristType>>) {
        when (value) {
            is Domain.Success -> {
                val types = value.data
                    .sortedWith(TouristTypeLabelComparator(model))
                // Filtering the already sorted list keeps the selection in the same order as the
                // full list.
                val favoriteTypes = types
                    .filter { it.touristType in model.touristType }

                // Each successful emission replaces any earlier selection with these preselected
                // types.
                model.mutableStateFlow.update {
                    it.copy(
                        selectedTouristTypes = favoriteTypes.toMutableList(),
                        touristTypes = types
                    )
                }

                model.loadPoisCount()
            }

            is Domain.Error -> {}
        }
    }
}
