package com.mapbox.maps.viewannotation

import android.view.LayoutInflater
import android.view.View
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.ViewAnnotationOptions

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: views
 * pinned to map coordinates. The views are added to the MapView as children, kept with their options
 * and centred on their geometry's point as the map's projection puts it, again on each layout and
 * camera change.
 */
class ViewAnnotationManager internal constructor(private val mapView: MapView) {
    private val annotations = LinkedHashMap<View, ViewAnnotationOptions>()

    init {
        mapView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> place() }
        mapView.mapboxMap.addOnCameraChangeListener { place() }
    }

    private fun place() = annotations.forEach { (view, options) ->
        val at = (options.annotatedFeature as? Point)?.let { mapView.mapboxMap.pixelForCoordinate(it) } ?: return@forEach
        view.x = (at.x - view.width / 2.0).toFloat()
        view.y = (at.y - view.height / 2.0).toFloat()
    }

    fun addViewAnnotation(resId: Int, options: ViewAnnotationOptions): View {
        val view = LayoutInflater.from(mapView.context).inflate(resId, mapView, false)
        addViewAnnotation(view, options)
        return view
    }

    fun addViewAnnotation(view: View, options: ViewAnnotationOptions) {
        annotations[view] = options
        if (view.parent == null) mapView.addView(view)
        place()
    }

    fun updateViewAnnotation(view: View, options: ViewAnnotationOptions): Boolean {
        if (!annotations.containsKey(view)) return false
        annotations[view] = options
        place()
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
