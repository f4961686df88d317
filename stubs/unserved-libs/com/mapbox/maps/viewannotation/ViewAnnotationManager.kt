package com.mapbox.maps.viewannotation

import android.view.LayoutInflater
import android.view.View
import com.mapbox.geojson.Geometry
import com.mapbox.maps.MapView
import com.mapbox.maps.ViewAnnotationOptions

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: views
 * pinned to map coordinates. The views are added to the MapView as plain children (nothing places
 * them on the map) and kept with their options.
 */
class ViewAnnotationManager internal constructor(private val mapView: MapView) {
    private val annotations = LinkedHashMap<View, ViewAnnotationOptions>()

    fun addViewAnnotation(resId: Int, options: ViewAnnotationOptions): View {
        val view = LayoutInflater.from(mapView.context).inflate(resId, mapView, false)
        addViewAnnotation(view, options)
        return view
    }

    fun addViewAnnotation(view: View, options: ViewAnnotationOptions) {
        annotations[view] = options
        if (view.parent == null) mapView.addView(view)
    }

    fun updateViewAnnotation(view: View, options: ViewAnnotationOptions): Boolean {
        if (!annotations.containsKey(view)) return false
        annotations[view] = options
        return true
    }

    fun getViewAnnotationOptions(view: View): ViewAnnotationOptions? = annotations[view]

    fun removeViewAnnotation(view: View): Boolean {
        val removed = annotations.remove(view) != null
        if (removed) mapView.removeView(view)
        return removed
    }

    fun removeAllViewAnnotations() {
        annotations.keys.forEach { mapView.removeView(it) }
        annotations.clear()
    }
}

/** Builds view annotation options with a block. */
inline fun viewAnnotationOptions(block: ViewAnnotationOptions.Builder.() -> Unit): ViewAnnotationOptions =
    ViewAnnotationOptions.Builder().apply(block).build()

/** Pins the annotation to a geometry. */
fun ViewAnnotationOptions.Builder.geometry(geometry: Geometry): ViewAnnotationOptions.Builder =
    geometry(geometry as Geometry?)
