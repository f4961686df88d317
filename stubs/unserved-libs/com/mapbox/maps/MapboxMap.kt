// Stand-in for the Mapbox Maps SDK (not served by Maven Central), for running the app's code off-device.
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import com.mapbox.bindgen.Expected
import com.mapbox.common.Cancelable
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.tan

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device. Nothing is
 * drawn or fetched: the map keeps its camera (center, zoom, bearing, pitch, padding), loads styles
 * at once (the callback runs on the main thread), keeps the sources and layers the app adds, turns
 * coordinates into pixels and back with a plain Web-Mercator projection of the view size and the
 * camera (bearing and pitch are kept but not applied), and answers rendered-feature queries from
 * the sources' own data (clustered sources are grouped by their cluster radius in pixels).
 */
class MapboxMap internal constructor(private val mapView: MapView) {
    private val mainHandler = Handler(Looper.getMainLooper())

    private var center: Point = Point.fromLngLat(0.0, 0.0)
    private var zoom = 0.0
    private var bearing = 0.0
    private var pitch = 0.0
    private var padding = EdgeInsets(0.0, 0.0, 0.0, 0.0)
    private var bounds = CameraBoundsOptions()

    private var style: Style? = null
    private val pendingStyleCallbacks = ArrayList<Style.OnStyleLoaded>()

    internal val mapClickListeners = ArrayList<OnMapClickListener>()
    internal val mapLongClickListeners = ArrayList<OnMapLongClickListener>()
    private val cameraChangeListeners = ArrayList<() -> Unit>()

    val cameraState: CameraState
        get() = CameraState(center, padding, zoom, bearing, pitch)

    /**
     * Always true in this stub, while the SDK's map reports false once it has been destroyed.
     */
    val isValid: Boolean get() = true

    fun setCamera(cameraOptions: CameraOptions) {
        cameraOptions.center?.let { center = it }
        cameraOptions.zoom?.let { zoom = it }
        cameraOptions.bearing?.let { bearing = it }
        cameraOptions.pitch?.let { pitch = it }
        cameraOptions.padding?.let { padding = it }
        applyBounds()
        cameraChangeListeners.toList().forEach { it() }
    }

    /**
     * Always succeeds here and never checks the limits, while the SDK returns an error for invalid
     * options such as a minimum zoom above the maximum.
     */
    fun setBounds(options: CameraBoundsOptions): Expected<String, com.mapbox.bindgen.None> {
        bounds = options
        applyBounds()
        return Expected.value(com.mapbox.bindgen.None.getInstance())
    }

    fun getBounds(): CameraBoundsOptions = bounds

    internal fun addOnCameraChangeListener(listener: () -> Unit) {
        cameraChangeListeners.add(listener)
    }

    private fun applyBounds() {
        bounds.minZoom?.let { zoom = max(zoom, it) }
        bounds.maxZoom?.let { zoom = min(zoom, it) }
        bounds.minPitch?.let { pitch = max(pitch, it) }
        bounds.maxPitch?.let { pitch = min(pitch, it) }
        val box = bounds.bounds
        if (box != null && !box.infiniteBounds) {
            center = Point.fromLngLat(
                center.longitude().coerceIn(box.southwest.longitude(), box.northeast.longitude()),
                center.latitude().coerceIn(box.southwest.latitude(), box.northeast.latitude())
            )
        }
    }

    // ---- style ----

    /** Loads a style (by URI or JSON) at once; the new style starts without the app's sources and layers. */
    @JvmOverloads
    fun loadStyle(style: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
        runOnMain {
            val loaded = Style(style)
            this.style = loaded
            onStyleLoaded?.onStyleLoaded(loaded)
            val waiting = pendingStyleCallbacks.toList()
            pendingStyleCallbacks.clear()
            waiting.forEach { it.onStyleLoaded(loaded) }
        }
    }

    @JvmOverloads
    fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded? = null) = loadStyle(styleUri, onStyleLoaded)

    /** Hands the style to the callback once one is loaded (at once if it is). */
    fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
        val loaded = style
        if (loaded != null) onStyleLoaded.onStyleLoaded(loaded) else pendingStyleCallbacks.add(onStyleLoaded)
    }

    /** The loaded style, or null. */
    fun getStyle(): Style? = style

    internal fun hasStyle() = style != null

    // ---- projection ----

    private fun viewWidth(): Double = mapView.width.takeIf { it > 0 }?.toDouble() ?: DEFAULT_SIZE
    private fun viewHeight(): Double = mapView.height.takeIf { it > 0 }?.toDouble() ?: DEFAULT_SIZE

    private fun worldSize(zoom: Double) = TILE_SIZE * Math.pow(2.0, zoom)

    private fun projectX(lng: Double, zoom: Double) = (lng + 180.0) / 360.0 * worldSize(zoom)

    private fun projectY(lat: Double, zoom: Double): Double {
        val clamped = lat.coerceIn(-MAX_LATITUDE, MAX_LATITUDE)
        val rad = clamped * PI / 180.0
        return (1.0 - ln(tan(rad) + 1.0 / Math.cos(rad)) / PI) / 2.0 * worldSize(zoom)
    }

    private fun unprojectLng(x: Double, zoom: Double) = x / worldSize(zoom) * 360.0 - 180.0

    private fun unprojectLat(y: Double, zoom: Double): Double {
        val n = PI - 2.0 * PI * y / worldSize(zoom)
        return 180.0 / PI * atan(0.5 * (exp(n) - exp(-n)))
    }

    private fun pixelFor(point: Point, center: Point, zoom: Double, padding: EdgeInsets): ScreenCoordinate {
        val cx = (padding.left + (viewWidth() - padding.right)) / 2.0
        val cy = (padding.top + (viewHeight() - padding.bottom)) / 2.0
        return ScreenCoordinate(
            projectX(point.longitude(), zoom) - projectX(center.longitude(), zoom) + cx,
            projectY(point.latitude(), zoom) - projectY(center.latitude(), zoom) + cy
        )
    }

    private fun coordinateFor(pixel: ScreenCoordinate, center: Point, zoom: Double, padding: EdgeInsets): Point {
        val cx = (padding.left + (viewWidth() - padding.right)) / 2.0
        val cy = (padding.top + (viewHeight() - padding.bottom)) / 2.0
        val x = projectX(center.longitude(), zoom) + pixel.x - cx
        val y = projectY(center.latitude(), zoom) + pixel.y - cy
        return Point.fromLngLat(unprojectLng(x, zoom), unprojectLat(y, zoom))
    }

    fun pixelForCoordinate(coordinate: Point): ScreenCoordinate = pixelFor(coordinate, center, zoom, padding)

    fun coordinateForPixel(pixel: ScreenCoordinate): Point = coordinateFor(pixel, center, zoom, padding)

    fun pixelsForCoordinates(coordinates: List<Point>): List<ScreenCoordinate> = coordinates.map { pixelForCoordinate(it) }

    fun coordinatesForPixels(pixels: List<ScreenCoordinate>): List<Point> = pixels.map { coordinateForPixel(it) }

    /** The box the view shows for these camera options (unset fields: the current camera). */
    fun coordinateBoundsForCamera(camera: CameraOptions): CoordinateBounds {
        val c = camera.center ?: center
        val z = camera.zoom ?: zoom
        val p = camera.padding ?: padding
        val sw = coordinateFor(ScreenCoordinate(0.0, viewHeight()), c, z, p)
        val ne = coordinateFor(ScreenCoordinate(viewWidth(), 0.0), c, z, p)
        return CoordinateBounds(sw, ne)
    }

    /** The camera that fits these coordinates inside the view less the padding. */
    fun cameraForCoordinates(
        coordinates: List<Point>,
        padding: EdgeInsets?,
        bearing: Double?,
        pitch: Double?
    ): CameraOptions = fit(coordinates, padding ?: EdgeInsets(0.0, 0.0, 0.0, 0.0), bearing, pitch, null)

    /** The camera that fits these coordinates, from a base camera, padding, a zoom cap and an offset. */
    fun cameraForCoordinates(
        coordinates: List<Point>,
        camera: CameraOptions,
        coordinatesPadding: EdgeInsets?,
        maxZoom: Double?,
        offset: ScreenCoordinate?
    ): CameraOptions = fit(
        coordinates, coordinatesPadding ?: EdgeInsets(0.0, 0.0, 0.0, 0.0), camera.bearing, camera.pitch, maxZoom
    )

    /** The camera that fits a box inside the view less the padding. */
    @JvmOverloads
    fun cameraForCoordinateBounds(
        bounds: CoordinateBounds,
        padding: EdgeInsets? = null,
        bearing: Double? = null,
        pitch: Double? = null,
        maxZoom: Double? = null,
        offset: ScreenCoordinate? = null
    ): CameraOptions = fit(
        listOf(bounds.southwest, bounds.northeast), padding ?: EdgeInsets(0.0, 0.0, 0.0, 0.0), bearing, pitch, maxZoom
    )

    /**
     * Neither the base camera's center and zoom nor the offset argument reaches this fit, while
     * the SDK shifts the result by the offset.
     */
    private fun fit(points: List<Point>, insets: EdgeInsets, bearing: Double?, pitch: Double?, maxZoom: Double?): CameraOptions {
        if (points.isEmpty()) return CameraOptions.Builder().build()
        val xs = points.map { projectX(it.longitude(), 0.0) }
        val ys = points.map { projectY(it.latitude(), 0.0) }
        val midX = (xs.min() + xs.max()) / 2.0
        val midY = (ys.min() + ys.max()) / 2.0
        val spanX = xs.max() - xs.min()
        val spanY = ys.max() - ys.min()
        val availableW = max(1.0, viewWidth() - insets.left - insets.right)
        val availableH = max(1.0, viewHeight() - insets.top - insets.bottom)
        var fitZoom = min(
            if (spanX > 0) log2(availableW / spanX) else MAX_ZOOM,
            if (spanY > 0) log2(availableH / spanY) else MAX_ZOOM
        ).coerceIn(0.0, MAX_ZOOM)
        if (maxZoom != null) fitZoom = min(fitZoom, maxZoom)
        val fitCenter = Point.fromLngLat(unprojectLng(midX, 0.0), unprojectLat(midY, 0.0))
        return CameraOptions.Builder().center(fitCenter).zoom(fitZoom).bearing(bearing ?: this.bearing)
            .pitch(pitch ?: this.pitch).padding(EdgeInsets(0.0, 0.0, 0.0, 0.0)).build()
    }

    // ---- queries ----

    /**
     * Finds the features the query area covers in the named layers (all layers when null), from
     * their sources' data, top layer first; the callback gets them at once.
     */
    fun queryRenderedFeatures(
        geometry: RenderedQueryGeometry,
        options: RenderedQueryOptions,
        callback: QueryRenderedFeaturesCallback
    ): Cancelable {
        val found = ArrayList<QueriedRenderedFeature>()
        val current = style
        if (current != null) {
            val layers = current.layers.reversed()
                .filter { options.layerIds == null || options.layerIds.contains(it.layerId) }
            for (layer in layers) {
                val source = current.sources[layer.sourceId] as? GeoJsonSource ?: continue
                val filter = layer.getPropertyValue("filter") as? com.mapbox.maps.extension.style.expressions.generated.Expression
                for (feature in renderedFeatures(source)) {
                    if (filter != null && filter.evaluate(propertiesOf(feature), zoom) != true) continue
                    if (!covers(geometry, feature)) continue
                    found.add(
                        QueriedRenderedFeature(QueriedFeature(feature, source.sourceId, null, null), listOf(layer.layerId))
                    )
                }
            }
        }
        callback.run(Expected.value(found))
        return Cancelable { }
    }

    /** The source's features as drawn at the current zoom: clustered sources group near points. */
    internal fun renderedFeatures(source: GeoJsonSource): List<Feature> {
        val features = source.features
        val clusterMaxZoom = source.clusterMaxZoom?.toDouble() ?: (source.maxzoom - 1).toDouble()
        if (!source.cluster || zoom > clusterMaxZoom) return features
        val points = features.filter { it.geometry() is Point }
        val others = features.filter { it.geometry() !is Point }
        val pixels = points.map { pixelForCoordinate(it.geometry() as Point) }
        val taken = BooleanArray(points.size)
        val result = ArrayList<Feature>(others)
        // Cluster ids restart at 0 on every call and only number the groups in this result, unlike
        // the SDK's, which identify a cluster for later lookups such as its leaves.
        var clusterId = 0L
        for (i in points.indices) {
            if (taken[i]) continue
            taken[i] = true
            val members = arrayListOf(i)
            for (j in i + 1 until points.size) {
                // A point joins the first earlier ungrouped point within clusterRadius pixels, in
                // list order; the SDK builds its clusters per zoom level, so the groupings can
                // differ.
                if (!taken[j] && hypot(pixels[j].x - pixels[i].x, pixels[j].y - pixels[i].y) <= source.clusterRadius) {
                    taken[j] = true
                    members.add(j)
                }
            }
            if (members.size == 1) {
                result.add(points[i])
            } else {
                val lng = members.map { (points[it].geometry() as Point).longitude() }.average()
                val lat = members.map { (points[it].geometry() as Point).latitude() }.average()
                val cluster = Feature.fromGeometry(Point.fromLngLat(lng, lat))
                cluster.addBooleanProperty("cluster", true)
                cluster.addNumberProperty("cluster_id", clusterId++)
                cluster.addNumberProperty("point_count", members.size)
                // Always the full count here, while the SDK abbreviates large counts, for example
                // 1500 as 1.5k.
                cluster.addStringProperty("point_count_abbreviated", members.size.toString())
                result.add(cluster)
            }
        }
        return result
    }

    private fun propertiesOf(feature: Feature): Map<String, Any?> {
        val json = feature.properties() ?: return emptyMap()
        return json.entrySet().associate { (key, value) ->
            key to when {
                value.isJsonNull -> null
                value.isJsonPrimitive && value.asJsonPrimitive.isBoolean -> value.asBoolean
                value.isJsonPrimitive && value.asJsonPrimitive.isNumber -> value.asDouble
                value.isJsonPrimitive -> value.asString
                else -> value.toString()
            }
        }
    }

    private fun covers(geometry: RenderedQueryGeometry, feature: Feature): Boolean {
        val pixels = featurePixels(feature)
        if (pixels.isEmpty()) return false
        // A point query hits any feature with a vertex within TAP_TOLERANCE (24) pixels of the
        // tap, rather than testing the drawn shape as the SDK does.
        geometry.screenCoordinate?.let { at ->
            return pixels.any { hypot(it.x - at.x, it.y - at.y) <= TAP_TOLERANCE }
        }
        val box = geometry.screenBox ?: geometry.screenCoordinates?.let { list ->
            ScreenBox(ScreenCoordinate(list.minOf { it.x }, list.minOf { it.y }), ScreenCoordinate(list.maxOf { it.x }, list.maxOf { it.y }))
        } ?: return false
        return pixels.any { it.x in box.min.x..box.max.x && it.y in box.min.y..box.max.y }
    }

    /**
     * Only vertices are tested, so a tap or box inside a polygon or over the middle of a long
     * segment misses it, unlike the SDK; other geometry types never match.
     */
    private fun featurePixels(feature: Feature): List<ScreenCoordinate> = when (val g = feature.geometry()) {
        is Point -> listOf(pixelForCoordinate(g))
        is com.mapbox.geojson.LineString -> g.coordinates().map { pixelForCoordinate(it) }
        is com.mapbox.geojson.MultiPoint -> g.coordinates().map { pixelForCoordinate(it) }
        is com.mapbox.geojson.Polygon -> g.coordinates().flatten().map { pixelForCoordinate(it) }
        else -> emptyList()
    }

    // ---- gestures ----

    /** Runs the map-click listeners for a tap at this coordinate, as a tap on the map would; true if one consumed it. */
    fun performClick(point: Point): Boolean = mapClickListeners.toList().any { it.onMapClick(point) }

    /** Runs the map-long-click listeners for a long press at this coordinate. */
    fun performLongClick(point: Point): Boolean = mapLongClickListeners.toList().any { it.onMapLongClick(point) }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    private companion object {
        const val TILE_SIZE = 512.0
        const val DEFAULT_SIZE = 512.0
        const val MAX_ZOOM = 22.0
        const val MAX_LATITUDE = 85.051128779807
        const val TAP_TOLERANCE = 24.0
    }
}
