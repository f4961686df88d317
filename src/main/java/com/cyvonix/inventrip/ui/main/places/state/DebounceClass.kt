/*
 * Groups an optional latitude, longitude and zoom level, each defaulting to null when omitted.
 */
package com.cyvonix.inventrip.ui.main.places.state

data class DebounceClass(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val zoomLevel: Int? = null
)
