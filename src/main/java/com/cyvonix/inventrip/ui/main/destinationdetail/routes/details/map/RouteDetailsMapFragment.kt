/*
 * Shows a route on a Mapbox map, with its path line, start and end markers, and the route's points
 * of interest. It also provides camera controls, a compass reading and tap handling. On view
 * creation the fragment asks RouteDetailsViewModel to load POIs and loads the first map style. In
 * that style's callback it draws the route, asks the view model to apply its styling and POI
 * layers, and installs one click listener. Three coroutines then keep the map in step: the shared
 * search query, the filtered POI list combined with that query, and the selected map layer, which
 * reloads the whole style. Style-dependent drawing waits until currentStyle is set, and every
 * reload redraws from the cached currentPois.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import com.cyvonix.inventrip.ui.theme.AppTheme
import com.cyvonix.inventrip.data.remote.downloader.AndroidDownloader
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.dsl.generated.match
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.removeOnMapClickListener
import com.mapbox.maps.plugin.locationcomponent.createDefault2DPuck
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.viewport
import com.mapbox.maps.viewannotation.ViewAnnotationManager
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.local.entity.DestinationEntity
import com.cyvonix.inventrip.databinding.FragmentTripDetailsMapBinding
import com.cyvonix.inventrip.ui.main.common.CustomSensorEventListener
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel.RouteDetailsViewModel
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.viewmodel.RoutesDetailsSharedViewModel
import com.cyvonix.inventrip.utils.buildCameraBounds
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.log10
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Drives the map from two view models: RouteDetailsViewModel, scoped to this fragment, holds map
 * state and POIs; RoutesDetailsSharedViewModel, scoped to the activity, supplies the trip id, path
 * coordinates and search query. It also receives orientation sensor events to feed the compass.
 */
@AndroidEntryPoint
class RouteDetailsMapFragment :
    Hilt_RouteDetailsMapFragment<FragmentTripDetailsMapBinding>(FragmentTripDetailsMapBinding::inflate),
    CustomSensorEventListener {

    internal val viewModel: RouteDetailsViewModel by viewModels()

    private val sharedViewModel: RoutesDetailsSharedViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated; the lifecycle callbacks that unregister the listener assume that
     * has already run.
     */
    private lateinit var sensorManager: SensorManager
    /**
     * Stays null on devices without an orientation sensor, and then neither onViewCreated nor
     * onResume registers for updates.
     */
    private var compassSensor: Sensor? = null

    private lateinit var viewAnnotationManager: ViewAnnotationManager
    /**
     * Held as a nullable copy of binding.mapView so that calls after onDestroyView become no-ops
     * once it is cleared.
     */
    private var mapView: MapView? = null
    /**
     * Once set by flyToDestination, the centre button flies here instead of fitting the camera to
     * the POIs.
     */
    private var destinationCoordinates: Point? = null
    /**
     * When true, POI and style updates leave the camera where it is instead of refitting it; the
     * shown code only ever resets it to false.
     */
    private var doNotZoomOut: Boolean = false
    private var poisObserverJob: Job? = null
    private var mapStyleObserverJob: Job? = null
    private var searchQueryObserverJob: Job? = null
    
    /**
     * The style from the latest loadStyle callback; null until the first style finishes loading,
     * so observers skip redrawing layers until then.
     */
    private var currentStyle: Style? = null
    /**
     * Kept so the same listener instance can be removed before a new one is added and again when
     * the view is destroyed.
     */
    private var mapClickListener: ((Point) -> Boolean)? = null
    /**
     * Compared with the view model's selected layer so that a style reload happens only on a real
     * change.
     */
    private var currentMapLayer: String = "map"
    
    /**
     * Last POI list shown on the map. Style reloads and fitCameraToPois read it, so it must be
     * updated before either runs.
     */
    private var currentPois: List<Feature> = emptyList()

    /**
     * Tears down in a fixed order: sensor first, then the observers, so no late emission reaches a
     * map that is being destroyed. The click listener is removed while mapView is still non-null,
     * and the map is destroyed last.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sensorManager.unregisterListener(this)
        
        poisObserverJob?.cancel()
        poisObserverJob = null
        
        mapStyleObserverJob?.cancel()
        mapStyleObserverJob = null
        
        searchQueryObserverJob?.cancel()
        searchQueryObserverJob = null
        
        mapClickListener?.let { listener ->
            mapView?.mapboxMap?.removeOnMapClickListener(listener)
        }

        // Clears the view model's map state so a recreated view starts fresh.
        viewModel.resetState()
        
        mapView?.onDestroy()
        mapView = null
        // Drops the style reference so later code cannot draw into a style that belongs to a
        // destroyed map.
        currentStyle = null
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * Re-registers the compass listener that onStop removed; with no sensor nothing is registered.
     */
    override fun onResume() {
        super.onResume()
        compassSensor?.also { sensor ->
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    /**
     * For the orientation sensor, values[0] is the azimuth in degrees; toInt truncates it, so
     * 123.9 becomes 123 before it reaches the view model.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            val azimuth = event.values[0]
            viewModel.setCompassAngle(azimuth.toInt())
        }
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    /**
     * Unregisters the sensor so compass updates stop while the fragment is not visible.
     */
    override fun onStop() {
        super.onStop()
        mapView?.onStop()
        sensorManager.unregisterListener(this)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Starts loading the trip's POIs before any observer is attached; observePois receives the
        // result through filteredMapPois.
        viewModel.loadMapPois(sharedViewModel.getTripId())
        viewModel.routeId = sharedViewModel.getTripId()
        viewModel.setNameImplan(sharedViewModel.getNameImplan())
        viewModel.loadPoisCount()

        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Registers right away when the sensor exists and keeps the sensor so onResume can
        // register again later.
        compassSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)?.also { sensor ->
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
        
        binding.routesFilterComposableView.setContent {
            AppTheme {
                FilterPois(
                    routesDetailsSharedViewModel = sharedViewModel,
                    viewModel = viewModel
                )
            }
        }
        
        // The KML download button appears only when the route has a KML id, and its click handler
        // reads the same id again.
        binding.btnKml.visibility = if(sharedViewModel.getPois().route?.kmlId != null) View.VISIBLE else View.GONE

        mapView = binding.mapView
        viewAnnotationManager = binding.mapView.viewAnnotationManager

        val pathCoordinates = sharedViewModel.getPathCoordinates()
        // Opens on the middle path coordinate at zoom 12. For 7 points the index is 7 / 2 = 3, and
        // for 1 point it is 0, so the index always stays in range.
        if (pathCoordinates.isNotEmpty()) {
            val selectedIndex = (pathCoordinates.size / 2).coerceAtMost(pathCoordinates.size - 1)
            val centerPoint = pathCoordinates[selectedIndex]
            
            val cameraOptions = CameraOptions.Builder()
                .zoom(12.0)
                .center(centerPoint)
                .padding(EdgeInsets(100.0, 100.0, 100.0, 100.0))
                .build()
            
            mapView?.mapboxMap?.setCamera(cameraOptions)
        } else {
            // With no path coordinates, falls back to a wide zoom-4 view around a fixed point;
            // fitCameraToPois uses the same fallback.
            val defaultOptions = CameraOptions.Builder()
                .zoom(4.0)
                .center(Point.fromLngLat(-3.9390668, 40.3229593))
                .build()
            
            mapView?.mapboxMap?.setCamera(defaultOptions)
        }
        
        val currentMapStyle = resources.configuration.uiMode

        // Cargar estilo del mapa - Usar el URI inicial (map)
        loadMapStyle("mapbox://styles/example-user/example-style-id", false)
        
        // Shows the picker view and flips the dialog flag held in the view model's state.
        binding.btnLayers.setOnClickListener {
            binding.composableMapTypePicker.visibility = View.VISIBLE
            viewModel.toggleMapPickerDialog(!viewModel.state.value.showMapPickerDialog.value)
        }

        // The centre button flies to the stored destination at DEFAULT_ZOOM with no boundary, or
        // else fits all POIs and the route. Either way it re-enables automatic refitting.
        binding.btnMapCenter.setOnClickListener {
            if (destinationCoordinates != null) {
                flyToDestination(
                    destinationCoordinates!!.latitude(),
                    destinationCoordinates!!.longitude(),
                    DEFAULT_ZOOM,
                    null
                )
            } else {
                fitCameraToPois()
            }

            doNotZoomOut = false
        }

        binding.btnUserLocation.setOnClickListener {
            enableLocationPuck()
        }

        binding.btnCompass.setOnClickListener {
            viewModel.toggleDialog(true)
        }
        
        binding.btnKml.setOnClickListener {
            sharedViewModel.getPois().route?.kmlId?.let { AndroidDownloader(requireContext()).downloadKml(it) }
        }
        
        // Slides the preview panel right by its own width over 300 ms and hides it through the
        // view model only when the animation ends, so the panel is visible while it moves out.
        binding.clCloseDialog.setOnClickListener {
            binding.clPreview.animate()
                .translationX(binding.clPreview.width.toFloat())
                .setDuration(300)
                .withEndAction {
                    viewModel.showPreview(false)
                }
                .start()
        }
        
        binding.tvViewAll.setOnClickListener {
            navigateToPoisListFragment()
        }
        
        // UI-state collection runs in the view lifecycle scope, so it stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { collectUiState() }
        
        // The observers start only after the initial style load has been requested; until its
        // callback sets currentStyle, they skip any layer redraw.
        observeSearchQuery()
        
        observePois()
        
        observeMapStyle()
        
        doNotZoomOut = false
    }


    
    /**
     * Forwards each shared search query to the view model. When the query is cleared and a style
     * is loaded, it redraws the cached POIs, or reloads them for the trip if none are cached.
     * Filtering for a non-empty query happens in observePois.
     */
    private fun observeSearchQuery() {
        searchQueryObserverJob = viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.getSearchQuery().collectLatest { query ->
                viewModel.updateSearchQuery(query)
                if (query.isNotEmpty()) {
                } else if (currentStyle != null) {
                    if (currentPois.isNotEmpty()) {
                        Timber.d("Search query cleared, updating current POIs: ${currentPois.size}")
                        viewModel.updateMapLayers(currentStyle!!, currentPois, true)
                    } else {
                        viewModel.loadMapPois(sharedViewModel.getTripId())
                    }
                }
            }
        }
    }
    
    /**
     * Filters the view model's POIs by the search query, matching the "name" property
     * case-insensitively, and compares the set of "uid" values with the previous emission. For
     * example, POIs with uids 1 and 2 named "Alpha" and "Beta" under the query "be" leave only uid
     * 2. That set differs from {1, 2}, so the camera refits (unless doNotZoomOut) and the layers
     * are redrawn.
     */
    private fun observePois() {
        poisObserverJob = viewLifecycleOwner.lifecycleScope.launch {
            var previousIds = emptySet<String>()
            combine(
                viewModel.filteredMapPois,
                sharedViewModel.getSearchQuery(),
            ) { pois, query ->
                if (query.isEmpty()) pois else pois.filter {
                    it.properties()?.get("name")?.toString()
                        .orEmpty()
                        .contains(query, ignoreCase = true)
                }
            }.collectLatest { pois ->
                val currentIds = pois.mapNotNull { 
                    // POIs without a "uid" property are left out of the set, so lists that differ
                    // only in such POIs count as unchanged.
                    it.properties()?.get("uid")?.asString 
                }.toSet()
                
                if (currentIds != previousIds) {
                    previousIds = currentIds
                    currentPois = pois
                    
                    if (doNotZoomOut.not()) {
                        fitCameraToPois()
                    }
                    
                    if (currentStyle != null) {
                        viewModel.updateMapLayers(currentStyle!!, pois, true)
                    }
                } else {
                    currentPois = pois
                    
                    if (currentStyle != null && pois.isNotEmpty()) {
                        viewModel.updateMapLayers(currentStyle!!, pois, true)
                    }
                }
            }
        }
    }
    
    /**
     * Reloads the map style when the selected layer in the view model's state changes; the layer
     * string is passed straight to loadStyle as the style to load. This job is started without
     * being stored in mapStyleObserverJob.
     */
    private fun observeMapStyle() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.map { it.selectedMapLayer }.distinctUntilChanged().collectLatest { layer ->
                if (layer != currentMapLayer) {
                    currentMapLayer = layer
                    loadMapStyle(layer, true)
                    if (doNotZoomOut.not()) fitCameraToPois()
                }
            }
        }
    }
    

    /**
     * Loads a style and, in its callback, rebuilds everything drawn on it: route line, start and
     * end markers, view-model styling, POI layers and the click listener. isChanged is passed on
     * to applyMapStyle and updateMapLayers. A new style starts without the old sources and layers,
     * so every reload must re-add them.
     */
    private fun loadMapStyle(mapLayer: String, isChanged: Boolean) {
        Timber.d("Loading map style: $mapLayer, showOutline: $isChanged")
        // Lets the view model react to a style switch before the new style replaces the current
        // one.
        if (currentStyle != null) {
            viewModel.changeMapStyle()
        }
        
        // Cargar el nuevo estilo
        mapView?.mapboxMap?.loadStyle(mapLayer) { style ->
            currentStyle = style
            
            // Removes leftovers by id before re-adding them, so adding a source or layer with an
            // id that already exists cannot fail; errors from the removal are only logged.
            try {
                // Limpiar recursos existentes
                style.removeStyleLayer("route-layer")
                style.removeStyleSource("route-source")
                style.removeStyleLayer("route-start-end-layer")
                style.removeStyleSource("route-start-end-source")
            } catch (e: Exception) {
                Timber.w("Error removing existing route layer: ${e.message}")
            }

            // The path becomes one LineString feature drawn as a 6-pixel line; with no
            // coordinates, neither the line nor the markers are drawn.
            val routeCoordinates = sharedViewModel.getPathCoordinates()
            if (routeCoordinates.isNotEmpty()) {
                val lineString = LineString.fromLngLats(routeCoordinates)
                val routeFeature = Feature.fromGeometry(lineString)
                val routeCollection = FeatureCollection.fromFeature(routeFeature)
                
                style.addSource(
                    geoJsonSource(
                        "route-source",
                        {
                            featureCollection(routeCollection)
                        }
                    )
                )
                
                // Añadir capa para la línea de la ruta
                style.addLayer(
                    lineLayer("route-layer", "route-source") {
                        lineColor("#6200EE")
                        lineWidth(6.0)
                    }
                )

                // Add start and end point markers
                if (routeCoordinates.isNotEmpty()) run markers@{
                    // The first path coordinate is the start and the last is the end; a one-point
                    // path gives the same point for both.
                    val startPoint = routeCoordinates.firstOrNull()
                    val endPoint = routeCoordinates.lastOrNull()

                    // Add images for start and end points; the markers are skipped if this fails
                    try {
                        // Start point icon
                        val startPointDrawable = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_start_point,
                            null
                        )
                        startPointDrawable?.let { // Check if drawable is not null
                            style.addImage("ic_start_point", it.toBitmap())
                        }

                        // End point icon
                        val endPointDrawable = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_end_point,
                            null
                        )
                        endPointDrawable?.let { // Check if drawable is not null
                            style.addImage("ic_end_point", it.toBitmap())
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "Error adding route marker images")
                        // Leaves only the marker block through its label, so a failed image load
                        // skips the markers but still applies the view-model style and POIs below.
                        return@markers
                    }

                    // The end feature is listed before the start feature. On a loop where both
                    // share a location, both icons are kept by the overlap settings below.
                    val features = mutableListOf<Feature>()
                    // Add end point feature first
                    endPoint?.let {
                        val endFeature = Feature.fromGeometry(it).apply {
                            addStringProperty("icon", "ic_end_point")
                            addNumberProperty("size", 1.2)
                        }
                        features.add(endFeature)
                    }
                    
                    startPoint?.let {
                        val startFeature = Feature.fromGeometry(it).apply {
                            addStringProperty("icon", "ic_start_point")
                            addNumberProperty("size", 1.0)
                        }
                         features.add(startFeature) // Add start point after end
                    }


                    if (features.isNotEmpty()) {
                        style.addSource(
                            geoJsonSource(
                                "route-start-end-source",
                                { featureCollection(FeatureCollection.fromFeatures(features)) }
                            )
                        )
                        style.addLayer(
                            symbolLayer("route-start-end-layer", "route-start-end-source") {
                                // Maps each feature's "icon" property to the image registered
                                // under the same name, and falls back to "marker-15" for any other
                                // value.
                                iconImage(match {
                                    get { literal("icon") }
                                    stop {
                                        literal("ic_start_point")
                                        literal("ic_start_point")
                                    }
                                    stop {
                                        literal("ic_end_point")
                                        literal("ic_end_point")
                                    }
                                    // Fallback, though should not be hit if all features have 'icon'
                                    literal("marker-15")
                                })
                                iconSize(1.0) // Base icon size
                                // Allow icons to overlap if at the same location
                                iconAllowOverlap(true) 
                                iconIgnorePlacement(true)
                            }
                        )
                    }
                }
            }
            
            // Aplicar el estilo del viewModel
            viewModel.applyMapStyle(style, isChanged)
            
            // Re-adds the cached POIs, because loading a style drops the previous POI layers.
            if (currentPois.isNotEmpty()) {
                Timber.d("Re-adding ${currentPois.size} POIs after style change")
                viewModel.updateMapLayers(style, currentPois, isChanged)
            }
            
            // Si hay un click listener anterior, eliminarlo y volver a añadirlo
            mapClickListener?.let { listener ->
                mapView?.mapboxMap?.removeOnMapClickListener(listener)
            }
            
            // Configurar el click listener
            mapClickListener = { point ->
                val screenCoordinate = mapView?.mapboxMap?.pixelForCoordinate(point)
                
                if (screenCoordinate != null) {
                    // Local flag set inside the rendered-feature query callbacks and returned as
                    // the listener's result.
                    var handled = false
                    
                    val queryGeometry = RenderedQueryGeometry(screenCoordinate)
                    // Checks POIs first: the top feature of "poi-layer" under the tap opens its
                    // details if its geometry is a Point.
                    val queryOptionsLayers = RenderedQueryOptions(listOf("poi-layer"), null)
                    
                    mapView?.mapboxMap?.queryRenderedFeatures(
                        queryGeometry, 
                        queryOptionsLayers
                    ) { poiExpected ->
                        if (poiExpected.value?.isNotEmpty() == true) {
                            val feature = poiExpected.value?.first()?.queriedFeature?.feature
                            feature?.let {
                                val geometry = it.geometry()
                                if (geometry is Point) {
                                    navigateToDetailsFragment(it)
                                    handled = true
                                }
                            }
                        }
                    
                        // Clusters are queried only when no POI handled the tap; this query is
                        // nested in the first callback, so it runs after the POI result arrives.
                        if (!handled) {
                            val queryOptionsClusters = RenderedQueryOptions(listOf("cluster-circles"), null)
                        
                            mapView?.mapboxMap?.queryRenderedFeatures(
                                queryGeometry, 
                                queryOptionsClusters
                            ) { clusterExpected ->
                                if (clusterExpected.value?.isNotEmpty() == true) {
                                    val feature = clusterExpected.value?.first()?.queriedFeature?.feature
                                    feature?.let {
                                        if (it.hasProperty("point_count")) {
                                            val pointCount = it.getNumberProperty("point_count").toInt()
                                        
                                            val currentZoom = mapView?.mapboxMap?.cameraState?.zoom
                                            ?: 0.0

                                            // The zoom step shrinks as clusters grow: 3 points
                                            // give +4 and 10 give +3. At 20 points the step is 2 ×
                                            // log10(21) ≈ 2.64, and at 99 points it is 1.5 ×
                                            // log10(100) = 3.0.
                                            val zoomIncrement = when {
                                                pointCount <= 3 -> 4.0
                                                pointCount <= 10 -> 3.0
                                                pointCount <= 50 -> 2.0 * log10(pointCount.toFloat() + 1.0)
                                                else -> 1.5 * log10(pointCount.toFloat() + 1.0)
                                            }

                                            val nextZoom = currentZoom + zoomIncrement
                                            val MAX_ALLOWED_ZOOM = 18.0
                                            // Caps the target zoom at 18, so a cluster tapped at
                                            // zoom 16 with 3 points ends at 18, not 20.
                                            val newZoom = minOf(nextZoom, MAX_ALLOWED_ZOOM)
                                        
                                            val geometry = it.geometry() as Point

                                            mapView?.mapboxMap?.let { mapView ->
                                                val cameraOptions = CameraOptions.Builder()
                                                    .center(geometry)
                                                    .zoom(newZoom)
                                                    .padding(EdgeInsets(50.0, 50.0, 50.0, 50.0))
                                                    .build()

                                                // Flies to the cluster centre over 500 ms with
                                                // 50-pixel padding.
                                                val animationOptions = MapAnimationOptions.Builder()
                                                    .duration(500)
                                                    .build()

                                                mapView.flyTo(
                                                    cameraOptions,
                                                    animationOptions
                                                )
                                            }
                                        
                                            handled = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                    
                    handled
                } else {
                    false
                }
            }
            
            // Añadir el listener
            mapView?.mapboxMap?.addOnMapClickListener(mapClickListener!!)
            
        }
    }
    
    /**
     * Frames every POI point together with the route coordinates, with duplicates removed, using
     * 100-pixel padding and north-up bearing, and eases there over 3 seconds. POIs without Point
     * geometry are ignored. With nothing to show, it jumps to the same zoom-4 default as
     * onViewCreated.
     */
    private fun fitCameraToPois() {
        val routeCoordinates = sharedViewModel.getPathCoordinates()
        
        val poiPoints = currentPois.mapNotNull { feature ->
            val geometry = feature.geometry()
            if (geometry is Point) geometry else null
        }
        
        val allPoints = (poiPoints + routeCoordinates).distinct()
        
        if (allPoints.isNotEmpty()) {
            val padding = EdgeInsets(100.0, 100.0, 100.0, 100.0)
            // Returns null while mapView is cleared, and then the camera is left unchanged.
            val cameraOptions = mapView?.mapboxMap?.cameraForCoordinates(
                allPoints,
                padding,
                bearing = 0.0,
                pitch = null
            )
            
            cameraOptions?.let {
                mapView?.mapboxMap?.let { mapView ->
                    mapView.easeTo(
                        it,
                        MapAnimationOptions.Builder().duration(3000).build()
                    )
                }
            }
        } else {
            val defaultOptions = CameraOptions.Builder()
                .zoom(4.0)
                .center(Point.fromLngLat(-3.9390668, 40.3229593))
                .build()
            
            mapView?.mapboxMap?.setCamera(defaultOptions)
        }
    }

    /**
     * Does nothing when the target matches the stored destination exactly. Otherwise it flies to
     * the target, limits camera movement to the boundary when buildCameraBounds returns bounds,
     * and then stores the target as the new destination.
     */
    private fun flyToDestination(
        latitude: Double,
        longitude: Double,
        zoom: Double,
        boundary: DestinationEntity.BoundaryLocal?
    ) {
        val newCoordinates = Point.fromLngLat(longitude, latitude)

        if (destinationCoordinates != null &&
            latitude == destinationCoordinates?.latitude() &&
            longitude == destinationCoordinates?.longitude()
        ) {
            return
        }

        val cameraOptions = CameraOptions.Builder()
            .zoom(zoom)
            .center(newCoordinates)
            .build()

        mapView?.mapboxMap?.flyTo(cameraOptions)

        // Restrict the camera to the destination's boundary when one can be built
        buildCameraBounds(boundary)?.let { bounds ->
            mapView?.mapboxMap?.setBounds(bounds)
        }
        
        destinationCoordinates = newCoordinates
    }

    @SuppressLint("MissingPermission")
    private fun enableLocationPuck() {
        mapView?.let { it ->
            it.location.apply {
                locationPuck = createDefault2DPuck(withBearing = true)
                enabled = true
                puckBearing = PuckBearing.COURSE
            }

            it.viewport.apply {
                val options = FollowPuckViewportStateOptions.Builder()
                    .pitch(DEFAULT_PITCH)
                    .bearing(FollowPuckViewportStateBearing.SyncWithLocationPuck)
                    .zoom(USER_ZOOM)
                    .build()

                val viewportState = makeFollowPuckViewportState(options)

                it.viewport.transitionTo(
                    targetState = viewportState,
                    transition = it.viewport.makeImmediateViewportTransition()
                )
            }
        }
    }

    /**
     * Navigates to the PoisListFragment to show all POIs for this route
     */
    private fun navigateToPoisListFragment() {
        // There is no list screen for the route's POIs: the filter panel lists their types and
        // counts, so "view all" opens it.
        sharedViewModel.showDialog()
    }

    /**
     * Navigates to the RouteDetailsDetailsFragment when a POI is selected
     */
    private fun navigateToDetailsFragment(feature: Feature) {
        // Extract POI data
        val poiUid = feature.getStringProperty("uid") ?: return
        
        // Reads a snapshot of the filtered POIs at tap time rather than collecting the flow.
        val poisList = viewModel.filteredMapPois.value
        
        // Prefers the feature held in the POI list with the same uid, falling back to the tapped
        // feature. A tapped POI without "uid" navigates nowhere.
        val poiFeature = poisList.find { poi -> 
            poi.getStringProperty("uid") == poiUid 
        } ?: feature
        
        // The POI screen opens for the feature's document id ("poi/<id>")
        viewModel.mapFeatureToPoi(poiFeature)?.let { viewModel.setPoiId(it.id) }
        // Runs in the view lifecycle scope, so the step is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch { openPoiDetails() }
    }

    companion object {
        /**
         * Zoom used when the centre button flies to the stored destination.
         */
        private const val DEFAULT_ZOOM = 14.0
        /**
         * Closer zoom used while the viewport follows the user's location puck.
         */
        private const val USER_ZOOM = 17.0
        /**
         * A pitch of zero keeps the camera looking straight down while it follows the puck.
         */
        private const val DEFAULT_PITCH = 00.0
    }
}
