package com.mapbox.maps.plugin

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the
 * location puck's kinds and the bearing it follows.
 */
sealed class LocationPuck

/** A flat puck made of images (resource ids, or null for the default). */
data class LocationPuck2D(
    val topImage: Int? = null,
    val bearingImage: Int? = null,
    val shadowImage: Int? = null,
    val opacity: Float = 1f
) : LocationPuck()

enum class PuckBearing { HEADING, COURSE }
