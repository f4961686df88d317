package com.mapbox.maps.extension.style.layers.properties

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: a layer
 * or source property by its style name and its value.
 */
class PropertyValue<T>(val propertyName: String, val value: T)
