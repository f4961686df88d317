/*
 * Immutable value for one route, with translated name and description, tourist types, and optional
 * media, ids, 2D coordinates, altitudes, itinerary and audio ids.
 */
package com.cyvonix.inventrip.data.model

import com.mapbox.geojson.Point
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal

/**
 * Only id, name, description and touristType must be given; every other field defaults to null.
 */
data class Routes(
    val id:Int,
    val url: String? = null,
    val name: List<TranslatedLabelLocal>,
    val description: List<TranslatedLabelLocal>,
    val image: List<String>? = null,
    val touristType: List<String>,
    val type: List<String>? = null,
    val pathId: Int? = null,
    val kmlId: Int? = null,
    val altitudes: List<Double>? = null,
    val coordinates2D: List<Point>? = null,
    val itinerary: List<Itinerary>? = null,
    val audios: List<Int>? = null

)
