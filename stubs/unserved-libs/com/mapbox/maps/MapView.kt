package com.mapbox.maps

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import com.mapbox.maps.plugin.viewport.ViewportPlugin
import com.mapbox.maps.viewannotation.ViewAnnotationManager

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the map
 * view is a plain FrameLayout with a flat placeholder background; it owns the [MapboxMap] and the
 * plugins (gestures, location, viewport) and the view annotations. If the app loads no style by the
 * time the main thread is idle, the default style loads, as the SDK loads one by itself.
 */
open class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val mapboxMap: MapboxMap = MapboxMap(this)

    val viewAnnotationManager: ViewAnnotationManager = ViewAnnotationManager(this)

    internal val gesturesPlugin = GesturesPlugin(mapboxMap)
    internal val locationPlugin = LocationComponentPlugin()
    internal val viewportPlugin = ViewportPlugin(mapboxMap, locationPlugin)

    init {
        setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF))
        Handler(Looper.getMainLooper()).post {
            if (!mapboxMap.hasStyle()) mapboxMap.loadStyle(Style.STANDARD)
        }
    }

    fun onStart() {}
    fun onStop() {}
    fun onLowMemory() {}
    fun onDestroy() {
        viewAnnotationManager.removeAllViewAnnotations()
    }
}
