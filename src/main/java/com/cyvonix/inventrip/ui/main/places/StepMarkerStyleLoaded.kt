/*
 * Draws a single marker for a route step once the map style is ready and eases the camera onto it.
 * The fixed source, layer and image ids mean each call replaces the previous step marker instead
 * of adding another.
 */
package com.cyvonix.inventrip.ui.main.places

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.cyvonix.inventrip.R

class StepMarkerStyleLoaded(
    private val point: Point,
    private val fragment: PlacesFragment,
    private val mapboxMap: MapboxMap
) : Style.OnStyleLoaded {

    override fun onStyleLoaded(style: Style) {
        val sourceId = "step-marker-source"
        val layerId = "step-marker-layer"
        val imageId = "step-marker-icon"

        // Eliminar si ya existe
        if (style.styleLayerExists(layerId)) {
            style.removeStyleLayer(layerId)
        }
        if (style.styleSourceExists(sourceId)) {
            style.removeStyleSource(sourceId)
        }

        // Crear fuente de datos
        GeoJsonSource.Builder(sourceId)
            .featureCollection(FeatureCollection.fromFeature(Feature.fromGeometry(point)))
            .build()
            .let {
                style.addSource(it)
            }

        // Agregar ícono
        val drawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_end_point)
        // If the drawable cannot be loaded, a blank 1x1 bitmap keeps the icon id valid so the
        // layer can still be added.
        val bitmap = drawable?.toBitmap()
            ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

        style.addImage(imageId, bitmap)

        // Crear y agregar capa
        val pulseLayer = SymbolLayer(layerId, sourceId).apply {
            iconImage(literal(imageId))
            iconSize(1.0)
            // Overlap is allowed so the marker is drawn even when it collides with other map
            // symbols.
            iconAllowOverlap(true)
        }

        style.addLayer(pulseLayer)

        // Centrar cámara en el punto
        val cameraOptions = CameraOptions.Builder()
            .center(point)
            .zoom(17.0)
            .build()

        val animationOptions = MapAnimationOptions.Builder()
            .duration(1000)
            .build()

        // Animates over 1000 ms to zoom 17, centred on the step point.
        mapboxMap.easeTo(cameraOptions, animationOptions)

    }
}
