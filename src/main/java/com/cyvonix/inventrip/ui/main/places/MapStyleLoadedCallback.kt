/*
 * Builds map content on a freshly loaded Mapbox style, with kind choosing the job. Kind 0 turns a
 * RouteInfo payload into a dashed route line plus start and end markers with framed text labels.
 * Any other value treats the payload as a MapStyleEvent and rebuilds or extends point-of-interest
 * and cluster layers. Each branch first deletes layers and then sources under fixed ids, because a
 * source still used by a layer cannot be removed, so a repeated run does not collide with objects
 * left by an earlier one. The POI branch reads filter state from fragment.viewModel.viewState and
 * hands layer building to the view model's changeMapStyleLayers or to the fragment's
 * refreshPoiLayers.
 */
package com.cyvonix.inventrip.ui.main.places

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
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor
import com.mapbox.maps.extension.style.sources.addGeoJSONSourceFeatures
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.RouteInfo
import com.cyvonix.inventrip.ui.main.places.viewmodel.MapStyleEvent

import timber.log.Timber

/**
 * The payload is cast by kind without a check: kind 0 needs a RouteInfo and every other kind a
 * MapStyleEvent, otherwise the cast throws ClassCastException inside the style callback.
 */
class MapStyleLoadedCallback(
    val fragment: PlacesFragment,
    val payload: Any,
    val kind: Int
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        when (kind) {
            0 -> {
                val routeInfo = payload as RouteInfo
                // Each layer id sits at the same position as the source it reads from in
                // sourceIds, and the layers are removed before their sources.
                val layerIds = listOf(
                    "route-layer",
                    "route-end-point-layer",
                    "route-start-point-layer",
                    "route-end-label-layer",
                    "route-start-label-layer"
                )
                val sourceIds = listOf(
                    "route-source",
                    "route-end-point-source",
                    "route-start-point-source",
                    "route-end-label-source",
                    "route-start-label-source"
                )
                // A failure here is only logged and skips the rest of the removals, while drawing
                // still goes on below.
                try {
                    layerIds.forEach { layerId ->
                        if (style.styleLayerExists(layerId)) style.removeStyleLayer(layerId)
                    }
                    sourceIds.forEach { sourceId ->
                        if (style.styleSourceExists(sourceId)) style.removeStyleSource(sourceId)
                    }
                } catch (e: Exception) {
                    Timber.e("Error removing existing route layers/sources: ${e.message}")
                }
                // Full geometry coordinates are preferred, and step locations supply the points
                // only when those coordinates are null or empty. Each entry is read as [longitude,
                // latitude]. Entries with fewer than two numbers are dropped and anything past the
                // second number is ignored, so steps with locations [10.0, 20.0], [5.0] and [11.0,
                // 21.0, 3.0] yield two points.
                val routePoints = when {
                    routeInfo.geometry?.coordinates?.isNotEmpty() == true -> {
                        routeInfo.geometry.coordinates.mapNotNull { coordinate ->
                            if (coordinate.size >= 2) {
                                Point.fromLngLat(coordinate[0], coordinate[1])
                            } else {
                                null
                            }
                        }
                    }
                    else -> {
                        routeInfo.steps.mapNotNull { step ->
                            if (step.location.size >= 2) {
                                Point.fromLngLat(step.location[0], step.location[1])
                            } else {
                                null
                            }
                        }
                    }
                }
                // A LineString needs at least two positions, so with zero or one usable point
                // nothing is drawn. Because the old route was already removed above, the map is
                // then left with no route at all.
                if (routePoints.size <= 1) return
                val lineString = LineString.fromLngLats(routePoints)
                val routeFeature = Feature.fromGeometry(lineString)
                val routeSource = geoJsonSource("route-source") {
                    featureCollection(FeatureCollection.fromFeature(routeFeature))
                }
                style.addSource(routeSource)
                val routeLayer = lineLayer("route-layer", "route-source") {
                    lineColor(literal("#4264FB"))
                    lineWidth(5.0)
                    lineCap(LineCap.ROUND)
                    lineJoin(LineJoin.ROUND)
                    // Dash and gap lengths are multiples of the line width, so at width 5 this
                    // gives 2.5 px dashes and 10 px gaps, which the round caps turn into a dotted
                    // trail.
                    lineDasharray(listOf(0.5, 2.0))
                    lineOpacity(0.8)
                }
                style.addLayer(routeLayer)
                // The last point marks the end and the first marks the start, so on a closed loop
                // both markers land on the same spot.
                val endPoint = routePoints.last()
                val startPoint = routePoints.first()
                val endPointFeature = Feature.fromGeometry(endPoint)
                val endPointSource = geoJsonSource("route-end-point-source") {
                    featureCollection(FeatureCollection.fromFeature(endPointFeature))
                }
                style.addSource(endPointSource)
                // The icon is referenced by id and registered a few lines below. If the drawable
                // cannot be loaded, no image is added under that id and the layer has no icon to
                // show.
                val endPointLayer = symbolLayer("route-end-point-layer", "route-end-point-source") {
                    iconImage(literal("route-end-icon"))
                    iconSize(1.0)
                    iconAllowOverlap(true)
                    iconAnchor(IconAnchor.BOTTOM)
                }
                style.addLayer(endPointLayer)
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the style finishes loading, which aborts the rest of the drawing.
                val endIcon =
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_route_end)?.toBitmap()
                endIcon?.let { style.addImage("route-end-icon", it) }
                val endLabelText = fragment.requireContext().getString(R.string.end)
                // The localized text is stored in the feature's label property, which the label
                // layer reads back through Expression.get("label").
                val endLabelFeature = Feature.fromGeometry(endPoint).apply {
                    addStringProperty("label", endLabelText)
                }
                val endLabelSource = geoJsonSource("route-end-label-source") {
                    featureCollection(FeatureCollection.fromFeature(endLabelFeature))
                }
                style.addSource(endLabelSource)
                // This frame image is registered once here and reused by both the end and start
                // label layers.
                val textFrameIcon =
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_route_text_frame)?.toBitmap()
                textFrameIcon?.let { style.addImage("text-frame-icon", it) }
                val endLabelLayer = symbolLayer("route-end-label-layer", "route-end-label-source") {
                    iconImage(literal("text-frame-icon"))
                    iconSize(1.0)
                    textField(Expression.get("label"))
                    textSize(12.0)
                    textColor(literal("#3580D8"))
                    textAnchor(TextAnchor.CENTER)
                    // Text offset is in ems, so 2.5 at text size 12 moves the text about 30 px
                    // down. That is near the icon's 26 px offset, which keeps the frame behind the
                    // text below the marker.
                    textOffset(listOf(0.0, 2.5))
                    textAllowOverlap(true)
                    textMaxWidth(1.0)
                    iconOffset(listOf(0.0, 26.0))
                    iconAllowOverlap(true)
                    textLetterSpacing(literal(0.05))
                }
                style.addLayer(endLabelLayer)
                // The start marker and label repeat the end-point setup with their own source ids
                // and icon.
                val startPointFeature = Feature.fromGeometry(startPoint)
                val startPointSource = geoJsonSource("route-start-point-source") {
                    featureCollection(FeatureCollection.fromFeature(startPointFeature))
                }
                style.addSource(startPointSource)
                val startPointLayer = symbolLayer("route-start-point-layer", "route-start-point-source") {
                    iconImage(literal("route-start-icon"))
                    iconSize(1.0)
                    iconAllowOverlap(true)
                    iconAnchor(IconAnchor.BOTTOM)
                }
                style.addLayer(startPointLayer)
                val startIcon =
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_route_start)?.toBitmap()
                startIcon?.let { style.addImage("route-start-icon", it) }
                val startLabelText = fragment.requireContext().getString(R.string.start)
                val startLabelFeature = Feature.fromGeometry(startPoint).apply {
                    addStringProperty("label", startLabelText)
                }
                val startLabelSource = geoJsonSource("route-start-label-source") {
                    featureCollection(FeatureCollection.fromFeature(startLabelFeature))
                }
                style.addSource(startLabelSource)
                // This layer is styled the same as the end label layer, so a change to one needs
                // matching in the other to keep the labels alike.
                val startLabelLayer = symbolLayer("route-start-label-layer", "route-start-label-source") {
                    iconImage(literal("text-frame-icon"))
                    iconSize(1.0)
                    textField(Expression.get("label"))
                    textSize(12.0)
                    textColor(literal("#3580D8"))
                    textAnchor(TextAnchor.CENTER)
                    textOffset(listOf(0.0, 2.5))
                    textAllowOverlap(true)
                    textMaxWidth(1.0)
                    iconOffset(listOf(0.0, 26.0))
                    iconAllowOverlap(true)
                    textLetterSpacing(literal(0.05))
                }
                style.addLayer(startLabelLayer)
            }
            else -> {
                val event = payload as MapStyleEvent
                // showLabels is true when the selected map layer is either "satellite" or
                // "hybrid", and it is passed on only in the first case below.
                val isSatellite = fragment.viewModel.viewState.value.selectedMapLayer == "satellite"
                val isHybrid = fragment.viewModel.viewState.value.selectedMapLayer == "hybrid"
                val showLabels = isSatellite || isHybrid
                // Cases are tried in order and only the first match runs. The order is a filter
                // operation with no filters and some POIs, then any other filter operation, then
                // non-filter events that add to what is already shown.
                when {
                    // No filters selected: reset the cluster layers and rebuild the POI layers
                    fragment.viewModel.viewState.value.selectedTypes.isEmpty() &&
                            fragment.viewModel.viewState.value.selectedTouristTypes.isEmpty() &&
                            fragment.viewModel.viewState.value.selectedBasicServices.isEmpty() &&
                            event.isFilterOperation && event.pois.isNotEmpty() -> {
                        // Only the cluster layers and the cluster source are cleared here, so
                        // poi-source and its icon and text layers are not removed before
                        // refreshPoiLayers runs.
                        val layersToRemove = listOf("cluster-count", "cluster-circles", "poi-layer")
                        try {
                            layersToRemove.forEach { layerId ->
                                if (style.styleLayerExists(layerId)) style.removeStyleLayer(layerId)
                            }
                            if (style.styleSourceExists("cluster-source")) style.removeStyleSource("cluster-source")
                            // Because this call is inside the try, the clearing is skipped if any
                            // removal above throws.
                            fragment.viewModel.changeMapStyleLayers.clearClusterData()
                        } catch (e: Exception) {
                            Timber.e("Error resetting map layers: ${e.message}")
                        }
                        fragment.refreshPoiLayers(style, event.pois, showLabels)
                    }
                    // Any other filter operation tears down every POI and cluster layer and both
                    // sources. It then rebuilds either plain POI layers or cluster layers,
                    // depending on the current selection.
                    event.isFilterOperation -> {
                        val pois = event.pois
                        val showOutline = event.showOutline
                        try {
                            val clusterLayers = listOf("cluster-count", "cluster-circles", "poi-layer")
                            clusterLayers.forEach { layerId ->
                                if (style.styleLayerExists(layerId)) style.removeStyleLayer(layerId)
                            }
                            val poiLayers = listOf("poi-layer-icon", "poi-layer-text")
                            poiLayers.forEach { layerId ->
                                if (style.styleLayerExists(layerId)) style.removeStyleLayer(layerId)
                            }
                            val poiSources = listOf("poi-source", "cluster-source")
                            poiSources.forEach { sourceId ->
                                if (style.styleSourceExists(sourceId)) style.removeStyleSource(sourceId)
                            }
                            fragment.viewModel.changeMapStyleLayers.clearClusterData()
                        } catch (e: Exception) {
                            Timber.e("Error cleaning up layers: ${e.message}")
                        }
                        // Plain POI layers are used only when no type, tourist type or icon type
                        // is selected. This check uses selectedIconTypes() where the first case
                        // checked selectedBasicServices.
                        if (fragment.viewModel.viewState.value.selectedTypes.isEmpty() &&
                            fragment.viewModel.viewState.value.selectedTouristTypes.isEmpty() &&
                            fragment.viewModel.selectedIconTypes().isEmpty()
                        ) {
                            fragment.refreshPoiLayers(style, pois, showOutline)
                        } else {
                            try {
                                listOf("cluster-count", "cluster-circles", "poi-layer").forEach { layerId ->
                                    if (style.styleLayerExists(layerId)) style.removeStyleLayer(layerId)
                                }
                                if (style.styleSourceExists("cluster-source")) style.removeStyleSource("cluster-source")
                            } catch (e: Exception) {
                                Timber.e("Error removing layers: ${e.message}")
                            }
                            // With an empty list no cluster layers are added, so after the
                            // teardown above the map shows no POIs.
                            if (pois.isNotEmpty()) {
                                fragment.viewModel.changeMapStyleLayers.replaceClusterLayers(
                                    style,
                                    pois,
                                    showOutline
                                )
                            }
                        }
                    }
                    else -> {
                        // Non-filter events only add features to what is already on the map,
                        // without removing anything first.
                        val pois = event.pois
                        val showOutline = event.showOutline
                        val pendingPois = fragment.viewModel.selectedIconTypes()
                        if (fragment.viewModel.viewState.value.selectedTypes.isEmpty() &&
                            fragment.viewModel.viewState.value.selectedTouristTypes.isEmpty() &&
                            pendingPois.isEmpty()
                        ) {
                            if (pois.isNotEmpty()) {
                                // Features are added only when poi-source already exists as a
                                // GeoJsonSource. If it is missing or of another type, these POIs
                                // are dropped for this load.
                                val source = style.getSource("poi-source") as? GeoJsonSource
                                if (source != null) {
                                    fragment.viewModel.changeMapStyleLayers.addPoiFeatures(style, pois)
                                }
                            }
                        } else {
                            // With a filter active the POIs go to cluster layers, and nothing is
                            // added for an empty list.
                            if (pois.isNotEmpty()) {
                                fragment.viewModel.changeMapStyleLayers.addClusterLayers(
                                    style,
                                    pois,
                                    showOutline
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
