package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.properties.PropertyValue

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: a style
 * layer, its source and the properties set on it (by their style names, e.g. "icon-image").
 */
abstract class Layer(val layerId: String, val sourceId: String) {
    abstract val type: String

    internal val properties = LinkedHashMap<String, Any?>()

    /** The value last set for a property (by its style name), or null. */
    fun getPropertyValue(name: String): Any? = properties[name]

    fun setProperty(property: PropertyValue<*>) {
        properties[property.propertyName] = property.value
    }

    protected fun set(name: String, value: Any?) {
        properties[name] = value
    }
}

/** Adds a layer on top of the style's layers. */
fun Style.addLayer(layer: Layer) = putLayer(layer, null)

/** Adds a layer below another one (on top if that one is missing). */
fun Style.addLayerBelow(layer: Layer, below: String?) = putLayer(layer, below)

/** The layer with this id, or null. */
fun Style.getLayer(layerId: String): Layer? = layers.firstOrNull { it.layerId == layerId }
