/*
 * Bundles a list of GeoJSON features with two boolean flags, compared by value.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import com.mapbox.geojson.Feature

data class MapStyleEvent(
    val pois: List<Feature>,
    val showOutline: Boolean,
    val isFilterOperation: Boolean
)
