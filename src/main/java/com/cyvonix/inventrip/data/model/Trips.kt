/*
 * Holds one trip with its translated name and description, media lists, tourist type codes and an
 * optional itinerary.
 */
package com.cyvonix.inventrip.data.model

import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal

/**
 * touristTypeNames is the only var, so it can be filled in after construction; audios has no
 * default and must be passed, even as null.
 */
data class Trips (
    val id: Int,
    val url: String? = null,
    val name: List<TranslatedLabelLocal>,
    val description: List<TranslatedLabelLocal>,
    val image: List<String>? = null,
    val video: List<String>? = null,
    val type: List<String>? = null,
    val touristType: List<String>,
    val audios: List<Int>?,
    val itinerary: List<Itinerary>? = null,
    var touristTypeNames: List<TouristType>? = null,
    val nameImplan: String? = null,
)
