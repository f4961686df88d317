/*
 * Obtains the tourist type flow and feeds each emission to TouristTypesFilterCollector; if
 * obtaining the flow throws, nothing is collected.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

/**
 *
 * Loads the tourist type filters.
 *
 */

class LoadTouristTypesFilters(private val model: DestinationInnerMapViewModel) {
    suspend operator fun invoke() {
        val fetchFlow = runCatching {
            model.destinationsFilterRepository.getTouristTypes(null)
        }.getOrNull()

        fetchFlow?.collect(TouristTypesFilterCollector(model))
    }
}
