/*
 * Runs when a map style finishes loading and, depending on an integer mode fixed at construction,
 * either redraws point-of-interest layers from a MapStyleEvent or draws a route from a RouteInfo.
 * Modes 0 and 1 take identical paths: they read the fragment's view state through
 * MapFragmentUtils, pick dark text for the satellite or hybrid layer, then reset, refresh or
 * update the POI layers through the fragment's static helpers. Any other mode first removes the
 * five route layers and sources by their fixed ids, then rebuilds a dashed line with start and end
 * markers and framed labels.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.RouteInfo
import com.cyvonix.inventrip.ui.main.destinationdetail.main.state.DestinationDetailInnerMapViewState
import com.cyvonix.inventrip.ui.main.places.viewmodel.MapStyleEvent
import timber.log.Timber

/**
 * The caller must pair mode with payload: 0 or 1 needs a MapStyleEvent and any other value needs a
 * RouteInfo, because the payload is cast unchecked and a mismatch throws ClassCastException inside
 * onStyleLoaded.
 */
class DestinationDetailMapStyleListener(
    private val fragment: DestinationDetailsInnerMapFragment,
    private val payload: Any,
    private val mode: Int
) : Style.OnStyleLoaded {
    
    override fun onStyleLoaded(style: Style) {
        when (mode) {
            0 -> {
                val mapStyleEvent = payload as MapStyleEvent
                // The comparison is an exact string match, so only "satellite" or "hybrid" give
                // dark text; any other value, including a different letter case, gives light text.
                val isSatellite = MapFragmentUtils.getViewStateValue(fragment).selectedMapLayer == "satellite"
                val isHybrid = MapFragmentUtils.getViewStateValue(fragment).selectedMapLayer == "hybrid"
                val useDarkText = isSatellite || isHybrid
                
                // The full reset is taken only when all three filter sets are empty and the event
                // is a filter operation that carries at least one POI. For example, clearing every
                // filter with 12 POIs in the event resets the layers and renders those 12 afresh.
                if (MapFragmentUtils.getViewStateValue(fragment).selectedTypes.isEmpty() && 
                    MapFragmentUtils.getViewStateValue(fragment).selectedTouristTypes.isEmpty() && 
                    MapFragmentUtils.getViewStateValue(fragment).selectedBasicServices.isEmpty() && 
                    mapStyleEvent.isFilterOperation && 
                    mapStyleEvent.pois.isNotEmpty()) {
                    
                    // resetMapLayers runs before renderPois, so the POIs are drawn onto the reset
                    // layer state and the chosen text colour.
                    DestinationDetailsInnerMapFragment.resetMapLayers(fragment, style, useDarkText)
                    fragment.renderPois(style, mapStyleEvent.pois, useDarkText)
                } else {
                    // This branch is reached in two cases: at least one filter is still selected,
                    // or the event is a filter operation with no POIs. For example, a filter event
                    // with an empty list and no filters selected lands here and calls
                    // refreshMapLayers with that empty list.
                    if (mapStyleEvent.isFilterOperation) {
                        DestinationDetailsInnerMapFragment.refreshMapLayers(
                            fragment,
                            style,
                            mapStyleEvent.pois,
                            mapStyleEvent.showOutline
                        )
                    } else {
                        // Events that are not filter operations go straight to updatePoiLayers,
                        // whatever filters are selected.
                        DestinationDetailsInnerMapFragment.updatePoiLayers(fragment, style, mapStyleEvent.pois, mapStyleEvent.showOutline)
                    }
                }
            }
            // Mode 1 repeats mode 0 line for line, so a change to one branch must be copied into
            // the other to keep their behaviour the same.
            1 -> {
                val mapStyleEvent = payload as MapStyleEvent
                val isSatellite = MapFragmentUtils.getViewStateValue(fragment).selectedMapLayer == "satellite"
                val isHybrid = MapFragmentUtils.getViewStateValue(fragment).selectedMapLayer == "hybrid"
                val useDarkText = isSatellite || isHybrid
                
                if (MapFragmentUtils.getViewStateValue(fragment).selectedTypes.isEmpty() && 
                    MapFragmentUtils.getViewStateValue(fragment).selectedTouristTypes.isEmpty() && 
                    MapFragmentUtils.getViewStateValue(fragment).selectedBasicServices.isEmpty() && 
                    mapStyleEvent.isFilterOperation && 
                    mapStyleEvent.pois.isNotEmpty()) {
                    
                    DestinationDetailsInnerMapFragment.resetMapLayers(fragment, style, useDarkText)
                    fragment.renderPois(style, mapStyleEvent.pois, useDarkText)
                } else {
                    if (mapStyleEvent.isFilterOperation) {
                        DestinationDetailsInnerMapFragment.refreshMapLayers(
                            fragment,
                            style,
                            mapStyleEvent.pois,
                            mapStyleEvent.showOutline
                        )
                    } else {
                        DestinationDetailsInnerMapFragment.updatePoiLayers(fragment, style, mapStyleEvent.pois, mapStyleEvent.showOutline)
                    }
                }
            }
            else -> {
                val routeInfo = payload as RouteInfo
                // A failure during removal is only logged, and drawing continues, so the addSource
                // and addLayer calls below still run on whatever remains in the style.
                try {
                    // List of layers to check and remove
                    val routeLayers = listOf(
                        "route-layer",
                        "route-end-point-layer",
                        "route-start-point-layer",
                        "route-end-label-layer",
                        "route-start-label-layer"
                    )

                    // List of sources to check and remove
                    val routeSources = listOf(
                        "route-source",
                        "route-end-point-source",
                        "route-start-point-source",
                        "route-end-label-source",
                        "route-start-label-source"
                    )

                    // Remove layers if they exist
                    routeLayers.forEach { layerId ->
                        if (style.styleLayerExists(layerId)) {
                            // Layers are removed before sources because each layer references one
                            // of the sources removed next.
                            style.removeStyleLayer(layerId)
                        }
                    }

                    // Remove sources if they exist
                    routeSources.forEach { sourceId ->
                        if (style.styleSourceExists(sourceId)) {
                            style.removeStyleSource(sourceId)
                        }
                    }
                } catch (e: Exception) {
                    Timber.e("Error removing existing route layers/sources: ${e.message}")
                }
                // Geometry coordinates are used when the list is non-empty, and each entry with
                // fewer than two numbers is dropped. Step locations are used the same way only
                // when the geometry or its coordinates are null or empty. A non-empty geometry
                // with no usable pair yields an empty list rather than falling back to the steps.
                val routePoints = routeInfo.geometry?.coordinates?.takeIf { it.isNotEmpty() }?.mapNotNull { coords ->
                    if (coords.size >= 2) Point.fromLngLat(coords[0], coords[1]) else null
                } ?: routeInfo.steps.mapNotNull { step ->
                    if (step.location.size >= 2) Point.fromLngLat(step.location[0], step.location[1]) else null
                }
                // A line needs at least two points, so with 0 or 1 points nothing is added and the
                // map is left with no route after the removal above.
                if (routePoints.size > 1) {
                    val feature = Feature.fromGeometry(LineString.fromLngLats(routePoints))
                    style.addSource(
                        GeoJsonSource.Builder("route-source")
                            .featureCollection(FeatureCollection.fromFeature(feature))
                            .build()
                    )
                    // Dash lengths scale with line width, so at width 5 the pattern 0.5, 2.0 gives
                    // dashes of about 2.5 px and gaps of about 10 px, rounded by the ROUND cap.
                    style.addLayer(
                        LineLayer("route-layer", "route-source")
                            .lineColor(literal("#4264FB"))
                            .lineWidth(5.0)
                            .lineCap(LineCap.ROUND)
                            .lineJoin(LineJoin.ROUND)
                            .lineDasharray(listOf(0.5, 2.0))
                            .lineOpacity(0.8)
                    )
                    
                    // The markers are placed at the first and last coordinates, in the route's
                    // stored order.
                    val endPoint = routePoints.last()
                    val startPoint = routePoints.first()
                    
                    val endFeature = Feature.fromGeometry(endPoint)
                    style.addSource(
                        GeoJsonSource.Builder("route-end-point-source")
                            .featureCollection(FeatureCollection.fromFeature(endFeature))
                            .build()
                    )
                    // With the BOTTOM anchor, the icon's lower edge sits on the route end, so the
                    // marker stands above the point.
                    style.addLayer(
                        SymbolLayer("route-end-point-layer", "route-end-point-source")
                            .iconImage(literal("route-end-icon"))
                            .iconSize(1.0)
                            .iconAllowOverlap(true)
                            .iconAnchor(IconAnchor.BOTTOM)
                    )

                    // The image is registered after the layer that names it. If the drawable
                    // resolves to null, no image is added and the layer has no icon to show.
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_route_end)?.let { drawable ->
                        drawable.toBitmap()?.let { bitmap ->
                            style.addImage("route-end-icon", bitmap)
                        }
                    }
                    // The localized text is stored as the "label" property, which the label layer
                    // reads back with Expression.get("label").
                    val endLabelText = fragment.requireContext().getString(R.string.end)

                    val endLabelFeature = Feature.fromGeometry(endPoint).apply {
                        addStringProperty("label", endLabelText)
                    }

                    style.addSource(
                        GeoJsonSource.Builder("route-end-label-source")
                            .featureCollection(FeatureCollection.fromFeature(endLabelFeature))
                            .build()
                    )

                    // The "text-frame-icon" image is shared by both label layers; it is added here
                    // once, and the start label layer below reuses it.
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_route_text_frame)?.let { drawable ->
                        drawable.toBitmap()?.let { bitmap ->
                            style.addImage("text-frame-icon", bitmap)
                        }
                    }

                    // Both the frame and the text are pushed below the point: the frame by 26 px
                    // and the text by 2.5 em, which is 30 px at size 12. A maximum width of 1 em,
                    // about 12 px, makes a label of several words wrap onto one word per line.
                    style.addLayer(
                        SymbolLayer("route-end-label-layer", "route-end-label-source")
                            .iconImage(literal("text-frame-icon"))
                            .iconSize(1.0)
                            .textField(Expression.get("label"))
                            .textSize(12.0)
                            .textColor(literal("#3580D8"))
                            .textAnchor(TextAnchor.CENTER)
                            .textOffset(listOf(0.0, 2.5))
                            .textAllowOverlap(true)
                            .textMaxWidth(1.0)
                            .iconOffset(listOf(0.0, 26.0))
                            .iconAllowOverlap(true)
                            .textLetterSpacing(literal(0.05))
                    )
                                        
                    // The start marker and start label mirror the end pair, using their own source
                    // and layer ids.
                    val startFeature = Feature.fromGeometry(startPoint)
                    style.addSource(
                        GeoJsonSource.Builder("route-start-point-source")
                            .featureCollection(FeatureCollection.fromFeature(startFeature))
                            .build()
                    )
                    style.addLayer(
                        SymbolLayer("route-start-point-layer", "route-start-point-source")
                            .iconImage(literal("route-start-icon"))
                            .iconSize(1.0)
                            .iconAllowOverlap(true)
                            .iconAnchor(IconAnchor.BOTTOM)
                    )
                    
                    // This registers the "route-start-icon" image that the start point layer above
                    // refers to.
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_route_start)?.let { drawable ->
                        drawable.toBitmap()?.let { bitmap ->
                            style.addImage("route-start-icon", bitmap)
                        }
                    }
                    val startLabelText = fragment.requireContext().getString(R.string.start)
                    
                    val startLabelFeature = Feature.fromGeometry(startPoint).apply {
                        addStringProperty("label", startLabelText)
                    }
                    
                    style.addSource(
                        GeoJsonSource.Builder("route-start-label-source")
                            .featureCollection(FeatureCollection.fromFeature(startLabelFeature))
                            .build()
                    )
                    
                    // The settings match the end label layer, so both labels look the same at
                    // their own points.
                    style.addLayer(
                        SymbolLayer("route-start-label-layer", "route-start-label-source")
                            .iconImage(literal("text-frame-icon"))
                            .iconSize(1.0)
                            .textField(Expression.get("label"))
                            .textSize(12.0)
                            .textColor(literal("#3580D8"))
                            .textAnchor(TextAnchor.CENTER)
                            .textOffset(listOf(0.0, 2.5))
                            .textAllowOverlap(true)
                            .textMaxWidth(1.0)
                            .iconOffset(listOf(0.0, 26.0))
                            .iconAllowOverlap(true)
                            .textLetterSpacing(literal(0.05))
                    )
                }
            }
        }
    }
}
