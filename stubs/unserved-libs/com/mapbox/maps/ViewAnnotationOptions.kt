/*
 * Stores view-annotation options that come from a Builder whose setters each keep their value as
 * given, nulls included; build copies them into the options and toBuilder copies them back, so a
 * round trip keeps every field.
 */
package com.mapbox.maps

import com.mapbox.geojson.Geometry

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: where a
 * view annotation sits and how it behaves.
 */
class ViewAnnotationOptions private constructor(
    val annotatedFeature: Geometry?,
    val width: Double?,
    val height: Double?,
    val allowOverlap: Boolean?,
    val allowOverlapWithPuck: Boolean?,
    val ignoreCameraPadding: Boolean?,
    val visible: Boolean?,
    val selected: Boolean?
) {
    fun toBuilder(): Builder = Builder().geometry(annotatedFeature).width(width).height(height)
        .allowOverlap(allowOverlap).allowOverlapWithPuck(allowOverlapWithPuck)
        .ignoreCameraPadding(ignoreCameraPadding).visible(visible).selected(selected)

    class Builder {
        private var geometry: Geometry? = null
        private var width: Double? = null
        private var height: Double? = null
        private var allowOverlap: Boolean? = null
        private var allowOverlapWithPuck: Boolean? = null
        private var ignoreCameraPadding: Boolean? = null
        private var visible: Boolean? = null
        private var selected: Boolean? = null
        fun geometry(geometry: Geometry?) = apply { this.geometry = geometry }
        fun width(width: Double?) = apply { this.width = width }
        fun height(height: Double?) = apply { this.height = height }
        fun allowOverlap(allowOverlap: Boolean?) = apply { this.allowOverlap = allowOverlap }
        fun allowOverlapWithPuck(allow: Boolean?) = apply { this.allowOverlapWithPuck = allow }
        fun ignoreCameraPadding(ignore: Boolean?) = apply { this.ignoreCameraPadding = ignore }
        fun visible(visible: Boolean?) = apply { this.visible = visible }
        fun selected(selected: Boolean?) = apply { this.selected = selected }
        fun build() = ViewAnnotationOptions(
            geometry, width, height, allowOverlap, allowOverlapWithPuck, ignoreCameraPadding, visible, selected
        )
    }
}
