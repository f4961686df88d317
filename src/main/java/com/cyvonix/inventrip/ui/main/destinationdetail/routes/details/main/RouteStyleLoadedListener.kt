/*
 * A style callback with two modes, chosen by the constructor. Given a Context it sets up content
 * on a newly loaded style, and given Paths it pushes new data into sources that must already
 * exist. Setup calls fragment.addRouteToMap and, when the view state has POIs, adds a poi-source
 * GeoJSON source with a circle layer over it. Refresh finds route-source and poi-source by id and
 * replaces their feature collections. Refresh uses only as? casts, so running it before setup
 * leaves the map unchanged and does not throw.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import android.content.Context
import androidx.compose.runtime.State
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.circleLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import com.cyvonix.inventrip.data.model.Paths
import com.mapbox.maps.extension.style.expressions.generated.Expression.Companion.literal
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState

/**
 * Action 0 sets up route and POI layers on a new style, action 1 refreshes their data.
 */
class RouteStyleLoadedListener : Style.OnStyleLoaded {
    /**
     * Action 0 means setup and 1 means refresh, and pathsOrContext holds a Context or a Paths to
     * match.
     */
    val action: Int
    val pathsOrContext: Any
    val fragment: RouteDetailsMainFragment
    val state: State<RouteDetailsViewState>

    constructor(
        paths: Paths,
        fragment: RouteDetailsMainFragment,
        state: State<RouteDetailsViewState>
    ) {
        action = 1
        pathsOrContext = paths
        this.fragment = fragment
        this.state = state
    }

    constructor(
        fragment: RouteDetailsMainFragment,
        context: Context,
        state: State<RouteDetailsViewState>
    ) {
        action = 0
        this.fragment = fragment
        pathsOrContext = context
        this.state = state
    }

    override fun onStyleLoaded(style: Style) {
        when (action) {
            0 -> {
                val context = pathsOrContext as Context
                fragment.addRouteToMap(context, style)

                // Agregar POIs al mapa
                if (state.value.pois.isNotEmpty()) {
                    val pois = state.value.pois
                    // If poi-source already exists, neither the source nor the layer is added
                    // again, so repeated setup on one style adds no duplicate ids.
                    val poiSource = style.getSource("poi-source")
                    if (poiSource == null) {
                        val geoJsonSource = GeoJsonSource.Builder("poi-source")
                            .featureCollection(FeatureCollection.fromFeatures(pois))
                            .build()

                        // The source is added before the layer, because circleLayer refers to
                        // poi-source by id.
                        style.addSource(geoJsonSource)

                        // the shared DI lambda configures the POI circle layer
                        style.addLayer(
                            circleLayer("poi-layer", "poi-source") {
                                // Literal values give every POI circle the same color and a radius
                                // of 5.0, whatever the feature properties are.
                                circleColor(literal("#FF0000"))
                                circleRadius(literal(5.0))
                            }
                        )
                    }
                }
            }

            else -> {
                // Without coordinates the route source keeps the line it already had.
                val paths = pathsOrContext as Paths
                paths.coordinates?.let { coordinates ->
                    val routeSource = style.getSource("route-source")
                    (routeSource as? GeoJsonSource)?.featureCollection(
                        FeatureCollection.fromFeature(
                            Feature.fromGeometry(
                                LineString.fromLngLats(coordinates)
                            )
                        )
                    )
                }

                // An empty POI list leaves the old POIs on the map, because they are replaced only
                // when the list is not empty.
                if (state.value.pois.isNotEmpty()) {
                    val pois = state.value.pois
                    // as? gives null when the source is missing or is not GeoJSON, and the ?. call
                    // then skips the update.
                    val poiSource = style.getSource("poi-source") as? GeoJsonSource
                    poiSource?.featureCollection(FeatureCollection.fromFeatures(pois))
                }
            }
        }
    }
}
