/*
 * Holds one immutable snapshot of the event list's data, map position, display settings and
 * loading flag.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.events.state

import com.mapbox.geojson.Point
import com.cyvonix.inventrip.data.model.Event

/**
 * Every field has a default, so EventViewState() starts empty and not loading, and copy() changes
 * single fields.
 */
data class EventViewState(
    val events: List<Event>? = null,
    val location: Point? = null,
    val selectedLanguage: String = "en",
    val units: String = "metric",
    val isLoading: Boolean = false
)
