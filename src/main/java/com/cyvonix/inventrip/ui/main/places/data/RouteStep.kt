package com.cyvonix.inventrip.ui.main.places.data

/**
 * Equality covers every field, comparing the location list by content; every field except type and
 * title may be null.
 */
data class RouteStep(
    val type: String,
    val title: String,
    val description: String?,
    val distanceFormatted: String?,
    val distanceRaw: Double?,
    val distanceUnit: String?,
    val imageUrl: String?,
    val location: List<Double>?
) {
    // Steps are built without a description; it stays part of equality and the string form.
    constructor(
        type: String,
        title: String,
        distanceFormatted: String?,
        distanceRaw: Double?,
        distanceUnit: String?,
        imageUrl: String?,
        location: List<Double>?
    ) : this(type, title, null, distanceFormatted, distanceRaw, distanceUnit, imageUrl, location)
}
