/*
 * Draws one marker at a point and eases the camera to it once the map style has loaded. It is the
 * getStyle callback for mode 1 of DestinationMapActionHandler. Each call removes the earlier
 * marker layer and source, then adds a new source, the icon image and a symbol layer that refer to
 * each other by fixed ids, so at most one step marker is shown.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.dsl.cameraOptions
import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.animation.MapAnimationOptions.Companion.mapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.cyvonix.inventrip.R

class StepMarkerStyleLoader(
    private val point: Point,
    private val fragment: DestinationDetailsInnerMapFragment,
    private val mapboxMap: MapboxMap
) : Style.OnStyleLoaded {

    override fun onStyleLoaded(style: Style) {
        // The layer is removed before its source because the layer refers to that source.
        if (style.styleLayerExists("step-marker-layer")) {
            style.removeStyleLayer("step-marker-layer")
        }
        if (style.styleSourceExists("step-marker-source")) {
            style.removeStyleSource("step-marker-source")
        }

        // The source holds a single point feature built from the given coordinates.
        style.addSource(
            GeoJsonSource.Builder("step-marker-source")
                .featureCollection(FeatureCollection.fromFeature(Feature.fromGeometry(point)))
                .build()
        )

        val iconDrawable = ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.ic_end_point
        )
        // If the drawable cannot be loaded, a blank 1×1 bitmap is used instead, so addImage always
        // receives an image.
        val iconBitmap = iconDrawable?.toBitmap()
            ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

        // The image is registered under the same id that iconImage names below.
        style.addImage("step-marker-icon", iconBitmap)

        style.addLayer(
            symbolLayer(layerId = "step-marker-layer", sourceId = "step-marker-source") {
                iconImage(literal("step-marker-icon"))
                iconSize(1.0)
                // Allowing overlap keeps the marker visible even where it collides with other
                // symbols.
                iconAllowOverlap(true)
            }
        )

        // The camera centres on the marker at zoom 17, animating over one second.
        mapboxMap.easeTo(
            cameraOptions {
                center(point)
                zoom(17.0)
            },
            mapAnimationOptions {
                duration(1000L)
            }
        )
    }
}
