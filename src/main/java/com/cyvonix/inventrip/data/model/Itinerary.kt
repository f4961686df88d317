/*
 * Tree of itinerary nodes, each with translated names and optional nested child itineraries.
 */
package com.cyvonix.inventrip.data.model

import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal

data class Itinerary(
    val name: List<TranslatedLabelLocal>,
    val image: List<String>? = null,
    val type: List<String>? = null,
    val identifier: String? = null,
    val itemListElement: List<Itinerary>? = null
)
