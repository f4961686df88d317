package com.cyvonix.inventrip.ui.main.places.viewmodel

/**
 * Fetch tourist types as a Flow from the repository
 * and collect them into the view model
 */
internal class FiltersTouristTypesLoader(
    private val model: PlacesViewModel
) {
    suspend fun load() {

        // If the flow cannot be obtained, the error is dropped and nothing is collected.
        val touristTypesFlow = try {

            model.destinationsFilterRepository.getTouristTypes(
                null
            )

        } catch (_: Throwable) {
            null
        }

        // Suspends until the flow completes.
        touristTypesFlow?.collect(
            FiltersTouristTypesCollector(model)
        )
    }
}
