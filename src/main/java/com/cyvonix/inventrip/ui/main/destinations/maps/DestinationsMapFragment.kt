/*
 * Shows filtered destinations as markers on a Mapbox map, lets the user switch map styles, and
 * sends orientation-sensor headings to a compass dialog. The view model's state drives the screen:
 * one collector redraws markers from its filtered list, and another applies the selected style and
 * rebuilds the two Compose dialogs. Markers can only be drawn after the first style load sets
 * isMapReady, so the list is cached in filteredDestination for refreshMarkers, and a style chosen
 * before that point waits in pendingMapStyle. The coroutine scope is cancelled with the view and
 * recreated in onViewCreated, and the sensor listener is registered on view creation and resume
 * and removed on pause and view destruction.
 */
package com.cyvonix.inventrip.ui.main.destinations.maps

import android.content.Context
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.ImageLoader
import coil.request.ImageRequest
import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.viewannotation.ViewAnnotationManager
import com.mapbox.maps.viewannotation.geometry
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.DestinationsCards
import com.cyvonix.inventrip.databinding.FragmentDestinationsMapBinding
import com.cyvonix.inventrip.databinding.ItemMapMarkerBinding
import com.cyvonix.inventrip.ui.main.common.CustomSensorEventListener
import com.cyvonix.inventrip.ui.main.composable.CompassDialog
import com.cyvonix.inventrip.ui.main.composable.MapTypePickerDialog
import com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel.DestinationsCardsViewModel
import com.cyvonix.inventrip.ui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DestinationsMapFragment :
    Hilt_DestinationsMapFragment<FragmentDestinationsMapBinding>(FragmentDestinationsMapBinding::inflate),
    CustomSensorEventListener {

    /**
     * Scoped to the activity, so this fragment shares state with other fragments of the same
     * activity that use this view model.
     */
    val viewModel: DestinationsCardsViewModel by activityViewModels()
    private lateinit var sensorManager: SensorManager
    private lateinit var viewAnnotationManager: ViewAnnotationManager
    /**
     * Stays null on devices without an orientation sensor, and every registration below is then
     * skipped.
     */
    private var compassSensor: Sensor? = null
    private var mapView: MapView? = null
    /**
     * Set only inside the first style-load callback and reset in onDestroyView; marker drawing and
     * style reloads are gated on it.
     */
    private var isMapReady = false
    /**
     * Holds a style URI requested before the map was ready, until the first load callback applies
     * or drops it.
     */
    private var pendingMapStyle: String? = null
    /**
     * Last non-empty filtered list, kept so markers can be redrawn after a style load without
     * waiting for a new state emission.
     */
    private var filteredDestination: List<DestinationsCards>? = null
    /**
     * Replaced in onViewCreated, because the scope cancelled in onDestroyView cannot launch new
     * coroutines when the view is recreated.
     */
    private var fragmentScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Built on first use, which is the first marker icon request.
     */
    private val imageLoader: ImageLoader by lazy { MapImageLoaderFactory(this).invoke() }



    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onDestroyView() {
        // Cancelling first stops both state collectors before the map fields they touch are
        // cleared.
        fragmentScope.cancel()
        sensorManager.unregisterListener(this)
        // Clearing the reference makes the onStart and onStop forwarding a no-op while no view
        // exists.
        mapView = null
        isMapReady = false
        pendingMapStyle = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-registers the listener that onPause removed.
        compassSensor?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL) }
        // Once the map is ready, the style is reloaded from the current state each time the
        // fragment resumes.
        if (isMapReady) {
            val styleUri = resolveStyleUri(viewModel.state.value.selectedMapLayer)
            binding.mapView.mapboxMap.loadStyle(styleUri, MapStyleLoadedListener(this))
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            // For this sensor type, values[0] is the azimuth in degrees, truncated here: 359.8
            // becomes 359.
            val degrees = event.values[0].toInt()
            viewModel.setCompassAngle(degrees)
        }
    }

    override fun onStart() {
        super.onStart()
        // Forwards the lifecycle to the map view only while a view exists.
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Only the default sensor is taken; when none exists, compassSensor keeps its null value.
        sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)?.let { sensor ->
            compassSensor = sensor
        }
        compassSensor?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
        mapView = binding.mapView
        viewAnnotationManager = binding.mapView.viewAnnotationManager

        val initialStyle = resolveStyleUri(viewModel.state.value.selectedMapLayer)
        // The initial style comes from the current state. Its callback is the single place that
        // marks the map ready and draws the cached markers.
        binding.mapView.mapboxMap.loadStyle(initialStyle) { style ->
            isMapReady = true
            refreshMarkers()

            // A style requested while the map was still loading is applied now
            pendingMapStyle?.let { pending ->
                if (pending != initialStyle) {
                    binding.mapView.mapboxMap.loadStyle(pending, MapStyleLoadedListener(this))
                }
                pendingMapStyle = null
            }
        }

        fragmentScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

        fragmentScope.launch {
            // collectLatest cancels a redraw still in progress when newer state arrives.
            viewModel.state.collectLatest { state ->
                val filteredData = state.filteredData
                // An empty or null list leaves the existing markers and the cached list unchanged,
                // so the map keeps showing the previous set.
                if (!filteredData.isNullOrEmpty()) {
                    filteredDestination = filteredData
                    if (isMapReady) {
                        // Markers are rebuilt from scratch and added in ascending zIndex order, so
                        // a destination with zIndex 2 is added after one with zIndex 1.
                        viewAnnotationManager.removeAllViewAnnotations()
                        filteredData
                            .sortedBy { it.zIndex }
                            .forEach { destination ->
                                addMarker(destination, state.selectedLanguage)
                            }
                    }
                }
            }
        }

        fragmentScope.launch {
            // Runs at once with the current state; before the map is ready, this only stores the
            // style as pending.
            viewModel.state.collect { state ->
                applyMapStyle(state.selectedMapLayer)

                // Each emission replaces the whole composition, so both dialogs always show the
                // latest state.
                binding.composableCompass.setContent {
                    AppTheme(false) {
                        // Heading and location are collected only while the compass dialog is
                        // visible.
                        if (state.showCompassDialog) {
                            val compassHeading by viewModel.compassAngle.collectAsStateWithLifecycle()
                            val currentLocationUiState by viewModel.currentLocation.collectAsStateWithLifecycle()
                            CompassDialog(
                                setShowDialog = DialogDismissCallback(this@DestinationsMapFragment),
                                compassAngle = compassHeading,
                                currentLocation = currentLocationUiState.currentLocation,
                                altitude = currentLocationUiState.altitude,
                                unit = currentLocationUiState.units
                            )
                        }
                    }
                }

                binding.composableMapTypePicker.setContent {
                    AppTheme(false) {
                        val currentStyle = state.selectedMapLayer
                        MapTypePickerDialog(
                            currentMap = currentStyle,
                            setShowDialog = state.showMapPickerDialog,
                            selectedMapOption = MapLayerSelectedListener(this@DestinationsMapFragment)
                        )
                    }
                }
            }
        }

        binding.btnLayers.setOnClickListener(MapTypePickerToggleListener(this, binding))
        binding.btnMapCenter.setOnClickListener(
            MapControlClickListener(
                this,
                binding
            )
        )
        binding.btnUserLocation.setOnClickListener(DestinationsMapActionListener(binding))
        binding.btnCompass.setOnClickListener(ShowDialogClickListener(this))
    }


    /**
     * Uses the cached list and the current language, so it can run from the style-load callback
     * without a new emission; with no cache, it only clears the markers.
     */
    fun refreshMarkers() {
        viewAnnotationManager.removeAllViewAnnotations()
        val destinations = filteredDestination?.sortedBy { it.zIndex } ?: return
        destinations.forEach { destination ->
            addMarker(destination, viewModel.state.value.selectedLanguage)
        }
    }

    /**
     * Destinations are included only if neither coordinate truncates to 100, so latitude 100.7 is
     * skipped. The camera then eases over 3000 ms to frame all remaining points, with an inset of
     * 100 on every side.
     */
    fun fitMapToDestinations(binding: FragmentDestinationsMapBinding) {
        val padding = EdgeInsets(100.0, 100.0, 100.0, 100.0)
        val bounds: MutableList<Point> = mutableListOf()

        if (!filteredDestination.isNullOrEmpty()) {
            for (destination in filteredDestination!!) {
                if (destination.latitude.toInt() != 100 && destination.longitude.toInt() != 100) {
                    bounds.add(
                        Point.fromLngLat(
                            destination.longitude,
                            destination.latitude
                        )
                    )
                }
            }
        }
        // Fall back to a fixed point when no destination can be shown
        if (bounds.isEmpty()) {
            val fallbackCoordinate = Point.fromLngLat(-3.9390668, 40.3229593)
            bounds.add(fallbackCoordinate)
        }

        // cameraForCoordinates can return null, and then the camera does not move.
        binding.mapView.mapboxMap.cameraForCoordinates(
            coordinates = bounds,
            padding = padding,
            bearing = 0.0,
            pitch = null
        )?.let {
            binding.mapView.mapboxMap.easeTo(
                it,
                MapAnimationOptions.Builder().duration(3000).build()
            )
        }
    }

    /**
     * satellite and hybrid map to fixed styles, and map picks a dark or light style from the
     * night-mode bits. Any other value, including an undefined night mode, falls back to the light
     * style.
     */
    fun resolveStyleUri(selectedLayer: String): String {
        return when (selectedLayer) {
            "satellite" -> "mapbox://styles/mapbox/satellite-v9"
            "hybrid" -> "mapbox://styles/mapbox/satellite-streets-v12"
            "map" -> when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> "mapbox://styles/example-account/clrhj460v00jh01pd0sn2153x"
                Configuration.UI_MODE_NIGHT_NO -> "mapbox://styles/example-account/clrhilh8x00je01pdd60nbnaw"
                else -> "mapbox://styles/example-account/clrhilh8x00je01pdd60nbnaw"
            }
            else -> "mapbox://styles/example-account/clrhilh8x00je01pdd60nbnaw"
        }
    }

    private fun applyMapStyle(selectedLayer: String) {
        val styleUri = resolveStyleUri(selectedLayer)
        // When the map is ready, the style is loaded and the layer is written back to the view
        // model. Otherwise only the URI is remembered, and the first load callback applies it if
        // it differs from the initial style.
        if (isMapReady) {
            binding.mapView.mapboxMap.loadStyle(styleUri, MapStyleLoadedListener(this))
            viewModel.setMapLayer(selectedLayer)
        } else {
            pendingMapStyle = styleUri
        }
    }

    /**
     * Inflates one marker view at the destination's coordinates and fills its title, color and
     * icon from the medal flag and the localized name.
     */
    fun addMarker(
        destination: DestinationsCards,
        selectedLanguage: String
    ) {
        val point = Point.fromLngLat(destination.longitude, destination.latitude)
        // Picks the name whose language id matches selectedLanguage; when none matches, the title
        // stays empty.
        val destinationTitle =
            destination.destinationName.find { it.idLanguage == selectedLanguage }

        val options = ViewAnnotationOptions.Builder()
            .geometry(point)
            .allowOverlapWithPuck(true)
            .build()

        // allowOverlapWithPuck lets the marker overlap the user-location indicator instead of
        // being hidden by it.
        val annotationView = viewAnnotationManager.addViewAnnotation(
            resId = R.layout.item_map_marker,
            options = options
        )

        // The view carries the destination id, medal flag and localized name as tags keyed by
        // string resource ids.
        annotationView.setTag(R.string.destinationId, destination.id)
        annotationView.setTag(R.string.hasMedal, destination.hasMedal)
        annotationView.setTag(R.string.destinationName, destinationTitle?.valueText)

        annotationView.setOnClickListener(
            DestinationMarkerClickListener(this)
        )

        val markerBinding = ItemMapMarkerBinding.bind(annotationView)

        // A medal destination gets the primary color and the active icon; any other gets grey and
        // the inactive icon.
        val colorResId = if (destination.hasMedal) R.color.primaryColor else R.color.grey
        val iconResId =
            if (destination.hasMedal) R.drawable.ic_marker_active else R.drawable.ic_marker_inactive
        val context = requireContext()
        val color = ContextCompat.getColor(context, colorResId)

        markerBinding.tvMarkerTitle.text = destinationTitle?.valueText ?: ""
        markerBinding.tvMarkerTitle.setTextColor(color)

        // The icon loads asynchronously through the shared loader into the marker's image view.
        val imageRequest = ImageRequest.Builder(binding.root.context)
            .data(iconResId)
            .target(markerBinding.ivMakerIcon)
            .build()

        imageLoader.enqueue(imageRequest)
    }


    companion object {
        const val LOCATION_SERVICE_REQUEST_CODE = 100
    }
}
