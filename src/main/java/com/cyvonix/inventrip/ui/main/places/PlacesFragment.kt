package com.cyvonix.inventrip.ui.main.places

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.OnScaleListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.createDefault2DPuck
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.viewport
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.places.viewmodel.PlacesViewModel
import com.cyvonix.inventrip.databinding.FragmentPlacesBinding
import com.cyvonix.inventrip.ui.main.common.CustomSensorEventListener
import com.cyvonix.inventrip.utils.hasLocationPermission
import com.cyvonix.inventrip.utils.showStyledSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.log10

/**
 * Fragment responsible for displaying the interactive map with POI (Points of Interest) and routes.
 *
 * This class handles the visualization of the map with Mapbox integration, POI selection,
 * route management, location tracking, and map style customization.
 */
@AndroidEntryPoint
class PlacesFragment : Hilt_PlacesFragment<FragmentPlacesBinding>(FragmentPlacesBinding::inflate),
    CustomSensorEventListener {

    private lateinit var sensorManager: SensorManager
    private var compassSensor: Sensor? = null

    /**
     * ViewModel instance to manage state and business logic.
     */
    val viewModel: PlacesViewModel by viewModels()

    /**
     * The MapView instance used to display the map.
     */
    internal var mapView: MapView? = null

    /**
     * Variables to control map movement.
     */

    private var longitude: Double? = null
    private var latitude: Double? = null
    private var zoomLevel: Double? = null


    private val poiViewMap = mutableMapOf<String, View>()
    /**
     * Wall-clock milliseconds of the last accepted updateMapData call. 0 lets the first call
     * through.
     */
    private var lastUpdateTime: Long = 0

    // Currently displayed POIs
    internal val currentPois = mutableSetOf<Feature>()
    /**
     * Read by fitCameraToPois. While it is null, that method centres on the default point.
     */
    internal var mapPOI: List<Feature>? = null
    // Active map style
    internal var currentStyle: String? = null
    // Destination coordinates
    internal var destinationCoordinates: Point? = null

    /**
     * True between the begin and end callbacks of a pinch or pan.
     */
    internal var isMapGestureInProgress = false

    /**
     * Called during the Fragment lifecycle to inflate the interface and configure the map.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The route button is visible from the start, before any POI is selected.
        binding.icRoute.visibility = View.VISIBLE
        binding.composableRouteBottomSheet.setContent {
            PlacesContent(this@PlacesFragment)
        }
        binding.placesFilterComposableView.setContent {
            PlacesScreenContent()

        }

        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Devices without this sensor return null. compassSensor then stays null and no listener
        // is registered anywhere.
        sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)?.let {
            compassSensor = it
        }

        compassSensor?.let {
            sensorManager.registerListener(
                this,
                it,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }

        // Initialize MapView
        val mapView = binding.mapView
        this.mapView = mapView
        mapView.let {
            // Map gesture controls
            it.gestures.apply {
                // No-op listeners that return false never consume clicks, so the listeners added
                // later still receive them.
                addOnMapClickListener { false }
                addOnMapLongClickListener { false }
                addOnScaleListener(object : OnScaleListener {
                    override fun onScaleBegin(detector: StandardScaleGestureDetector) {
                        // Set for the length of a pinch. addMapClickListener reads it to avoid
                        // resetting the bottom sheet during the gesture.
                        isMapGestureInProgress = true
                    }

                    override fun onScale(detector: StandardScaleGestureDetector) {}

                    override fun onScaleEnd(detector: StandardScaleGestureDetector) {
                        // The gesture has ended, so the flag is cleared and the data for the new
                        // viewport is requested. This is still subject to the 300 ms throttle.
                        isMapGestureInProgress = false
                        updateMapData()
                    }
                })
                addOnMoveListener(object : OnMoveListener {
                    override fun onMoveBegin(detector: MoveGestureDetector) {
                        isMapGestureInProgress = true
                    }

                    // Returning false leaves the move unconsumed, so the map keeps panning.
                    override fun onMove(detector: MoveGestureDetector): Boolean = false

                    override fun onMoveEnd(detector: MoveGestureDetector) {
                        isMapGestureInProgress = false
                        updateMapData()
                    }
                })
            }
        }

        // Configure map style and listeners
        viewLifecycleOwner.lifecycleScope.launch {
            // The style follows the saved layer (MapBoxSetup); the observers draw the POIs, the
            // route, the route errors, the destination and the filter dot.
            launch { MapBoxSetup(this@PlacesFragment).setUp() }
            launch { SetupObservers3(this@PlacesFragment).run() }
            launch { SetupObservers4(this@PlacesFragment).run() }
            launch { SetupObservers5(this@PlacesFragment).run() }
            launch { observeState() }
            launch { observeFilterIndicator(binding) }

            // Enable location tracking with location puck
            enableLocationTracking()

            // The sheet-minimizing listener goes before the POI listener, which consumes the click.
            addMapClickListener()
            addPoiClickListener()
            // Placed after loadStyle in the same coroutine, so the first data load and the click
            // listeners follow the style request.
            updateMapData(mapView.mapboxMap.cameraState)
        }

        // Load POIs if a specific destination ID is provided
        arguments?.takeIf { it.containsKey("destination_id") }?.getInt("destination_id")?.let { destinationId ->
            viewModel.loadDestinationById(destinationId)
        } ?: run {
            // Without a destination the first POIs of the default area are drawn from scratch
            viewLifecycleOwner.lifecycleScope.launch { loadPoisAfterDelay() }
            // If no destination, restore the previous camera position
            if (latitude != null && longitude != null && zoomLevel != null) {
                // Runs only when the fragment has no arguments bundle. getInt returns 0 for a
                // missing key, so any bundle gives a non-null id. The fields are set in
                // onViewStateRestored, which runs after onViewCreated, so here they can hold only
                // values kept on this fragment instance from an earlier view.
                mapView.let {
                    it.mapboxMap.setCamera(
                        CameraOptions.Builder()
                            .center(Point.fromLngLat(longitude!!, latitude!!))
                            .zoom(zoomLevel)
                            .build()
                    )
                }
            }
        }

        // Button listeners

        // Hides the bottom dialog when the close button is clicked
        binding.clCloseDialog.setOnClickListener {
            viewModel.setAuxiliaryFlag(false)
        }

        // Navigates to the POI list when the "View All" text is clicked
        binding.tvViewAll.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch { SetupObservers2Action(this@PlacesFragment)() }
        }

        // The preview card, its close button and "View all" follow the selected POI (showPreview)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                binding.clPreview.isVisible = state.showPreview
                binding.clCloseDialog.isVisible = state.showPreview
                binding.tvViewAll.isVisible = state.showPreview
            }
        }

        // Buttons for Route, Layers and User Location
        binding.apply {
            // Button to start route navigation
            icRoute.setOnClickListener {
                handleRouteRequest()
            }

            // Make the filter with categories
            btnFilterPlaces.setOnClickListener {
                viewModel.showDialog()
            }

            // Change the map style
            btnLayers.setOnClickListener(PlacesToolbarClickListener(this, this@PlacesFragment, 1))

            // Move camera to current user location
            btnUserLocation.setOnClickListener {
                // This local zoom shadows the zoomLevel field, and the field is left unchanged.
                val zoomLevel = 7.0

                val currentLocation = viewModel.currentLocation.value.currentLocation

                if (currentLocation != null) {
                    // Center the map on current location with the specified zoom
                    val cameraOptions = CameraOptions.Builder()
                        .center(currentLocation)
                        .zoom(zoomLevel)
                        .build()

                    // setCamera jumps at once, with no animation.
                    this@PlacesFragment.mapView?.mapboxMap?.setCamera(cameraOptions)
                } else {
                    // Show message if location is not available
                    showStyledSnackbar(
                        binding.rootLayout,
                        R.string.route_error_location_unavailable,
                        R.drawable.ic_places_route,
                        R.color.red
                    )
                }
            }

            // Center camera on all POIs on the map
            btnMapCenter.setOnClickListener {
                fitCameraToPois()
            }

            // Sets the map to north orientation
            btnCompass.setOnClickListener {
                val compassAngle = viewModel.compassAngle.value
                val cameraOptions = CameraOptions.Builder()
                    .bearing(0.0) // Norte
                    .build()

                // The returned value is multiplied by 300 to give milliseconds. A value of 2 gives
                // a 600 ms ease to bearing 0.
                val duration = calculateAnimationDuration(compassAngle)

                this@PlacesFragment.mapView?.mapboxMap?.easeTo(
                    cameraOptions,
                    MapAnimationOptions.Builder().duration((duration * 300).toLong()).build()
                )
            }

            // Search box: the text filters the map's POIs (accent-insensitive); the voice button
            // starts speech input, or clears the text once there is some.
            searchViewPlaces.addTextChangedListener(SearchTextWatcher(this@PlacesFragment, this))
            searchViewPlaces.onFocusChangeListener = SearchFocusListener(this)
            cancelButton.setOnClickListener(PlacesToolbarClickListener(this, this@PlacesFragment, 0))
            btnVoiceInputPlaces.setOnClickListener(PlacesClickListener(this@PlacesFragment, 2))
        }
    }

    /**
     * Handles the route request logic when the route button is clicked.
     * Checks permissions, gets current location, and calculates route to selected POI.
     */
    internal fun handleRouteRequest() {
        // The "circle-layer" style layer is dropped before any route work, the same as in
        // selectPoi.
        mapView?.mapboxMap?.getStyle { style ->
            style.removeStyleLayer("circle-layer")
        }

        // Check location permissions
        if (hasLocationPermission(requireContext()).not()) {
            // The result arrives in onRequestPermissionsResult with code 1001. The route is not
            // requested now, so the user must tap again after granting.
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), LOCATION_PERMISSION_REQUEST_CODE
            )
            return
        }

        // Check if route is already active
        val hasActiveRoute = viewModel.state.value.routeInfo != null
        val isBottomSheetVisible = viewModel.getShowBottomSheet().value

        // The route button acts as a toggle. A second tap while a route exists and the sheet is
        // shown cancels the route and resets the state.
        if (hasActiveRoute && isBottomSheetVisible) {
            // Cancel route and return to initial state
            viewModel.cancelRouteAndReset()
            return
        }

        // Show the bottom sheet
        viewModel.showBottomSheet()

        val currentLocation = viewModel.currentLocation.value.currentLocation
        val destinationCoordinates = viewModel.state.value.poiCoordinates

        // Check if both locations have valid coordinates
        if (currentLocation != null && destinationCoordinates != null) {
            // Get route information between current location and destination
            viewModel.fetchRouteInfo(
                currentLocation.longitude(),
                currentLocation.latitude(),
                destinationCoordinates.longitude(),
                destinationCoordinates.latitude(),
                viewModel.state.value.transportMode
            )
        } else {
            // If location information is not available, show an error
            showStyledSnackbar(
                binding.rootLayout,
                R.string.route_error_default,
                R.drawable.ic_places_route,
                R.color.primaryColor
            )
        }
    }

    /**
     * Adjusts the camera on the map to include all points of interest.
     */
    internal fun FragmentPlacesBinding.fitCameraToPois() {
        // Set padding around the edges (100 pixels)
        val padding = EdgeInsets(100.0, 100.0, 100.0, 100.0)

        // mapNotNull drops features whose geometry is not a Point. A null or all-non-point mapPOI
        // falls back to the default point.
        val pointsFromPois = mapPOI?.mapNotNull { feature ->
            val geometry = feature.geometry()
            // Try to cast the geometry to a Point object, or return null if it's not a point
            geometry as? Point
        } ?: emptyList()

        val defaultPoint = Point.fromLngLat(-3.9390668, 40.3229593)

        // If the list is empty, include the default point to ensure the camera doesn't fail
        val finalPoints = if (pointsFromPois.isEmpty()) {
            listOf(defaultPoint)
        } else {
            pointsFromPois.toList()
        }

        // Calculate the optimal camera position for these coordinates
        val cameraOptions = mapView.mapboxMap.cameraForCoordinates(
            finalPoints, // The points whose coordinates will be used to calculate the camera position
            padding, // The distance (in pixels) from the edges of the horizontal map view
            0.0, // The bearing of the camera options (0.0 means it faces north)
            null  // The pitch of the camera options
        )

        // If there is only one point, fly directly to it
        if (finalPoints.size == 1) {
            mapView.mapboxMap.flyTo(
                CameraOptions.Builder()
                    .center(
                        Point.fromLngLat(
                            finalPoints.firstOrNull()?.longitude() ?: -3.9390668,
                            finalPoints.firstOrNull()?.latitude() ?: 40.3229593
                        )
                    )
                    .zoom(4.0)
                    .bearing(0.0)
                    .build(),
                MapAnimationOptions.Builder().duration(3000).build()
            )
        } else {
            // If there are multiple points, ease to the calculated camera position
            mapView.mapboxMap.easeTo(
                cameraOptions,
                // Set the duration of the animation in milliseconds (3 seconds)
                MapAnimationOptions.Builder().duration(3000).build()
            )
        }
    }

    /**
     * Handles tap on a POI point.
     */
    fun handlePoiTap(point: Point) {
        // If there is no map or no pixel position, the tap is ignored.
        val screenCoord = mapView?.mapboxMap?.pixelForCoordinate(point) ?: return

        // Query map features that intersect with the screen point
        mapView?.mapboxMap?.queryRenderedFeatures(
            RenderedQueryGeometry(screenCoord), RenderedQueryOptions(
                listOf("poi-layer-text", "poi-layer-icon", "poi-source"),
                null
            ),
            // The preview card shows the tapped POI; the route follows it once one is drawn
            PoiFeatureQueryCallback(this)
        )
    }

    /**
     * Handles tap on a cluster
     */
    fun handleClusterTap(point: Point): Boolean {
        // Flag to indicate if the tap was handled
        var handled = false

        // Convert the geographic point to screen coordinates
        val screenCoord = mapView?.mapboxMap?.pixelForCoordinate(point)

        // Proceed only if the screen coordinate is valid
        if (screenCoord != null) {
            // Query rendered features located at the clicked screen position
            mapView?.mapboxMap?.queryRenderedFeatures(
                RenderedQueryGeometry(screenCoord),
                RenderedQueryOptions(listOf("cluster-circles"), null)
            ) { result ->
                // Get the first clicked feature, if any
                val clickedFeature = result.value?.firstOrNull()?.queriedFeature?.feature

                // If a feature was clicked
                clickedFeature?.let { feature ->
                    // If the feature is a cluster with point count
                    if (feature.hasProperty("point_count")) {
                        // Get the number of points within the cluster
                        val count = feature.getNumberProperty("point_count").toInt()
                        // Without a camera state the step is added to zoom 0, and the result is
                        // capped at 18 on the next step.
                        val currentZoom = mapView?.mapboxMap?.cameraState?.zoom ?: 0.0
                        // Bigger clusters get a smaller zoom step: 3 points gives +4, 10 gives +3,
                        // 11 gives log10(12)*2 ≈ 2.16, 50 gives log10(51)*2 ≈ 3.41, and 99 gives
                        // log10(100)*1.5 = 3.0.
                        val zoomIncrement =
                            when {
                                count <= 3 ->
                                    4.0

                                count <= 10 ->
                                    3.0

                                count <= 50 ->
                                    log10(count.toFloat() + 1.0) * 2.0

                                else ->
                                    log10(count.toFloat() + 1.0) * 1.5
                            }

                        // Calculate new zoom level
                        val newZoom = minOf(currentZoom + zoomIncrement, 18.0)

                        // Get the geographic coordinates of the cluster center
                        val clusterCenter = feature.geometry() as Point

                        // Animate the camera to the new position
                        mapView?.mapboxMap?.flyTo(
                            CameraOptions.Builder()
                                .center(clusterCenter)
                                .zoom(newZoom)
                                .padding(EdgeInsets(5.0, 5.0, 5.0, 5.0))
                                .build(),
                            MapAnimationOptions.Builder().duration(500).build()
                        )

                        // Mark the tap as handled
                        handled = true
                    }
                }
                // If no cluster layer feature was found, query for POIs instead
                if (result.value.isNullOrEmpty()) {
                    // This runs whenever the cluster query yields no value or an empty list. It
                    // then looks in "poi-layer" at the same screen point.
                    mapView?.mapboxMap?.queryRenderedFeatures(
                        RenderedQueryGeometry(screenCoord),
                        RenderedQueryOptions(
                            listOf("poi-layer"),
                            null
                        )
                    ) { poiResult ->
                        // If POIs were found at the clicked location
                        if (poiResult.isValue && poiResult.value!!.isNotEmpty()) {
                            val poiFeature = poiResult.value!!.first().queriedFeature.feature
                            selectPoi(poiFeature)
                            handled = true
                        }
                    }
                }
                // Without a cluster at this point, the tap goes to the POI layers
                if (clickedFeature?.hasProperty("point_count") != true) handlePoiTap(point)
            }
            handled = true
        }
        // Return whether the tap was handled
        return handled
    }

    /**
     * Selects POI to display its information and fetch route to it.
     */
    internal fun selectPoi(feature: Feature) {

        mapView?.mapboxMap?.getStyle {
            it.removeStyleLayer("circle-layer")
        }

        // Get current location and POI coordinates
        val currentLocation = viewModel.currentLocation.value.currentLocation
        // A non-Point geometry or an unknown current location selects nothing. The circle layer
        // has still been removed by then.
        val poicoordinate = feature.geometry() as? Point

        // Convert feature to ui model to manage POI
        val poiUi = viewModel.toMapPoiUi(feature)

        // Only continue when both coordinates are valid
        if (poicoordinate != null && currentLocation != null) {

            // The selection is stored before the route fetch, so the route request follows the
            // chosen POI.
            viewModel.selectPoi(poiUi.id, poiUi.name, feature)

            // Get route information based on current mode
            viewModel.fetchRouteInfo(
                currentLocation.longitude(),
                currentLocation.latitude(),
                poicoordinate.longitude(),
                poicoordinate.latitude(),
                viewModel.state.value.transportMode
            )
        }
    }

    /**
     * Locks POI clickability and manages synchronous and asynchronous operations.
     * Handles two types of clicks:
     * 1. On cluster layer: clusters points
     * 2. On POI layer: shows individual information
     */
    internal fun addPoiClickListener() {
        // This listener returns true, so every click is reported as consumed. handleClusterTap
        // passes a non-cluster tap on to handlePoiTap.
        mapView?.mapboxMap?.addOnMapClickListener { point ->

            // If the point click corresponds to a cluster, zoom to it and centralize it; otherwise
            // it can be assumed that the point where the click was made corresponds to a POI
            handleClusterTap(point)

            true
        }
    }

    /**
     * Adds only a map listener for the sake of minimizing the bottom sheet.
     */
    internal fun addMapClickListener() {
        // Returns false, so the click is not consumed. The sheet is reset only when no pinch or
        // pan is in progress.
        mapView?.mapboxMap?.addOnMapClickListener { point ->
            // Check if click is on the map (e.g., on the map layer or other layers)
            if (!isMapGestureInProgress) {
                viewModel.setAuxiliaryFlag(false)
            }
            false
        }
    }

    /**
     * Updates the map with POIs within the current camera view.
     * Uses async processing to improve performance with temporal control system.
     */
    internal fun updateMapData(
        cameraState: CameraState? = mapView?.mapboxMap?.cameraState
    ) {
        // Control system to avoid frequent data updates
        val currentTime = System.currentTimeMillis()
        // Throttle on wall-clock time: a call within 300 ms of the last accepted one is dropped,
        // not deferred. With the last update at t=800 and a gesture ending at t=1000, no refresh
        // happens for that gesture.
        if (currentTime - lastUpdateTime < 300) {
            return // Skip if less than 300ms have passed since last update
        }
        lastUpdateTime = currentTime

        // Launch a coroutine in the fragment's lifecycle scope
        viewLifecycleOwner.lifecycleScope.launch {
            updateMapData(this@PlacesFragment, cameraState)
        }
    }

    /**
     * Returns the coordinate bounds visible for the given camera state.
     */
    internal fun getCoordinateBounds(cameraState: CameraState?): CoordinateBounds? {
        // Bounds come from zoom and center alone, so bearing and pitch of the live camera are
        // ignored. A null state or missing map returns null.
        if (cameraState != null) {
            val cameraOptions = CameraOptions.Builder()
                .zoom(cameraState.zoom)
                .center(cameraState.center)
                .build()
            mapView?.mapboxMap?.let {
                return it.coordinateBoundsForCamera(cameraOptions)
            }
        }
        return null
    }

    @SuppressLint("MissingPermission")
    private fun enableLocationTracking() {
        mapView?.let { map ->
            // Configura el location puck
            map.location.setLocationPuck(createDefault2DPuck(true))

            map.location.enabled = true
            map.location.puckBearing = PuckBearing.COURSE

            val viewportPlugin = map.viewport
            // The follow state holds pitch 0, zoom 17, and bearing tied to the puck, which itself
            // uses course. The immediate transition jumps to it without animation.
            val followState = viewportPlugin.makeFollowPuckViewportState(
                FollowPuckViewportStateOptions.Builder()
                    .pitch(0.0)
                    .bearing(FollowPuckViewportStateBearing.SyncWithLocationPuck)
                    .zoom(17.0)
                    .build()
            )

            viewportPlugin.transitionTo(
                targetState = followState,
                transition = viewportPlugin.makeImmediateViewportTransition()
            )

            // Started from the view lifecycle scope, so it is cancelled with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.refreshCurrentLocation(false)
            }
        }
    }

    // Lifecycle methods
    /**
     * Saves the current map state (location and zoom).
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Save current map state
        val cameraState = getCameraState()
        outState.apply {
            // These are the same fallback point and zoom 4.0 used by fitCameraToPois, applied when
            // the map has no camera state.
            putDouble("latitude", cameraState?.center?.latitude() ?: 40.3229593)
            putDouble("longitude", cameraState?.center?.longitude() ?: -3.9390668)
            putDouble("zoomLevel", cameraState?.zoom ?: 4.0)
        }
    }

    /**
     * Restores the saved position when returning to the fragment.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Restore saved values if available
        latitude = savedInstanceState?.getDouble("latitude")
        // getDouble returns 0.0 for a missing key. A bundle without these keys therefore centres
        // the camera at (0, 0) with zoom 0. A null bundle leaves all three null and the camera
        // untouched.
        longitude = savedInstanceState?.getDouble("longitude")
        zoomLevel = savedInstanceState?.getDouble("zoomLevel")

        // Update map with saved position
        if (latitude != null && longitude != null && zoomLevel != null) {
            mapView.let {
                it?.mapboxMap?.setCamera(
                    CameraOptions.Builder()
                        .center(Point.fromLngLat(longitude!!, latitude!!))
                        .zoom(zoomLevel)
                        .build()
                )
            }
        }
    }

    internal fun getCameraState() = mapView?.mapboxMap?.cameraState

    /**
     * Steps of the north-up ease: one per started quarter turn away from north (at least one).
     */
    private fun calculateAnimationDuration(angle: Int): Int {
        val turn = Math.abs(((angle % 360) + 540) % 360 - 180)
        return maxOf(1, (turn + 89) / 90)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the voice input request
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            val results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // Only the first recognition result is used.
            val spokenText = results?.get(0)
            binding.searchViewPlaces.setText(spokenText)
        }
    }

    /**
     * Re-registers after onStop unregistered it. onPause does not unregister, so readings continue
     * until onStop.
     */
    override fun onResume() {
        super.onResume()
        // Restart sensor listener when fragment resumes
        compassSensor?.also { sensor ->
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared on every pause. The sheet collector only sets the card title when this flag is
        // false.
        viewModel.setAuxiliaryFlag(false)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Only process compass readings
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            // For this sensor values[0] is the azimuth in degrees. toInt truncates, so 359.7
            // becomes 359.
            val azimuth = event.values[0]

            viewModel.setCompassAngle(azimuth.toInt())
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Not needed for compass
    }

    override fun onStop() {
        super.onStop()
        sensorManager.unregisterListener(this)
    }

    /**
     * Cleans up resources when the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // This cancels every coroutine started from the view lifecycle scope, including the flow
        // collectors set up in onViewCreated.
        viewLifecycleOwner.lifecycleScope.coroutineContext[Job]?.let { rootJob ->
            rootJob.children.forEach { childJob ->
                childJob.cancel()
            }
        }

        currentPois.clear()
        poiViewMap.clear()

        // Stop sensor listening
        sensorManager.unregisterListener(this)

        viewModel.clearPois()
        // Releases map resources. The mapView field still points at the destroyed view afterwards.
        mapView?.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // Only the first entry decides, which is ACCESS_FINE_LOCATION given the request order.
            // Coarse-only approval counts as denied here.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, enable location tracking
                enableLocationTracking()
            } else {
                // Permission denied
                Toast.makeText(
                    context,
                    "Location permission is required to show your position on the map",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Refreshes the POI and source layers on the map by removing existing ones
     * and adding them again to ensure a consistent visual state.
     *
     * @param style The Mapbox Style instance where layers will be modified.
     * @param pois The list of points of interest (POIs) to display on the map.
     * @param styleHasChanged Whether the map style has changed.
     */
    internal fun refreshPoiLayers(style: Style, pois: List<Feature>, styleHasChanged: Boolean) {
        // Layers are removed before the source they read from, because a source still used by a
        // layer cannot be removed. Any failure here is ignored.
        try {
            // Remove the existing POI icon layer if it exists.
            style.removeStyleLayer("poi-layer-icon")
            // Remove the existing POI text layer if it exists.
            style.removeStyleLayer("poi-layer-text")
            // Remove the existing POI source if it exists.
            style.removeStyleSource("poi-source")
        } catch (e: Exception) {
            // Exception is caught silently in case layers or source do not exist.
        }

        // Add the POI layers and source again to reflect new state or data.
        viewModel.setupMapStyleLayers.addLayers(style, styleHasChanged)

        // With an empty list the re-added source keeps whatever data addPoiLayers gives it.
        if (pois.isNotEmpty()) {
            viewModel.changeMapStyleLayers.addPoiFeatures(style, pois)
        }
    }

    companion object {
        /**
         * Must differ from the voice input request code 1 used in onActivityResult.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1001
    }
}
