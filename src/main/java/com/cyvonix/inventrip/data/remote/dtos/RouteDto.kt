/*
 * Describes a routing result as kotlinx.serialization models: a feature with summary properties,
 * turn-by-turn steps and a line geometry. Every field has a default, so keys missing from the JSON
 * decode to empty values instead of failing.
 */
package com.cyvonix.inventrip.data.remote.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RouteDto(
    val type: String = "Feature",
    val properties: Properties = Properties(),
    val steps: List<Step> = emptyList(),
    val geometry: Geometry = Geometry()
) {
    @Serializable
    data class Properties(
        val summary: String = "",
        val distance: Measurement = Measurement(),
        val duration: Measurement = Measurement()
    )

    /**
     * Shared by the route's distance and duration and by each step's distance; the short JSON keys
     * u, v and n are mapped to readable names.
     */
    @Serializable
    data class Measurement(
        @SerialName("u") val unit: String = "",
        @SerialName("v") val value: Double = 0.0,
        @SerialName("n") val formattedValue: String = ""
    )

    @Serializable
    data class Step(
        val type: String = "",
        val instruction: String = "",
        val modifier: String? = null,
        val distance: Measurement = Measurement(),
        val location: List<Double> = emptyList(),
        val icon: String = ""
    )

    /**
     * Each inner list holds one point's numbers; a missing geometry decodes as no points.
     */
    @Serializable
    data class Geometry(
        val type: String = "",
        val coordinates: List<List<Double>> = emptyList()
    )
}
