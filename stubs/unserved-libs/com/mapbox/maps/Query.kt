package com.mapbox.maps

import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the
 * screen area a rendered-features query covers (a point, a box or a polygon).
 */
class RenderedQueryGeometry private constructor(
    val screenCoordinate: ScreenCoordinate?,
    val screenBox: ScreenBox?,
    val screenCoordinates: List<ScreenCoordinate>?
) {
    constructor(screenCoordinate: ScreenCoordinate) : this(screenCoordinate, null, null)
    constructor(screenBox: ScreenBox) : this(null, screenBox, null)
    constructor(screenCoordinates: List<ScreenCoordinate>) : this(null, null, screenCoordinates)
}

/**
 * Stand-in for the Mapbox Maps SDK (not served): which layers a query reads, and a filter.
 */
class RenderedQueryOptions(val layerIds: List<String>?, val filter: Value?)

/**
 * Stand-in for the Mapbox Maps SDK (not served): a feature as a source holds it.
 */
class QueriedFeature(
    val feature: Feature,
    val source: String,
    val sourceLayer: String?,
    val state: Value?
)

/**
 * Stand-in for the Mapbox Maps SDK (not served): a feature the query found, and the layers that
 * show it.
 */
class QueriedRenderedFeature(val queriedFeature: QueriedFeature, val layers: List<String?>)

/**
 * Stand-in for the Mapbox Maps SDK (not served): the result of a source query (cluster leaves,
 * children or expansion zoom).
 */
class FeatureExtensionValue(val value: Value?, val featureCollection: List<Feature>?)
