/*
 * Shows one route's details in Compose and draws the route on a Mapbox map. When the view is
 * created, it sets up a location callback and asks the fragment-scoped view model to load the
 * route for the trip id held by the activity-scoped shared view model. The map helpers read the
 * shared path coordinates: addRouteToMap draws a red line with start and end markers, and
 * fitCameraToRoute frames the points using distances from the haversine helpers. onResume starts
 * location updates only after requireLocation has set its flag, onPause removes them, and several
 * lifecycle callbacks pause or stop the view model's audio.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.viewannotation.ViewAnnotationManager
import com.mapbox.maps.viewannotation.geometry
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Itinerary
import com.cyvonix.inventrip.databinding.ItemMapMarkerBinding
import com.cyvonix.inventrip.ui.main.composable.ExpandableCard
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.adapter.OnSwitchFragmentListener
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel.RouteDetailsViewModel
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.viewmodel.RoutesDetailsSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

@AndroidEntryPoint
class RouteDetailsMainFragment : Hilt_RouteDetailsMainFragment() {

    /**
     * Scoped to the activity, so it is shared with other fragments there; it supplies the trip id
     * and the path coordinates.
     */
    internal val sharedViewModel: RoutesDetailsSharedViewModel by activityViewModels()
    /**
     * Scoped to this fragment; it holds the loaded route, the current location and the audio
     * state.
     */
    internal val viewModel : RouteDetailsViewModel by viewModels()
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that span.
     */
    internal var switchFragmentListener: OnSwitchFragmentListener? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Stays false until requireLocation runs, and onResume reads it to decide whether to start
     * updates; nothing here resets it.
     */
    private var locationRequired = false
    /**
     * Must be assigned before addRouteToMap runs, which clears and adds markers through it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewAnnotationManager: ViewAnnotationManager

    internal fun requireLocation() {
        // Only sets the flag, so updates begin at the next onResume, not at once.
        locationRequired = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragment.let {
            // A null parent, or one that is not a listener, leaves the field null.
            if (it is OnSwitchFragmentListener) {
                switchFragmentListener = it
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        switchFragmentListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each fix becomes the view model's location, from which the distances to the route are
        // worked out
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // A result without a last location is ignored.
                result.lastLocation?.let { location ->
                    viewModel._currentLocation.update { it.copy(currentLocation = Point.fromLngLat(location.longitude, location.latitude)) }
                }
            }
        }
        // Loads whatever trip the activity-scoped shared model currently holds.
        viewModel.loadRouteById(sharedViewModel.getTripId())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                RouteDetailsContent(this@RouteDetailsMainFragment)()
            }
        }
    }

    internal fun addRouteToMap(context: Context, style: Style) {
        val points = sharedViewModel.getPathCoordinates()
        // Nothing is drawn for an empty path; with a single point, both markers sit on that point.
        if (points.isNotEmpty()) {
            val routeFeature = FeatureCollection.fromFeature(
                Feature.fromGeometry(
                    LineString.fromLngLats(points)
                )
            )
            // The source is added before the layer because the line layer refers to it by the
            // SOURCE id.
            style.addSource(
                geoJsonSource(SOURCE) {
                    data(routeFeature.toJson())
                }
            )
            style.addLayer(
                lineLayer(
                    layerId = LAYER,
                    sourceId = SOURCE
                ) {
                    lineWidth(6.0)
                    lineColor(Color.RED)
                }
            )
            val startPoint = points.firstOrNull()
            val endPoint = points.lastOrNull()
            // Both values are non-null whenever this branch runs, since the list is non-empty.
            if (startPoint != null && endPoint != null) {
                // Each triple holds a position, an icon resource and a side length in pixels: 100
                // for the start marker and 40 for the end marker.
                val markers = listOf(
                    Triple(startPoint, R.drawable.ic_start_point, 100),
                    Triple(endPoint, R.drawable.ic_end_point, 40)
                )
                // Clears earlier annotations so that a repeated call does not leave old markers
                // behind.
                viewAnnotationManager.removeAllViewAnnotations()
                markers.forEach { (point, iconResId, iconSize) ->
                    val options = ViewAnnotationOptions.Builder().apply {
                        geometry(point)
                        // Markers stay visible when they overlap each other or the location puck,
                        // and camera padding does not shift them.
                        allowOverlap(true)
                        allowOverlapWithPuck(true)
                        ignoreCameraPadding(true)
                    }.build()
                    ItemMapMarkerBinding.bind(
                        viewAnnotationManager.addViewAnnotation(
                            R.layout.item_map_poi_marker,
                            options
                        )
                    ).apply {
                        val cachePolicy = CachePolicy.ENABLED
                        // A new loader with an SVG decoder is built for each marker so vector icon
                        // resources can be decoded, with memory and disk caching both enabled.
                        val imageLoader = ImageLoader.Builder(context)
                            .memoryCachePolicy(cachePolicy)
                            .diskCachePolicy(cachePolicy)
                            .crossfade(true)
                            .components {
                                add(SvgDecoder.Factory())
                            }
                            .build()

                        // Requests a software bitmap rather than a hardware one, loaded straight
                        // into the marker's image view.
                        val request = ImageRequest.Builder(context)
                            .allowHardware(false)
                            .data(iconResId)
                            .target(ivMakerIcon)
                            .build()

                        // The load runs asynchronously; the size set below applies to the view at
                        // once, before the icon arrives.
                        imageLoader.enqueue(request)
                        ivMakerIcon.layoutParams.width = iconSize
                        ivMakerIcon.layoutParams.height = iconSize
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts updates on each return to the foreground, matching their removal in onPause.
        if (locationRequired) {
            startLocationUpdates()
        }
    }

    internal fun startLocationUpdates() {
        // Does nothing before onViewCreated has created the callback. Otherwise it asks for
        // high-accuracy fixes about every 10,000 ms, accepts them as often as every 5,000 ms, and
        // delivers them on the main looper.
        locationCallback?.let { callback ->
            val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000)
                .setMinUpdateIntervalMillis(5000)
                .build()
            fusedLocationClient?.requestLocationUpdates(
                locationRequest,
                callback,
                Looper.getMainLooper()
            )
        }
    }

    override fun onPause() {
        super.onPause()
        locationCallback?.let { callback ->
            fusedLocationClient?.removeLocationUpdates(callback)
        }
        // Also hides the preview and pauses audio whenever the fragment leaves the foreground.
        viewModel.showPreview(false)
        viewModel.pauseAudio()
    }

    override fun onStop() {
        super.onStop()
        viewModel.pauseAudio()
        // After the pause, playback is stopped outright if the audio state still reports playing.
        if (viewModel.audioState.value.isPlaying) {
            viewModel.stopAudio()
        }
    }

    override fun onDestroy() {
        viewModel.pauseAudio()
        super.onDestroy()
    }

    internal fun fitCameraToRoute(view: MapView, points: List<Point>) {
        // With no points, the camera is left unchanged.
        if (points.isEmpty()) return

        // Total path length in metres, summed over the legs between consecutive points.
        val totalDistance = routeDistance(points)

        // True for routes with at least three points whose endpoints lie close together relative to the route length
        val isRoundTrip = points.size >= 3 && run {
            val first = points.first()
            val last = points.last()
            // Straight-line gap between the first and last point, in metres. If all points
            // coincide, the ratio below is 0 / 0, which is NaN and compares false, so such a route
            // is not a round trip.
            val distance = haversineDistance(
                first.latitude(), first.longitude(),
                last.latitude(), last.longitude()
            )
            // Ratio of the endpoint gap to the path length. A straight 1 km line gives 1.0 and is
            // not flagged, while a loop ending at its start gives about 0 and is flagged
            distance / routeDistance(points) < 0.7
        }

        // Round trips shorter than 10 km get 10 px of padding on each side; every other route gets
        // 25 px.
        val padding = if (isRoundTrip && totalDistance < 10000) {
            EdgeInsets(10.0, 10.0, 10.0, 10.0)
        } else {
            EdgeInsets(25.0, 25.0, 25.0, 25.0)
        }

        // Mapbox fits these points with zero bearing and pitch, giving the base centre and zoom.
        val camera = view.mapboxMap.cameraForCoordinates(points, padding, 0.0, 0.0)

        // Falls back to zoom 14 when the fit returns no zoom.
        val baseZoom = camera.zoom ?: 14.0

        // The first matching branch wins, so round trips of 7 to 10 km inclusive get +1.5 and
        // shorter round trips get +1.0. A 3 km route that is not a round trip gets +0.5.
        val zoomAdjust = when {
            isRoundTrip && totalDistance in 7000.0..10000.0 -> 1.5
            isRoundTrip && totalDistance < 10000 -> 1.0
            totalDistance < 2000 -> 0.8
            totalDistance < 5000 -> 0.5
            totalDistance < 10000 -> 0.3
            totalDistance < 20000 -> 0.0
            totalDistance < 50000 -> -0.2
            else -> -0.3
        }

        // A floor for the final zoom. Round trips of 5 to 10 km keep at least 13.5, while other
        // routes step down with length, from 17.0 under 100 m to 9.0 at 50 km and beyond.
        val minZoom = when {
            isRoundTrip && totalDistance in 5000.0..10000.0 -> 13.5
            totalDistance < 100 -> 17.0

            totalDistance < 200 -> 16.5
            totalDistance < 300 -> 16.0
            totalDistance < 500 -> 15.5
            totalDistance < 750 -> 15.0
            totalDistance < 1000 -> 14.5
            totalDistance < 1500 -> 14.0
            totalDistance < 2000 -> 13.5
            totalDistance < 3000 -> 13.0
            totalDistance < 5000 -> 12.5
            totalDistance < 7500 -> 12.0
            totalDistance < 10000 -> 11.5
            totalDistance < 15000 -> 11.0
            totalDistance < 20000 -> 10.5
            totalDistance < 30000 -> 10.0
            totalDistance < 50000 -> 9.5
            else -> 9.0
        }

        // For a 3 km non-round route with a base zoom of 11.5, the sum is 11.5 + 0.5 = 12.0, which
        // is raised to the 12.5 floor; with a base of 13.2, the result is 13.7.
        val finalZoom = maxOf(baseZoom + zoomAdjust, minZoom)

        // Keeps the fitted centre, applies the adjusted zoom and resets the bearing to 0 so north
        // is up.
        val cameraOptions = CameraOptions.Builder()
            .center(camera.center)
            .zoom(finalZoom)
            .bearing(0.0)
            .build()

        view.mapboxMap.setCamera(cameraOptions)
    }

    @Composable
    fun ShowItineraryItem(
        item: Itinerary,
        level: Int = 0,
        language: String,
        onPOIClick: (() -> Unit)?,
    ) {
        val coroutineScope = rememberCoroutineScope()
        val context = LocalContext.current
        // Prefers the name in the requested language, then the first name, then an empty string.
        val title = item.name.firstOrNull { it.language == language } ?.value
            ?: item.name.firstOrNull()?.value.orEmpty()
        // Only the first type and the first image are used, and missing ones become empty strings.
        val mark = item.type?.firstOrNull().orEmpty()
        val imageUrl = item.image?.firstOrNull().orEmpty()
        // A null onPOIClick becomes a click handler that does nothing.
        ExpandableCard(
            title = title,
            image = imageUrl,
            type = mark,
            level = level,
            onClick = onPOIClick ?: {},
            content = {
                ShowItineraryItemContent(item, this@RouteDetailsMainFragment, level, language, coroutineScope, context).Content()
            }
        )
    }

    /** The title row's info button: opens the share dialog with the route's link. */
    fun showAlertDialog() = RouteDetailsDialogOpener(this, 0)()

    companion object {
        // The same id ties the GeoJSON source to the line layer that reads it.
        private const val SOURCE = "route-source"
        private const val LAYER = "route-layer"

        // Great-circle distance in metres between two coordinates given in degrees, on a sphere of
        // radius 6,371,000 m. For example, one degree of latitude along a meridian comes to about
        // 111,195 m.
        fun haversineDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val earthRadius = 6371000.0

            val dLat = Math.toRadians(lat2 - lat1)
            val dLon = Math.toRadians(lon2 - lon1)

            val a = sin(dLat / 2) * sin(dLat / 2) +
                    cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                    sin(dLon / 2) * sin(dLon / 2)

            // c is the central angle in radians; atan2 keeps it well-defined when a is near 0 or
            // 1.
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))

            return earthRadius * c
        }

        private fun routeDistance(points: List<Point>): Double {
            // Fewer than two points have no legs, so the length is 0.
            if (points.size < 2) return 0.0
            var distance = 0.0
            // Adds the leg from each point to the next; for points A, B and C, that is AB + BC.
            for (i in 0 until points.size - 1) {
                distance += haversineDistance(
                    points[i].latitude(), points[i].longitude(),
                    points[i + 1].latitude(), points[i + 1].longitude()
                )
            }
            return distance
        }
    }
}
