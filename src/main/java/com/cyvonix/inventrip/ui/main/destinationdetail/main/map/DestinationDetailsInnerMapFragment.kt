/*
 * Shows one destination's points of interest on a Mapbox map, with search, type filters, a
 * compass, user location tracking and routing to a selected POI. onViewCreated connects the views
 * to listeners and starts coroutines tied to the view lifecycle that set up the map, load the
 * destination named in the navigation arguments, observe view model state and style events, and
 * load the initial POIs. The companion helpers own the style layers: POIs are drawn as icon and
 * text layers on "poi-source" when no filter is set, or as cluster layers on "cluster-source" when
 * any type, tourist type or subtype filter is set. Map taps are resolved by converting the tap to
 * a screen pixel and querying rendered features there, zooming into a cluster or selecting the
 * first POI hit. Orientation sensor readings feed the compass angle in the view model, with the
 * listener registered in onViewCreated and onResume and removed in onStop and onDestroyView.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.addGeoJSONSourceFeatures
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.locationcomponent.createDefault2DPuck
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.viewport
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.CurrentLocation
import com.cyvonix.inventrip.databinding.FragmentPlacesBinding
import com.cyvonix.inventrip.ui.main.common.CustomSensorEventListener
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.MapPoiUi
import com.cyvonix.inventrip.utils.hasLocationPermission
import com.cyvonix.inventrip.utils.showStyledSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.log10
import kotlin.math.min
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

/**
 * Hilt-injected fragment that also acts as the orientation sensor listener. Package helpers such
 * as StateObserver, PoiNavigationAction and MapClickListener take this instance and read its
 * internal members, which is why several fields are internal instead of private.
 */
@AndroidEntryPoint
class DestinationDetailsInnerMapFragment : Hilt_DestinationDetailsInnerMapFragment<FragmentPlacesBinding>(
    FragmentPlacesBinding::inflate
), CustomSensorEventListener {
    /**
     * Scoped to this fragment. It holds the state flows, the layer helpers (setupMapStyleLayers,
     * changeMapStyleLayers) and the route requests that the rest of the class drives.
     */
    val viewModel: DestinationInnerMapViewModel by viewModels()

    /**
     * Assigned in onViewCreated, which runs before onResume, onStop and onDestroyView, so those
     * callbacks can use it without a check.
     */
    private lateinit var sensorManager: SensorManager

    /**
     * Stays null when the device reports no orientation sensor; then no listener is registered and
     * the compass angle is never updated from here.
     */
    private var compassSensor: Sensor? = null

    internal var currentStyle: String? = null

    /**
     * Null until onViewCreated assigns it, so helpers called earlier go through ?. and do nothing.
     */
    internal var mapView: MapView? = null

    /**
     * POI features that fitCameraToPois frames; null or an empty list makes it fall back to one
     * fixed point.
     */
    internal var mapPOI: List<Feature>? = null

    /**
     * Concurrent key set, so adds and removes from different threads don't corrupt it; features
     * that are equal are kept only once.
     */
    internal val currentPois = ConcurrentHashMap.newKeySet<Feature>()

    internal var destinationCoordinates: com.mapbox.geojson.Point? = null

    private val args: DestinationDetailsInnerMapFragmentArgs by navArgs()

    /**
     * The lint warning is suppressed because enableLocationTracking, which is wired up here,
     * checks the permission itself before enabling the location component.
     */
    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.icRoute.visibility = View.VISIBLE
        // From Android 15 apps are drawn edge to edge by default. Zeroing the root padding and
        // returning CONSUMED stops child views from receiving the insets, and clipToPadding false
        // lets content show in the padding area.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding.rootLayout.clipToPadding = false
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) {
                view: View, _: WindowInsetsCompat ->
                view.setPadding(0, 0, 0, 0)
                WindowInsetsCompat.CONSUMED
            }
        }

        // Compose content is set in the two hosting views; each one receives this fragment so it
        // can read the view model and fields.
        binding.composableRouteBottomSheet.setContent {
            OnViewCreatedContent(this@DestinationDetailsInnerMapFragment).Content()
        }

        binding.placesFilterComposableView.setContent {
            InnerMapContent(this@DestinationDetailsInnerMapFragment)()
        }

        sensorManager =
            requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // getDefaultSensor returns null when there is no such sensor, and the null check keeps
        // compassSensor null in that case.
        sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION).also { mSensor ->
            if (mSensor != null) {
                compassSensor = mSensor
            }
        }

        // The listener is registered here and again in onResume; onStop removes it, and onResume
        // is where it comes back after the fragment returns to the foreground.
        compassSensor?.also { mEditeSensor ->
            sensorManager.registerListener(
                this,
                mEditeSensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }

        mapView = binding.mapView

        // Every coroutine launched on viewLifecycleOwner.lifecycleScope is cancelled when the view
        // is destroyed, so these jobs don't outlive the binding they use.
        viewLifecycleOwner.lifecycleScope.launch {
            setUpMapBoxLifecycle()
        }

        val destinationId = args.destinationId
        // The destination id comes from the navigation arguments and is loaded once per view
        // creation.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.getDestinationById(destinationId) }

        binding.clCloseDialog.setOnClickListener {
            findNavController().navigateUp()
        }

        // When opened with the "from_places" argument, this button only navigates back; otherwise
        // it hands off to PoiNavigationAction.
        binding.tvViewAll.setOnClickListener {
            if (arguments?.getBoolean("from_places", false) == true) {
                findNavController().navigateUp()
                return@setOnClickListener
            }
            // Otherwise the selected POI opens in its own screen.
            viewLifecycleOwner.lifecycleScope.launch { PoiNavigationAction(this@DestinationDetailsInnerMapFragment).run() }
        }

        // Each observer is started in its own launch so that they run concurrently; a collector
        // that never returns would otherwise keep the following ones from starting.
        viewLifecycleOwner.lifecycleScope.launch {
            StateObserver(this@DestinationDetailsInnerMapFragment).run()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            MapStyleEventObserver(this@DestinationDetailsInnerMapFragment).run()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeMapState()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The layer is read once at launch, so later changes to selectedMapLayer do not re-run
            // this action. Any value other than "satellite" or "hybrid" passes false for both
            // flags.
            val layer = viewModel.state.value.selectedMapLayer
            FilteredPoisAction(this@DestinationDetailsInnerMapFragment, layer == "satellite", layer == "hybrid").run()
        }
        binding.icRoute.setOnClickListener {
            startRoute(this)
        }

        binding.btnLayers.setOnClickListener {
            MapControlsClickListener(binding, this, 1).onClick(it)
        }

        binding.btnUserLocation.setOnClickListener {
            enableLocationTracking()
        }

        binding.btnMapCenter.setOnClickListener {
            fitCameraToPois(binding, this)
        }

        binding.btnCompass.setOnClickListener {
            viewModel.toggleCompass()
        }

        binding.btnBack.visibility = View.VISIBLE
        // When opened from the places flow, the whole back stack of the parent manager is popped
        // and the hosting activity is finished, with any exception from finish logged. Otherwise
        // it is an ordinary navigateUp.
        binding.btnBack.setOnClickListener {
            if (arguments?.getBoolean("from_places", false) == true) {
                parentFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )

                try {
                    activity?.finish()
                } catch (e: Exception) {
                    Timber.e("Error finishing activity: ${e.message}")
                }
                return@setOnClickListener
            }
            findNavController().navigateUp()
        }

        binding.btnFilterPlaces.setOnClickListener {
            viewModel.showDialog()
        }

        binding.btnVoiceInputPlaces.setOnClickListener {
            NavigationClickListener(this, 2).onClick(it)
        }

        val searchEditText = binding.searchViewPlaces

        // Two watchers are attached. SearchTextWatcher receives the binding, and the anonymous one
        // below only switches which buttons are visible.
        searchEditText.addTextChangedListener(SearchTextWatcher(this, binding))

        searchEditText.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Non-empty text shows the cancel button and hides the filter and voice buttons;
            // clearing the text restores them.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.isNotEmpty() == true) {
                    binding.cancelButton.visibility = View.VISIBLE
                    binding.btnFilterPlaces.visibility = View.GONE
                    binding.btnVoiceInputPlaces.visibility = View.GONE
                } else {
                    binding.cancelButton.visibility = View.GONE
                    binding.btnFilterPlaces.visibility = View.VISIBLE
                    binding.btnVoiceInputPlaces.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Gaining focus shows cancel even while the field is empty. Losing focus restores the
        // filter and voice buttons only if the field is empty, so a typed query keeps cancel
        // visible.
        searchEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.cancelButton.visibility = View.VISIBLE
                binding.btnFilterPlaces.visibility = View.GONE
                binding.btnVoiceInputPlaces.visibility = View.GONE
            } else if (binding.searchViewPlaces.text.isNullOrEmpty()) {
                binding.cancelButton.visibility = View.GONE
                binding.btnFilterPlaces.visibility = View.VISIBLE
                binding.btnVoiceInputPlaces.visibility = View.VISIBLE
            }
        }

        binding.cancelButton.setOnClickListener {
            // The text is cleared before focus is cleared, so when the focus listener runs it sees
            // an empty field and restores the buttons; the explicit visibility calls below set the
            // same final state.
            binding.searchViewPlaces.text?.clear()
            binding.searchViewPlaces.clearFocus()
            MapControlsClickListener(binding, this, 0).onClick(it)

            binding.cancelButton.visibility = View.GONE
            binding.btnFilterPlaces.visibility = View.VISIBLE
            binding.btnVoiceInputPlaces.visibility = View.VISIBLE
        }

        viewLifecycleOwner.lifecycleScope.launch {
            FilterIndicatorBinder(this@DestinationDetailsInnerMapFragment, binding)()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            InitialPoiLoader(this@DestinationDetailsInnerMapFragment)()
        }
    }

    /**
     * With permission, shows a 2D puck whose bearing follows the course, then jumps with no
     * animation to a follow-puck viewport at zoom 17, pitch 0 and a bearing synced to the puck.
     * Without permission it only asks for it, and tracking is not started by this call.
     */
    @SuppressLint("MissingPermission")
    internal fun enableLocationTracking() {
        if (requireContext().hasLocationPermission()) {
            mapView?.let {
                it.location.locationPuck = createDefault2DPuck(withBearing = true)
                it.location.enabled = true
                it.location.puckBearing = PuckBearing.COURSE

                val followPuckViewportState =
                    it.viewport.makeFollowPuckViewportState(
                        FollowPuckViewportStateOptions.Builder()
                            .pitch(0.0)
                            .bearing(FollowPuckViewportStateBearing.SyncWithLocationPuck)
                            .zoom(17.0)
                            .build()
                    )

                it.viewport.transitionTo(
                    targetState = followPuckViewportState,
                    transition = it.viewport.makeImmediateViewportTransition()
                )
            }
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Asks for both fine and coarse location under request code 1001, the same code startRoute
     * uses.
     */
    private fun requestLocationPermission() {
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    /**
     * Redraws the non-clustered POI layers. The two layers are removed before their source because
     * a source still referenced by a layer can't be removed; exceptions are ignored, which covers
     * the first render when nothing exists yet. Base layers are always added again, but features
     * are only added for a non-empty list.
     */
    fun renderPois(style: Style, pois: List<Feature>, isDarkMode: Boolean) {
        try {
            style.removeStyleLayer("poi-layer-icon")
            style.removeStyleLayer("poi-layer-text")
            style.removeStyleSource("poi-source")
        } catch (e: Exception) {
            // Failures while removing the previous POI layers are ignored
        }
        viewModel.setupMapStyleLayers.addLayers(style, isDarkMode)
        if (pois.isNotEmpty()) {
            viewModel.changeMapStyleLayers.addPoiFeatures(style, pois)
        }
    }

    fun startRouteToPoi(feature: Feature) {
        // Clearing old route layers and the route source happens in the getStyle callback, so it
        // may run after the route request below has already been sent.
        mapView?.mapboxMap?.getStyle { style ->
            listOf("route-casing-layer", "route-layer", "route-destination-marker").forEach { layerId ->
                if (style.styleLayerExists(layerId)) {
                    style.removeStyleLayer(layerId)
                }
            }
            if (style.styleSourceExists("route-source")) {
                style.removeStyleSource("route-source")
            }
        }

        // The route runs from the last known location stored in the view model to the feature's
        // point. If the feature geometry is not a Point or no location is known, nothing is
        // selected and no route is requested.
        val currentLocation = (viewModel.currentLocation.value as CurrentLocation).currentLocation
        val point = feature.geometry() as? Point
        val poiUi: MapPoiUi = viewModel.toMapPoiUi(feature)
        if (point != null && currentLocation != null) {
            viewModel.selectPoi(poiUi.id, poiUi.name, feature)
            viewModel.fetchRouteInfo(
                originLongitude = currentLocation.longitude(),
                originLatitude = currentLocation.latitude(),
                destinationLongitude = point.longitude(),
                destinationLatitude = point.latitude(),
                profile = MapFragmentUtils.getViewStateValue(this).transportMode
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles request code 1 only when the activity succeeded and returned data. EXTRA_RESULTS
        // lists the speech recognition matches, and the first one goes into the search field,
        // which fires both text watchers.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            val spokenText = result?.get(0).orEmpty()
            binding.searchViewPlaces.setText(spokenText)
        }
    }

    /**
     * Accuracy changes are ignored; only azimuth values are used.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * values[0] of an orientation event is the azimuth in degrees. toInt truncates it, so 123.7
     * becomes 123 before it reaches the view model.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            val azimuth = event.values[0]
            viewModel.setCompassAngle(azimuth.toInt())
        }
    }

    override fun onResume() {
        super.onResume()

        compassSensor?.also { mEditeSensor ->
            sensorManager.registerListener(
                this,
                mEditeSensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    /**
     * Sensor updates stop whenever the fragment is no longer visible, and onResume registers the
     * listener again.
     */
    override fun onStop() {
        super.onStop()
        sensorManager.unregisterListener(this)
    }

    /**
     * The listener is removed once more in case onStop did not run, and the view model's POI lists
     * are cleared along with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sensorManager.unregisterListener(this)
        viewModel.clearPoiLists()
    }

    companion object {
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1001

        /**
         * Removes the cluster layers, then their source, clears the cluster data kept by
         * changeMapStyleLayers and adds the base layers again. An exception at any step skips the
         * remaining steps and is only logged.
         */
        @JvmStatic
        internal fun resetMapLayers(
            fragment: DestinationDetailsInnerMapFragment,
            style: Style,
            isDarkMode: Boolean
        ) {
            try {
                // Remove the existing cluster layers and source
                listOf("cluster-count", "cluster-circles", "poi-layer").forEach { layerId ->
                    if (style.styleLayerExists(layerId)) {
                        style.removeStyleLayer(layerId)
                    }
                }
                if (style.styleSourceExists("cluster-source")) {
                    style.removeStyleSource("cluster-source")
                }

                fragment.viewModel.changeMapStyleLayers.clearClusterData()
                fragment.viewModel.setupMapStyleLayers.addLayers(style, isDarkMode)

            } catch (e: Exception) {
                Timber.e("Error resetting map layers: ${e.message}")
            }
        }

        /**
         * Adds a MapClickListener of type 0 to the map; nothing happens if the map view is not set
         * yet.
         */
        @JvmStatic
        internal fun registerMapClickListener(fragment: DestinationDetailsInnerMapFragment) {
            fragment.mapView?.mapboxMap?.let {
                it.addOnMapClickListener(MapClickListener(fragment, 0))
            }
        }

        @JvmStatic
        internal fun registerSecondaryMapClickListener(fragment: DestinationDetailsInnerMapFragment) {
            fragment.mapView?.mapboxMap?.let {
                // MapClickListener type 1 reports every tap as consumed by this listener.
                it.addOnMapClickListener(MapClickListener(fragment, 1))
            }
        }

        /**
         * Converts the tapped coordinate to a screen pixel and queries the "cluster-circles" layer
         * there, passing the shared BooleanRef to zoomToCluster so the callback can mark the tap
         * handled. A null map or pixel leaves the flag false.
         */
        @JvmStatic
        fun handleMapClick(
            fragment: DestinationDetailsInnerMapFragment,
            point: com.mapbox.geojson.Point
        ): Boolean {
            val handled = Ref.BooleanRef()

            val screenPoint = fragment.mapView?.mapboxMap?.pixelForCoordinate(point)

            screenPoint?.let { sp ->
                fragment.mapView?.mapboxMap?.queryRenderedFeatures(
                    RenderedQueryGeometry(sp),
                    RenderedQueryOptions(listOf("cluster-circles"), null)
                ) { result ->
                    zoomToCluster(fragment, handled, sp, result)
                }
            }

            return handled.element
        }

        /**
         * Collects the Point geometries of mapPOI, dropping any other geometry type. With none
         * left it uses a single fixed point, then computes a camera that fits the points inside
         * 100 px of padding with bearing 0 and eases to it over 3 seconds.
         */
        @JvmStatic
        internal fun fitCameraToPois(
            binding: FragmentPlacesBinding,
            fragment: DestinationDetailsInnerMapFragment
        ) {
            val bounds = EdgeInsets(100.0, 100.0, 100.0, 100.0) // padding alrededor de los bordes
            val coordinates = fragment.mapPOI?.mapNotNull {
                (it.geometry() as? com.mapbox.geojson.Point)
            } ?: emptyList()

            val coords = coordinates.ifEmpty {
                listOf(
                    com.mapbox.geojson.Point.fromLngLat(-3.9390668, 40.3229593)
                )
            }

            val options: CameraOptions = binding.mapView.mapboxMap.cameraForCoordinates(
                coords, bounds, 0.0, null
            )

            if (coords.isEmpty()) {
                val defaultPoint = coords.getOrNull(0)

                binding.mapView.mapboxMap.flyTo(
                    CameraOptions.Builder()
                        .center(
                            com.mapbox.geojson.Point.fromLngLat(
                                defaultPoint?.longitude() ?: -3.9390668,
                                defaultPoint?.latitude() ?: 40.3229593
                            )
                        )
                        .zoom(4.0)
                        .bearing(0.0)
                        .build(),
                    MapAnimationOptions.Builder()
                        .duration(3000)
                        .build()
                )
            } else {
                binding.mapView.mapboxMap.easeTo(
                    options,
                    MapAnimationOptions.Builder().duration(3000).build()
                )
            }
        }

        /**
         * Acts as a route toggle for the selected POI. It always clears any drawn route first.
         * Without location permission it asks for it and stops. If route info exists and the
         * bottom sheet is showing, it resets the route and stops. Otherwise it shows the sheet and
         * requests a route.
         */
        @JvmStatic
        internal fun startRoute(fragment: DestinationDetailsInnerMapFragment) {
            fragment.mapView?.mapboxMap?.getStyle { style ->
                listOf("route-casing-layer", "route-layer", "route-destination-marker").forEach { layerId ->
                    if (style.styleLayerExists(layerId)) {
                        style.removeStyleLayer(layerId)
                    }
                }
                if (style.styleSourceExists("route-source")) {
                    style.removeStyleSource("route-source")
                }
            }

            val context = fragment.requireContext()
            if (!context.hasLocationPermission()) {
                fragment.requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    ),
                    LOCATION_PERMISSION_REQUEST_CODE
                )
                return
            }

            if (MapFragmentUtils.getViewStateValue(fragment).routeInfo != null && fragment.viewModel.showBottomSheet.value as Boolean) {
                fragment.viewModel.resetRoute()
                return
            }

            fragment.viewModel.showBottomSheet()

            val newLocation = (fragment.viewModel.currentLocation.value as CurrentLocation).currentLocation
            val destination = MapFragmentUtils.getViewStateValue(fragment).poiCoordinates
            // The route needs both the last known location and the selected POI's coordinates from
            // the view state; if either is missing, a snackbar shows the default route error.
            if (newLocation != null && destination != null) {
                fragment.viewModel.fetchRouteInfo(
                    originLongitude = newLocation.longitude(),
                    originLatitude = newLocation.latitude(),
                    destinationLongitude = destination.longitude(),
                    destinationLatitude = destination.latitude(),
                    profile = MapFragmentUtils.getViewStateValue(fragment).transportMode
                )
            } else {
                showStyledSnackbar(
                    fragment.binding.rootLayout,
                    R.string.route_error_default,
                    R.drawable.ic_places_route,
                    R.color.primaryColor
                )
            }
        }

        /**
         * Queries the POI icon and text layers at the tapped pixel. An empty result clears the
         * bottom sheet flag; otherwise FirstPoiQueryCallback takes the result.
         */
        @JvmStatic
        fun handlePoiTap(
            fragment: DestinationDetailsInnerMapFragment,
            point: com.mapbox.geojson.Point
        ) {
            val screenPoint = fragment.mapView?.mapboxMap?.pixelForCoordinate(point)

            if (screenPoint != null) {
                fragment.mapView?.mapboxMap?.queryRenderedFeatures(
                    RenderedQueryGeometry(screenPoint),
                    RenderedQueryOptions(
                        listOf("poi-layer-text", "poi-layer-icon", "poi-source"),
                        null
                    ),
                    fun(result: Expected<String, List<QueriedRenderedFeature>>) {
                        // value is null when the Expected carries an error, so a failed query is
                        // treated like a tap on empty map.
                        val queriedFeatures = result.value
                        if (queriedFeatures.isNullOrEmpty()) {
                            fragment.viewModel.setBottomSheetFlag(false)
                        } else {
                            // The first hit fills the preview card and is selected
                            FirstPoiQueryCallback(fragment).run(result)
                        }
                    })
            }
        }

        /**
         * Runs with the result of the cluster query. A hit on a cluster flies toward it; a miss
         * queries "poi-layer" at the same pixel and lets PoiQueryCallback handle the tap.
         */
        private fun zoomToCluster(
            fragment: DestinationDetailsInnerMapFragment,
            handled: Ref.BooleanRef,
            screenPoint: com.mapbox.maps.ScreenCoordinate,
            result: Expected<String, List<QueriedRenderedFeature>>
        ) {
            val clusterFeatures = result.value
            if (!clusterFeatures.isNullOrEmpty()) {
                val feature = clusterFeatures.firstOrNull()?.queriedFeature?.feature
                feature?.let { clusterFeature ->
                    if (clusterFeature.hasProperty("point_count")) {
                        val pointCount = clusterFeature.getNumberProperty("point_count").toInt()
                        val currentZoom =
                            fragment.mapView?.mapboxMap?.cameraState?.zoom ?: 0.0

                        // Larger clusters zoom in by a smaller step
                        val zoomIncreaseFactor = when {
                            pointCount <= 3 -> 4.0
                            pointCount <= 10 -> 3.0
                            pointCount <= 50 -> 2.0 * log10(pointCount.toFloat() + 1.0)
                            else -> 1.5 * log10(pointCount.toFloat() + 1.0)
                        }

                        // The target is capped at zoom 18, so a zoom of 15 plus a step of 4.0 ends
                        // at 18 instead of 19. A missing camera state counts as zoom 0.
                        val targetZoom = min(currentZoom + zoomIncreaseFactor, 18.0)

                        // The cast throws if a cluster feature's geometry is not a Point.
                        val clusterPoint = clusterFeature.geometry() as com.mapbox.geojson.Point

                        fragment.mapView?.mapboxMap?.let { mapboxMap ->
                            mapboxMap.flyTo(
                                CameraOptions.Builder()
                                    .center(clusterPoint)
                                    .zoom(targetZoom)
                                    .padding(EdgeInsets(5.0, 5.0, 5.0, 5.0))
                                    .build(),
                                MapAnimationOptions.Builder()
                                    .duration(500L)
                                    .build()
                            )
                        }

                        handled.element = true
                    }
                }
            } else {
                fragment.mapView?.mapboxMap?.queryRenderedFeatures(
                    RenderedQueryGeometry(screenPoint),
                    RenderedQueryOptions(listOf("poi-layer"), null),
                    // The first POI hit fills the preview card, is selected and marks the tap handled
                    PoiQueryCallback(fragment, handled)
                )
            }
        }

        /**
         * Clears the cluster layers, the POI icon and text layers, and both sources, in that order
         * so no source is removed while a layer still uses it. If any type, tourist type or icon
         * subtype filter is set, it draws clustered layers (only for a non-empty list); with no
         * filter it falls back to renderPois.
         */
        @JvmStatic
        internal fun refreshMapLayers(
            fragment: DestinationDetailsInnerMapFragment,
            style: Style,
            pois: List<Feature>,
            isDarkMode: Boolean
        ) {
            try {
                listOf("cluster-count", "cluster-circles", "poi-layer").forEach { layerId ->
                    if (style.styleLayerExists(layerId)) {
                        style.removeStyleLayer(layerId)
                    }
                }


                listOf("poi-layer-icon", "poi-layer-text").forEach { layerId ->
                    if (style.styleLayerExists(layerId)) {
                        style.removeStyleLayer(layerId)
                    }
                }

                listOf("poi-source", "cluster-source").forEach { sourceId ->
                    if (style.styleSourceExists(sourceId)) {
                        style.removeStyleSource(sourceId)
                    }
                }

                fragment.viewModel.changeMapStyleLayers.clearClusterData()

            } catch (e: Exception) {
                Timber.e("Error cleaning up layers: ${e.message}")
            }

            // The view state is read separately for each check, so the selected types and tourist
            // types can come from two different reads.
            val activeFilters = MapFragmentUtils.getViewStateValue(fragment).selectedTypes.isNotEmpty() ||
                    MapFragmentUtils.getViewStateValue(fragment).selectedTouristTypes.isNotEmpty() ||
                    fragment.viewModel.getIconTypes().isNotEmpty()

            if (activeFilters) {
                try {
                    listOf("cluster-count", "cluster-circles", "poi-layer").forEach { layerId ->
                        if (style.styleLayerExists(layerId)) {
                            style.removeStyleLayer(layerId)
                        }
                    }

                    if (style.styleSourceExists("cluster-source")) {
                        style.removeStyleSource("cluster-source")
                    }
                } catch (e: Exception) {
                    Timber.e("Error removing layers: ${e.message}")
                }

                if (pois.isNotEmpty()) {
                    fragment.viewModel.changeMapStyleLayers.addClusterLayers(style, pois, isDarkMode)
                }
            } else {
                fragment.renderPois(style, pois, isDarkMode)
            }
        }

        /**
         * Updates the layers without removing them first. With a filter set it replaces the
         * cluster layers, but an empty list leaves the current ones in place. With no filter it
         * adds features to an existing "poi-source"; if that source is missing or not a
         * GeoJsonSource nothing is added, so a full render through renderPois or refreshMapLayers
         * has to happen first.
         */
        @JvmStatic
        internal fun updatePoiLayers(
            fragment: DestinationDetailsInnerMapFragment,
            style: Style,
            pois: List<Feature>,
            isDarkMode: Boolean
        ) {
            val selectedSubtypes = fragment.viewModel.getIconTypes()

            val noFiltersActive = MapFragmentUtils.getViewStateValue(fragment).selectedTypes.isEmpty() &&
                    MapFragmentUtils.getViewStateValue(fragment).selectedTouristTypes.isEmpty() &&
                    selectedSubtypes.isEmpty()

            if (!noFiltersActive) {
                if (pois.isNotEmpty()) {
                    fragment.viewModel.changeMapStyleLayers.replaceClusterLayers(style, pois, isDarkMode)
                }
                return
            }

            if (pois.isNotEmpty()) {
                val source = style.getSource("poi-source") as? GeoJsonSource
                if (source != null) {
                    // addGeoJSONSourceFeatures adds to the features already in the source and does
                    // not replace them.
                    source.addGeoJSONSourceFeatures(pois)

                    fragment.viewModel.changeMapStyleLayers.addPoiFeatures(style, pois)
                }
            }
        }
    }
}
