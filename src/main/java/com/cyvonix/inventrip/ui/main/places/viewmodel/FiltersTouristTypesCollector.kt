/*
 * Stores each successful tourist type list in the places state, sorted by its name in the selected
 * language, and ignores other results.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.TouristType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FiltersTouristTypesCollector(
    private val model: PlacesViewModel
) : FlowCollector<Domain<List<TouristType>>> {
    override suspend fun emit(value: Domain<List<TouristType>>) {
        if (value is Domain.Success) {
            val touristTypes = value.data
                .sortedWith(TouristTypeNameComparator(model))
            model.placesState.update {
                it.copy(
                    touristTypes = touristTypes
                )
            }
        }
    }
}
