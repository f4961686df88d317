/*
 * Drives a connection detail screen that combines a map, a list of nearby points of interest, the
 * connection's name and description, translation feedback and audio guides. All data comes from
 * ConnectionViewModel. Four flows are collected in parallel while the view is at least STARTED, a
 * LiveData event reports the feedback result, and Compose content reads the view model's state and
 * audio state. The POI flow rebuilds the list adapter and the map markers on each emission, the
 * beacon flow moves the camera and adds a marker, and the translation flow picks which description
 * and button labels show. The fragment also fills the activity's audio bottom sheet, so that sheet
 * follows this fragment's view model.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.viewannotation.geometry
import com.mapbox.maps.viewannotation.viewAnnotationOptions
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.FragmentConnectionBinding
import com.cyvonix.inventrip.databinding.ItemMapMarkerBinding
import com.cyvonix.inventrip.ui.main.MainActivity
import com.cyvonix.inventrip.ui.main.common.BaseFragment
import com.cyvonix.inventrip.ui.main.composable.FeedbackDialog
import com.cyvonix.inventrip.ui.main.poi.composables.AudioPlayerDialog
import com.cyvonix.inventrip.ui.main.poi.composables.AudioSection
import com.cyvonix.inventrip.ui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt-injected fragment whose view binding is inflated through the generated base class;
 * viewModels() scopes the view model to this fragment, so it survives configuration changes but
 * not removal of the fragment.
 */
@AndroidEntryPoint
class ConnectionFragment : Hilt_ConnectionFragment<FragmentConnectionBinding>(FragmentConnectionBinding::inflate) {
    private val viewModel by viewModels<ConnectionViewModel>()

    /**
     * Replaced on every POI emission, so it always holds the latest tourist location and unit;
     * lateinit because it is first assigned inside the collector.
     */
    private lateinit var listAdapter: CloseToYouListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Holds the POI marker views added to the map so the next emission can remove them; the
        // beacon marker is never added here.
        val poiMarkers = mutableListOf<View>()

        // The dialog itself only appears when translationState reports visible, in the collector
        // below.
        binding.tvFeedback.setOnClickListener {
            viewModel.toggleFeedbackDialog(true)
        }

        binding.tvTranslate.setOnClickListener {
            // The button label and description are only updated by the translationState collector
            // below, not here.
            viewModel.setTranslatePoi()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emission pairs the POI list with the tourist location, which may be
                    // null.
                    viewModel.poisWithLocation.collect {
                        val closeToYouList = it.first
                        val touristLocation = it.second ?: Point.fromLngLat(-3.70379, 40.416775) // Default is Spain's longitude and latitude
                        // A new adapter is built instead of updating the old one, so the unit read
                        // from state at this moment stays fixed until the next POI emission; a
                        // unit change alone does not refresh the list.
                        listAdapter =
                            CloseToYouListAdapter(
                                currentLocation = touristLocation,
                                unit = viewModel.state.value.currentUnit,
                                onItemClick = { poi -> PoiClickListener(poi, this@ConnectionFragment).onClick(binding.root) }
                            )
                        binding.rvPoiList.adapter = listAdapter
                        // Old markers are removed before new ones are added, so repeated emissions
                        // never stack duplicate markers; the list is then cleared to hold only
                        // this emission's views.
                        poiMarkers.forEach { binding.mapView.viewAnnotationManager.removeViewAnnotation(it) }
                        poiMarkers.clear()

                        // On an empty list the new, empty adapter is still attached, so the list
                        // clears and no markers are added.
                        if (closeToYouList.isNotEmpty()) {
                            listAdapter.submitList(closeToYouList)
                            closeToYouList.forEach { poi ->
                                val annotationManager = binding.mapView.viewAnnotationManager
                                // Each emission adds a fresh set of annotations, one per POI.
                                // Markers from earlier emissions are removed before this.
                                val marker = annotationManager.addViewAnnotation(
                                    resId = R.layout.item_map_poi_marker,
                                    options = viewAnnotationOptions {
                                        // Point.fromLngLat takes longitude first, matching the
                                        // order of the poi fields passed here.
                                        geometry(Point.fromLngLat(poi.longitude, poi.latitude))
                                        // Overlap with other annotations and with the location
                                        // puck is allowed, so closely spaced POIs all stay visible
                                        // instead of being hidden by collision rules.
                                        allowOverlap(true)
                                        allowOverlapWithPuck(true)
                                    }
                                )
                                // Marker taps and list taps both go through PoiClickListener, so
                                // both open the POI the same way.
                                marker.setOnClickListener(PoiClickListener(poi, this@ConnectionFragment))
                                poiMarkers.add(marker)

                                // The view is inflated from item_map_poi_marker but bound with
                                // ItemMapMarkerBinding, so that layout must contain the
                                // tvMarkerTitle and ivMakerIcon ids or bind throws.
                                val markerBinding = ItemMapMarkerBinding.bind(marker)
                                markerBinding.tvMarkerTitle.text = poi.name
                                markerBinding.tvMarkerTitle.maxLines = 1

                                // The SvgDecoder is added so SVG icon data can be decoded; Coil's
                                // default loader has no SVG decoder.
                                val imageLoader = ImageLoader.Builder(binding.root.context)
                                    .memoryCachePolicy(CachePolicy.ENABLED)
                                    .diskCachePolicy(CachePolicy.ENABLED)
                                    .crossfade(true)
                                    .components {
                                        add(SvgDecoder.Factory())
                                    }
                                    .build()

                                // The same drawable serves as placeholder and error image, so a
                                // missing or broken icon URL still leaves an image in the marker.
                                val request = ImageRequest.Builder(binding.root.context)
                                    .crossfade(true)
                                    .data(poi.icon)
                                    .placeholder(R.drawable.img_placeholder_or_error_no_image)
                                    .error(R.drawable.img_placeholder_or_error_no_image)
                                    .target(markerBinding.ivMakerIcon)
                                    .build()

                                // enqueue is asynchronous, so the icon arrives after this loop;
                                // the color filter set below is held by the ImageView and also
                                // tints the loaded image.
                                imageLoader.enqueue(request)

                                // Chooses the dark or light hex from iconColor by night mode;
                                // Color.parseColor throws IllegalArgumentException on a malformed
                                // value. When night mode is undefined the color is null and the
                                // title and icon keep their layout colors.
                                val color = when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                                    Configuration.UI_MODE_NIGHT_YES -> Color.parseColor(poi.iconColor.dark)
                                    Configuration.UI_MODE_NIGHT_NO -> Color.parseColor(poi.iconColor.light)
                                    else -> null
                                }

                                color?.let { poiColor ->
                                    markerBinding.tvMarkerTitle.setTextColor(poiColor)
                                    markerBinding.ivMakerIcon.setColorFilter(poiColor)
                                }
                            }
                        }
                    }
                }

                launch {
                    viewModel.beacon.collect {
                        // Only the first device is used; a null beacon, null devices or an empty
                        // list leaves the map unchanged.
                        val beaconDevice = it?.devices?.firstOrNull()
                        beaconDevice?.let {
                            val point = Point.fromLngLat(beaconDevice.longitude, beaconDevice.latitude)

                            // Example: a device at longitude 2.0, latitude 41.0 makes the camera
                            // fly there at zoom 15; bearing and pitch are not set, so they keep
                            // their current values.
                            val cameraPosition = CameraOptions.Builder()
                                .zoom(15.0)
                                .center(point)
                                .build()

                            val mapboxMap = binding.mapView.mapboxMap
                            mapboxMap.flyTo(cameraPosition)

                            // Built in code with wrap-content size so the annotation matches the
                            // drawable. It is not stored in poiMarkers, so POI refreshes never
                            // remove it and each beacon emission with a device adds one more.
                            val geofenceMarker = ImageView(requireContext()).apply {
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                )
                                setImageResource(R.drawable.ic_geofence_marker)
                            }

                            binding.mapView.viewAnnotationManager.addViewAnnotation(
                                geofenceMarker,
                                options = viewAnnotationOptions {
                                    geometry(Point.fromLngLat(point.longitude(), point.latitude()))
                                    allowOverlap(true)
                                    allowOverlapWithPuck(true)
                                }
                            )
                        }
                    }
                }

                launch {
                    viewModel.connection.collect {
                        val name = it?.name
                        // Tries the selected language, then the first entry, then an empty string;
                        // with names in en and es and es selected the es value shows, with fr
                        // selected the first entry shows.
                        binding.tvName.text = name?.find { it.language == viewModel.state.value.selectedLanguage }?.value ?: name?.firstOrNull()?.value ?: ""
                    }
                }

                launch {
                    viewModel.translationState.collect {
                        // setContent replaces the Compose content on every emission; when visible
                        // is false the content is empty, which removes the dialog.
                        binding.composableFeedbackDialog.setContent {
                            if (it.visible) {
                                AppTheme {
                                    // toggleFeedbackDialog fills two callback slots and
                                    // sendIssueTranslation one; isButtonEnabled is passed straight
                                    // from the translation state.
                                    FeedbackDialog(
                                        viewModel::toggleFeedbackDialog,
                                        it.isButtonEnabled,
                                        viewModel::sendIssueTranslation,
                                        viewModel::toggleFeedbackDialog,
                                    )
                                }
                            }
                        }

                        // descriptionTranslated is nullable and only true takes this branch, so
                        // null behaves like false. Here the description follows the selected
                        // language and the button offers the original.
                        if (it.descriptionTranslated == true) {
                            binding.tvTranslate.text = getString(R.string.original_text)
                            val description = viewModel.connection.value?.description
                            binding.tvDescription.text = description?.find { it.language == viewModel.state.value.selectedLanguage }?.value
                                ?: description?.firstOrNull()?.value
                                ?: ""
                        } else {
                            // With es selected both buttons are hidden; nothing in this fragment
                            // makes them visible again, so they stay hidden for the life of this
                            // view.
                            if (viewModel.state.value.selectedLanguage == "es") {
                                binding.tvTranslate.visibility = View.GONE
                                binding.tvFeedback.visibility = View.GONE
                            }

                            binding.tvTranslate.text = getString(R.string.see_translation)
                            val description = viewModel.connection.value?.description
                            // The untranslated text is the entry whose nameTranslationSystem is
                            // SOURCE_TEXT, whatever its language, falling back to the first entry
                            // and then to an empty string.
                            binding.tvDescription.text = description?.find { it.nameTranslationSystem == "SOURCE_TEXT" }?.value
                                ?: description?.firstOrNull()?.value
                                ?: ""
                        }
                    }
                }
            }
        }

        // On success, the back stack is popped to the connections list, which stays on the stack, before
        // the thanks message shows.
        viewModel.feedbackSentEvent.observe(viewLifecycleOwner) { event ->
            val isSuccess = event.getContentIfNotHandled() ?: return@observe
            // popBackStack with inclusive false keeps connectionsFragment and removes every entry
            // above it, this fragment included; the final false discards the saved state of the
            // popped entries.
            if (isSuccess) {
                findNavController().popBackStack(R.id.connectionsFragment, false, false)
                showTopSnackBar(R.string.msg_thanks_for_feedback, R.drawable.ic_check, R.color.cyvonix_mid_green)
            } else {
                // On failure the user stays on this screen and only the error snackbar shows.
                showTopSnackBar(R.string.msg_error_sending_feedback, R.drawable.ic_warning, R.color.cyvonix_red)
            }
        }

        // The map style follows night mode; when the mode is undefined neither branch matches and
        // no style is loaded here.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> binding.mapView.mapboxMap.loadStyle("mapbox://styles/example-account/clq8cqtga004401nw0rz47uu3") // Dark style
            Configuration.UI_MODE_NIGHT_NO -> binding.mapView.mapboxMap.loadStyle("mapbox://styles/example-account/cjtihvrot1a8g1fmjoa6qy2d0") // Light style
        }
        // AudioSection is only composed when audioGuides is non-null; both flows are collected
        // with lifecycle awareness, so collection pauses while the lifecycle is below STARTED.
        binding.audioGuidesComposable.setContent {
            AppTheme {
                val uiState by viewModel.audioState.collectAsStateWithLifecycle()
                val state by viewModel.state.collectAsStateWithLifecycle()
                state.audioGuides?.let {
                    AudioSection(
                        audioGuides = it,
                        selectedLanguage = state.selectedLanguage,
                        isExpanded = uiState.showPlayerBottomSheet,
                        selectedAudio = uiState.playingAudio,
                        isPlaying = uiState.isPlaying,
                        onAudioClick = { audio -> viewModel.playAudioGuide(audio) },
                        onPlayPauseClick = { viewModel.togglePlayback() },
                    )
                }
            }
        }

        (requireActivity() as? MainActivity)?.binding?.let {
            // The sheet belongs to the activity's layout, and this fragment replaces whatever
            // content it held. With any other host activity the cast yields null and no sheet is
            // set.
            it.activityComposableAudioBottomSheet.setContent {
                AppTheme {
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    val snackbarHostState = remember { SnackbarHostState() }
                    val scope = rememberCoroutineScope()
                    val audioUIState by viewModel.audioState.collectAsStateWithLifecycle()

                    // The player shows only while an audio is selected and the sheet flag is on;
                    // both must hold at once.
                    if (audioUIState.selectedAudio != null && audioUIState.showPlayerBottomSheet) {
                        // onDispose runs when the condition above turns false, and then calls
                        // cancelAudio.
                        DisposableEffect(
                            key1 = Unit,
                        ) {
                            onDispose {
                                viewModel.cancelAudio()
                            }
                        }

                        // Play and pause both call togglePlayback, and the seek back and forward
                        // buttons call playPreviousAudioGuide and playNextAudioGuide rather than
                        // onSeek.
                        AudioPlayerDialog(
                            audio = audioUIState.selectedAudio,
                            selectedLanguage = state.selectedLanguage,
                            isPlaying = audioUIState.isPlaying,
                            progress = audioUIState.progress,
                            speed = audioUIState.playbackSpeed,
                            currentPosition = audioUIState.currentPosition,
                            audioSource = audioUIState.audioOutputSource,
                            currentAudio = audioUIState.playingAudio,
                            onSpeedChange = { viewModel.onPlayerSpeedChange() },
                            onAudioSourceChanged = { source -> viewModel.setAudioOutput(source) },
                            onPlay = { viewModel.togglePlayback() },
                            onPause = { viewModel.togglePlayback() },
                            onClose = {},
                            onSeek = { position -> viewModel.onSeek(position) },
                            onFinished = { viewModel.closePlayerBottomSheet() },
                            onSeekBack = { viewModel.playPreviousAudioGuide() },
                            onSeekForward = { viewModel.playNextAudioGuide() },
                        )
                    }
                }
            }
        }
    }
}
