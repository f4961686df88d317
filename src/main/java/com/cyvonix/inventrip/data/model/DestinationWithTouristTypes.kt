/*
 * Pairs one destination card with its tourist types, which default to an empty list.
 */
package com.cyvonix.inventrip.data.model

data class DestinationWithTouristTypes(
    val destination: DestinationsCards,
    val touristTypes: List<TouristType> = emptyList()
)
