/*
 * Shows a trip's points of interest on a Mapbox map, with clustering, switching between map
 * layers, a compass dialog and following the user's location. onViewCreated sets a starting
 * camera, loads a day or night style and starts three collectors on the shared view model: the UI
 * state drives the Compose dialogs and the preview card, the filtered POI list drives the cluster
 * layers and a one-time camera fit, and changes of layer or destination reload the style or move
 * the camera. Each style load clears the cluster data. onStyleLoaded then rebuilds the layers from
 * the cached POIs and reinstalls the single map click listener. A tap queries the POI layer and
 * then the cluster layer, showing a preview or zooming in. Orientation sensor readings feed the
 * compass angle into the view model.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.map

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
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
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.local.entity.DestinationEntity
import com.cyvonix.inventrip.databinding.FragmentTripDetailsMapBinding
import com.cyvonix.inventrip.ui.main.common.BaseFragment
import com.cyvonix.inventrip.ui.main.common.CustomSensorEventListener
import com.cyvonix.inventrip.ui.main.common.ErrorDialogFragment
import com.cyvonix.inventrip.ui.main.composable.CompassDialog
import com.cyvonix.inventrip.ui.main.composable.MapTypePickerDialog
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel.TripDetailsViewModel
import com.cyvonix.inventrip.ui.main.poi.PointOfInterestActivity
import com.cyvonix.inventrip.ui.theme.AppTheme
import com.cyvonix.inventrip.utils.buildCameraBounds
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.log10
import kotlin.math.min
import timber.log.Timber

/**
 * Hilt fragment that passes its binding inflater to the base class and also acts as the sensor
 * listener for compass updates.
 */
@AndroidEntryPoint
class TripDetailsMapFragment :
    Hilt_TripDetailsMapFragment<FragmentTripDetailsMapBinding>(
        FragmentTripDetailsMapBinding::inflate
    ), CustomSensorEventListener {

    /**
     * Supplies the trip and destination ids, read once at the end of onViewCreated.
     */
    private val args: TripDetailsMapFragmentArgs by navArgs()
    private var mapView: MapView? = null
    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * the activity's other fragments.
     */
    internal val viewModel: TripDetailsViewModel by activityViewModels()
    /**
     * Last non-empty POI list. Empty or null updates do not replace it, so a style reload can
     * re-add clusters and the center button can still frame the last POIs.
     */
    private var currentPois: List<Feature> = emptyList()
    /**
     * Null until the first style finishes loading and again after onDestroyView. POI updates that
     * arrive while it is null are only cached.
     */
    private var currentStyle: Style? = null
    private var mapStyleObserverJob: Job? = null
    private var poisObserverJob: Job? = null
    /**
     * Layer key of the loaded style. "satellite" and "hybrid" pick their own styles and any other
     * key uses the day or night style. It is reset in onDestroyView so a recreated view reloads
     * from scratch.
     */
    private var currentMapLayer: String = "map"
    /**
     * Last point the camera flew to, used to skip repeated flights when the state emits again for
     * the same destination.
     */
    private var destinationCoordinates: Point? = null
    private lateinit var sensorManager: SensorManager
    private var compassSensor: Sensor? = null
    /**
     * Kept so the exact lambda instance can be removed before a new one is added, leaving one
     * listener per map.
     */
    private var mapClickListener: ((Point) -> Boolean)? = null
    /**
     * Once true, POI updates stop refitting the camera. It is set after the first automatic fit or
     * a tap on the center button.
     */
    private var doNotZoomOut: Boolean = false

    companion object {
        /**
         * The night and day styles are chosen by the system UI mode, and the satellite and hybrid
         * styles by the selected layer.
         */
        private const val MAPBOX_NIGHT_STYLE_URL = "mapbox://styles/example-account/clq8cqtga004401nw0rz47uu3"
        private const val MAPBOX_DAY_STYLE_URL =
            "mapbox://styles/example-account/cjtihvrot1a8g1fmjoa6qy2d0"
        private const val MAPBOX_SATELLITE_STYLE_URL = "mapbox://styles/mapbox/satellite-v9"
        private const val MAPBOX_HYBRID_STYLE_URL = "mapbox://styles/mapbox/satellite-streets-v12"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sensorManager =
            requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Devices without this sensor return null, in which case no listener is registered and the
        // compass angle is never updated from here.
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        sensor?.let {
            compassSensor = it
        }
        compassSensor?.let { sensor ->
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
        binding.btnKml.visibility = View.GONE

        mapView = binding.mapView
        // Placeholder view at zoom 4 over a fixed point, shown before any style or POIs load.
        val cameraOptions = CameraOptions.Builder()
            .zoom(4.0)
            .center(Point.fromLngLat(-3.9390668, 40.3229593)).build()
        mapView?.mapboxMap?.setCamera(cameraOptions)

        // The first style follows the system night mode and is never treated as satellite.
        loadMapStyle(
            if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) MAPBOX_DAY_STYLE_URL
            else MAPBOX_NIGHT_STYLE_URL,
            false
        )

        binding.btnLayers.setOnClickListener {
            // Sets the picker flag held inside the current state value directly, instead of going
            // through a view model method.
            viewModel.state.value.showMapPickerDialog.value = true
        }

        binding.btnMapCenter.setOnClickListener {
            // The flag set afterwards keeps later POI emissions from overriding the framing the
            // user asked for.
            fitCameraToPois()
            doNotZoomOut = true
        }

        binding.btnUserLocation.setOnClickListener {
            enableFollowPuck()
        }

        binding.btnCompass.setOnClickListener {
            viewModel.toggleCompassDialog()
        }

        binding.clCloseDialog.setOnClickListener {
            viewModel.setShowPreview(false)
        }

        binding.tvViewAll.setOnClickListener {
            openPoiDetails()
        }

        // Every state emission rebuilds the content of both ComposeViews and updates the preview
        // visibility.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                binding.composableCompass.setContent {
                    AppTheme(false) {
                        if (state.showCompassDialog) {
                            // The angle and location flows are collected only while the compass
                            // dialog is shown, and only while the lifecycle is active.
                            val compassDegrees by viewModel.compassAngle.collectAsStateWithLifecycle()
                            val currentLocation by viewModel.currentLocation.collectAsStateWithLifecycle()
                            CompassDialog(
                                { viewModel.toggleCompassDialog() },
                                compassDegrees.toInt(),
                                currentLocation.currentLocation,
                                currentLocation.altitude,
                                currentLocation.units
                            )
                        }
                    }
                }
                binding.composableMapTypePicker.setContent {
                    AppTheme(false) {
                        MapTypePickerDialog(
                            state.selectedMapLayer,
                            state.showMapPickerDialog
                        ) { mapType ->
                            viewModel.selectLayer(mapType)
                        }
                    }
                }
                // INVISIBLE rather than GONE keeps the preview's layout space reserved.
                binding.clPreview.visibility = if (state.showPreview) View.VISIBLE else View.INVISIBLE
            }
        }

        poisObserverJob = viewLifecycleOwner.lifecycleScope.launch {
            // Identical consecutive lists are skipped, so cluster layers are rebuilt only when the
            // POI content changes.
            viewModel.filteredMapPois.distinctUntilChanged { old, new -> old == new }.collect { pois ->
                Timber.d("POIs updated: ${pois?.size}")
                // A non-empty list is cached and drawn if a style is ready. A null or empty list
                // is passed on to clear the clusters, while the cache keeps the previous list.
                if (pois != null && pois.isNotEmpty()) {
                    currentPois = pois

                    currentStyle?.let { style ->
                        val isSatelliteLayer = currentMapLayer == "satellite" || currentMapLayer == "hybrid"
                        viewModel.addClusterLayers(style, pois, isSatelliteLayer)

                        // The first automatic fit needs a loaded style. If the style is still
                        // null, the flag stays false and the fit waits for a later emission.
                        if (!doNotZoomOut) {
                            fitCameraToPois()
                            doNotZoomOut = true
                        }
                    }
                } else {
                    currentStyle?.let { viewModel.addClusterLayers(it, pois, false) }
                }
            }
        }

        mapStyleObserverJob = viewLifecycleOwner.lifecycleScope.launch {
            // Reacts only to changes of layer or destination, ignoring dialog and preview flags.
            viewModel.state.distinctUntilChanged { old, new ->
                old.selectedMapLayer == new.selectedMapLayer && old.destination == new.destination
            }.collect { state ->
                Timber.d("Map layer changed to: ${state.selectedMapLayer}")
                // Switching from "map" to "satellite" loads the satellite style with the satellite
                // flag set. Switching from "hybrid" back to "map" picks day or night from the UI
                // mode. If the first emission is "map", no reload happens because the initial
                // style is already loading.
                if (state.selectedMapLayer != currentMapLayer) {
                    currentMapLayer = state.selectedMapLayer

                    val isSatelliteLayer = (currentMapLayer == "satellite" || currentMapLayer == "hybrid")

                    val styleUrl = when {
                        currentMapLayer == "satellite" -> MAPBOX_SATELLITE_STYLE_URL
                        currentMapLayer == "hybrid" -> MAPBOX_HYBRID_STYLE_URL
                        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO -> MAPBOX_DAY_STYLE_URL
                        else -> MAPBOX_NIGHT_STYLE_URL
                    }
                    loadMapStyle(styleUrl, isSatelliteLayer)
                }

                // Move camera to destination
                state.destination?.let { destination ->
                    moveCameraToDestination(
                        destination.destination.latitude,
                        destination.destination.longitude,
                        destination.destination.zoomLevel.toDouble(),
                        destination.destination.boundary
                    )
                }
            }
        }

        // Loading starts only after the collectors are running, so their results reach the
        // observers above.
        viewModel.setTripId(args.tripId)
        viewModel.getTripById(args.tripId)
        viewModel.getDestinationById(args.destinationId)
        viewModel.loadPoisAndIcons()

        // Reset last so the first non-empty POI list of this view triggers an automatic fit.
        doNotZoomOut = false
    }

    /**
     * Acts only when the latitude or longitude differs from the last destination. On the first
     * call the stored point is null, so the comparison is always true. It flies to the point at
     * the destination's zoom, then limits the camera with the boundary when buildCameraBounds
     * yields bounds.
     */
    private fun moveCameraToDestination(
        latitude: Double,
        longitude: Double,
        zoomLevel: Double,
        boundary: DestinationEntity.BoundaryLocal?
    ) {
        val destinationPoint = Point.fromLngLat(longitude, latitude)
        if (latitude != destinationCoordinates?.latitude() || longitude != destinationCoordinates?.longitude()) {
            val cameraOptions = CameraOptions.Builder()
                .zoom(zoomLevel)
                .center(destinationPoint)
                .build()
            mapView?.mapboxMap?.let { mapboxMap ->
                mapboxMap.flyTo(cameraOptions)
            }
            val cameraBounds = buildCameraBounds(boundary)
            cameraBounds?.let { bounds ->
                mapView?.mapboxMap?.setBounds(bounds)
            }
            destinationCoordinates = destinationPoint
        }
    }

    /**
     * Uses the first rendered feature: fills the preview texts, stores the POI id, shows the
     * preview and marks the click as handled. An error or empty result leaves the flag unchanged.
     */
    private fun handlePoiClick(
        hasHandled: Ref.BooleanRef,
        features: Expected<String, List<QueriedRenderedFeature>>
    ) {
        features.value?.firstOrNull()?.let { feature ->
            val poi = viewModel.mapToPoiUi(feature.queriedFeature.feature)
            binding.tvPoiName.text = poi.description
            binding.tvPoiDescription.text = poi.name
            viewModel.setPoiId(poi.id)
            viewModel.setShowPreview(true)
            hasHandled.element = true
        }
    }

    /**
     * Handles only features that carry point_count, which marks a cluster, and zooms toward it.
     */
    private fun handleClusterClick(
        hasHandled: Ref.BooleanRef,
        features: Expected<String, List<QueriedRenderedFeature>>
    ) {
        features.value?.firstOrNull()?.let { feature ->
            val properties = feature.queriedFeature.feature
            if (properties.hasProperty("point_count")) {
                val pointCount = properties.getNumberProperty("point_count").toInt()
                // With no map available, the zoom is taken as 0.
                val currentZoom = mapView?.mapboxMap?.cameraState?.zoom ?: 0.0
                // Smaller clusters zoom in further
                val zoomIncrement = when {
                    pointCount <= 3 -> 4.0
                    pointCount <= 10 -> 3.0
                    pointCount <= 50 -> log10(pointCount.toFloat() + 1.0) * 2
                    else -> log10(pointCount.toFloat() + 1.0) * 1.5
                }
                val adjustedZoom = min(currentZoom + zoomIncrement, 18.0)
                val clusterCoordinates = feature.queriedFeature.feature.geometry() as Point
                mapView?.mapboxMap?.let { mapboxMap ->
                    val cameraOptions = CameraOptions.Builder()
                        .center(clusterCoordinates)
                        .zoom(adjustedZoom)
                        .padding(EdgeInsets(50.0, 50.0, 50.0, 50.0))
                        .build()
                    mapboxMap.flyTo(
                        cameraOptions,
                        MapAnimationOptions.Builder()
                            .duration(500)
                            .build()
                    )
                }
                hasHandled.element = true
            }
        }
    }

    /**
     * Turns on the location puck with course bearing and switches the viewport, with no animation,
     * to follow the puck at zoom 17 and pitch 0, its bearing synced with the puck.
     */
    private fun enableFollowPuck() {
        mapView?.let { mapView ->
            mapView.location.locationPuck = createDefault2DPuck(true)
            mapView.location.enabled = true
            mapView.location.puckBearing = PuckBearing.COURSE
            val followPuckViewportStateOptions = FollowPuckViewportStateOptions.Builder()
                .pitch(0.0)
                .bearing(FollowPuckViewportStateBearing.SyncWithLocationPuck)
                .zoom(17.0)
                .build()

            val followPuckViewportState =
                mapView.viewport.makeFollowPuckViewportState(followPuckViewportStateOptions)

            mapView.viewport.transitionTo(
                followPuckViewportState,
                mapView.viewport.makeImmediateViewportTransition()
            )
        }
    }

    /**
     * Replacing the listener rather than adding another keeps one click handler after repeated
     * style loads. The cluster data was cleared in loadMapStyle, so the cached POIs are drawn
     * again here.
     */
    private fun onStyleLoaded(isSatelliteLayer: Boolean, style: Style) {
        currentStyle = style
        viewModel.setupStyleLayers(style, isSatelliteLayer)
        if (currentPois.isNotEmpty()) {
            Timber.d("Re-adding ${currentPois.size} POIs after style change")
            viewModel.addClusterLayers(style, currentPois, isSatelliteLayer)
        }
        mapClickListener?.let {
            mapView?.mapboxMap?.removeOnMapClickListener(it)
        }
        mapClickListener = { point -> handleMapClick(point) }
        mapView?.mapboxMap?.addOnMapClickListener(mapClickListener!!)
    }

    /**
     * Converts the tapped coordinate back to a screen pixel for the rendered-feature queries. The
     * cluster layer is queried only if the POI flag is still false when it is checked. The
     * returned flag, as it stands when this method returns, tells the map whether the click was
     * consumed.
     */
    private fun handleMapClick(point: Point): Boolean {
        val mapboxMap = mapView?.mapboxMap ?: return false
        val screenPoint = mapboxMap.pixelForCoordinate(point) ?: return false

        val foundPoi = Ref.BooleanRef()

        mapView?.mapboxMap?.queryRenderedFeatures(
            RenderedQueryGeometry(screenPoint),
            RenderedQueryOptions(listOf("poi-layer"), null)
        ) { features ->
            handlePoiClick(foundPoi, features)
        }

        if (!foundPoi.element) {
            mapView?.mapboxMap?.queryRenderedFeatures(
                RenderedQueryGeometry(screenPoint),
                RenderedQueryOptions(listOf("cluster-circles"), null)
            ) { features ->
                handleClusterClick(foundPoi, features)
            }
        }
        return foundPoi.element
    }

    /**
     * Cluster data is cleared only when a style has loaded before, so the very first load skips
     * the clear. onStyleLoaded runs once the new style is ready.
     */
    private fun loadMapStyle(styleUrl: String, isSatelliteLayer: Boolean) {
        Timber.d("Loading map style: $styleUrl, showOutline: $isSatelliteLayer")
        if (currentStyle != null) {
            viewModel.clearClusterData()
        }
        mapView?.mapboxMap?.loadStyle(styleUrl) { style ->
            onStyleLoaded(isSatelliteLayer, style)
        }
    }

    /**
     * Only Point geometries are used, with a fixed fallback point when there are none. Two or more
     * points are framed with 100 px padding and eased in over 3 s. A single point is flown to at
     * zoom 4, also over 3 s.
     */
    private fun fitCameraToPois() {
        val pois = currentPois
        if (pois.isEmpty()) return

        val padding = EdgeInsets(100.0, 100.0, 100.0, 100.0)

        val points = pois.mapNotNull { feature ->
            (feature.geometry() as? Point)?.let { point ->
                point
            }
        }.takeIf { it.isNotEmpty() } ?: listOf(Point.fromLngLat(-3.9390668, 40.3229593))

        if (points.size > 1) {
            val cameraOptions = mapView?.mapboxMap?.cameraForCoordinates(
                points,
                padding,
                0.0,
                null
            )

            cameraOptions?.let {
                mapView?.mapboxMap?.let { mapboxMap ->
                    val animationOptions = MapAnimationOptions.Builder()
                        .duration(3000)
                        .build()
                    mapboxMap.easeTo(it, animationOptions)
                }
            }
        } else {
            mapView?.mapboxMap?.let { mapboxMap ->
                val cameraOptions = CameraOptions.Builder()
                    .center(points.last())
                    .zoom(4.0)
                    .bearing(0.0)
                    .build()

                mapboxMap.flyTo(
                    cameraOptions,
                    MapAnimationOptions.Builder()
                        .duration(3000)
                        .build()
                )
            }
        }
    }

    /**
     * Runs in the fragment's lifecycle scope rather than the view's. The Boolean from getPoi
     * decides between opening the detail screen and showing the not-connected dialog. The extra
     * drops the first four characters of the stored id.
     */
    private fun openPoiDetails() {
        lifecycleScope.launch {
            val poiUUID = viewModel.state.value.poiId
            val checkInternetConnection = viewModel.getPoi(poiUUID)
            if (checkInternetConnection) {
                val intent = Intent(requireContext(), PointOfInterestActivity::class.java)
                intent.putExtra("poiId", poiUUID.drop(4))
                startActivity(intent)
            } else {
                ErrorDialogFragment.showErrorDialog(
                    parentFragmentManager,
                    R.string.feedback_title_not_connected_to_internet
                )
            }
        }
    }

    /**
     * values[0] is the azimuth in degrees, truncated toward zero, so 123.9 becomes 123.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            val azimuth = event.values[0]
            viewModel.setCompassAngle(azimuth.toInt())
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // do nothing
    }

    /**
     * Cancels both collectors, detaches the click listener, clears the clusters and destroys the
     * map. It resets the layer and destination so a new view reloads the style and flies to the
     * destination again. currentPois is kept, and doNotZoomOut is reset by the next onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sensorManager.unregisterListener(this)
        poisObserverJob?.cancel()
        poisObserverJob = null
        mapStyleObserverJob?.cancel()
        mapStyleObserverJob = null
        mapClickListener?.let {
            mapView?.mapboxMap?.removeOnMapClickListener(it)
        }
        viewModel.clearClusterData()
        mapView?.onDestroy()
        mapView = null
        currentStyle = null
        currentMapLayer = "map"
        destinationCoordinates = null
    }

    /**
     * Forwards start to the MapView.
     */
    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    /**
     * Forwards stop to the MapView and stops sensor updates while the fragment is not visible.
     */
    override fun onStop() {
        super.onStop()
        mapView?.onStop()
        sensorManager.unregisterListener(this)
    }

    /**
     * Forwards the low-memory signal to the MapView.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * Registers the sensor again after onStop, when the device has one.
     */
    override fun onResume() {
        super.onResume()
        compassSensor?.let { sensor ->
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }
}
