/*
 * Holds one route shaped like a GeoJSON Feature, with totals in properties, ordered steps and an
 * optional line geometry; every field has a default, so it can be built without arguments.
 */
package com.cyvonix.inventrip.data.model

data class RouteInfo(
    val type: String = "Feature",
    val properties: Properties = Properties(),
    val steps: List<Step> = emptyList(),
    val geometry: Geometry? = null
) {
    data class Properties(
        val summary: String = "",
        val distance: Measurement = Measurement(),
        val duration: Measurement = Measurement()
    )

    data class Step(
        val type: String = "",
        val instruction: String = "",
        val modifier: String? = null,
        val distance: Measurement = Measurement(),
        val location: List<Double> = emptyList(),
        val icon: String = ""
    )

    data class Geometry(
        val type: String = "LineString",
        val coordinates: List<List<Double>> = emptyList()
    )

    /**
     * Used for the route totals and for each step; nothing here ties formattedValue to value.
     */
    data class Measurement(
        val unit: String = "",
        val value: Double = 0.0,
        val formattedValue: String = ""
    )
}
