/*
 * A Hilt view model for a destination detail screen that keeps one DestinationDetailViewState flow
 * current. On creation it reads the destination id from saved navigation arguments and starts
 * collectors for the display language, audio language, units, the media preference and the
 * destination itself. Each collector merges only its own fields through update and copy, so they
 * can run at the same time without overwriting each other. Playback commands go to an
 * AudioPlayerManager, whose state is exposed again here. Dialogs open by string key, while one-off
 * navigation and toast events use shared flows and feedback results use LiveData.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.data.model.DestinationWithTouristTypes
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.repository.AudioRepository
import com.cyvonix.inventrip.data.repository.DestinationDetailRepository
import com.cyvonix.inventrip.data.repository.EventRepository
import com.cyvonix.inventrip.data.repository.PoisRepository
import com.cyvonix.inventrip.data.repository.RoutesRepository
import com.cyvonix.inventrip.data.repository.TripsRepository
import com.cyvonix.inventrip.ui.main.common.audioplayer.AudioPlayerManager
import com.cyvonix.inventrip.ui.main.destinationdetail.main.DestinationDetailFragmentArgs
import com.cyvonix.inventrip.ui.main.destinationdetail.main.state.DestinationDetailViewState
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource
import com.cyvonix.inventrip.ui.main.poi.state.AudioPlayerState
import com.cyvonix.inventrip.utils.Event
import com.cyvonix.inventrip.utils.SharedPrefHelper
import com.cyvonix.inventrip.utils.localizeAudios
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Internal properties and getters in this class expose state and dependencies to other code in the
 * same module.
 */
@HiltViewModel
class DestinationDetailViewModel @Inject constructor(
    internal val context: Context,
    savedStateHandle: SavedStateHandle,
    private val repository: DestinationDetailRepository,
    private val audioRepository: AudioRepository,
    internal val poisRepository: PoisRepository,
    private val tripRepository: TripsRepository,
    private val routeRepository: RoutesRepository,
    private val eventRepository: EventRepository,
    internal val sharedPrefHelper: SharedPrefHelper,
    private val audioPlayerManager: AudioPlayerManager
) : ViewModel() {

    /**
     * These keys are matched in setDialogVisibility, and a key not listed here changes no state.
     */
    companion object {
        const val WEATHER_DIALOG = "weather_dialog"
        const val FEEDBACK_DIALOG = "feedback_dialog"
        const val SLIDER_FULLSCREEN_DIALOG = "slider_fullscreen_dialog"
        const val COMPASS_DIALOG = "compass_dialog"
        /**
         * Appended to every tourist type image URL in updateDestinationState.
         */
        private const val TOURIST_TYPE_IMAGE_CROP = "/260x260crop"
    }

    private val _stateFlow = MutableStateFlow(DestinationDetailViewState())
    val state: StateFlow<DestinationDetailViewState> = _stateFlow.asStateFlow()
    /**
     * Returns the same MutableStateFlow that backs state, so module code writing through it
     * changes what state emits.
     */
    internal val mutableState get() = _stateFlow
    internal val destinationDetailRepository get() = repository

    private val _feedbackSentEvent = MutableLiveData<Event<Boolean>>()
    val feedbackSentEvent: MutableLiveData<Event<Boolean>>
        get() = _feedbackSentEvent
    internal val feedbackSentEventLive get() = _feedbackSentEvent

    val audioState: StateFlow<AudioPlayerState> = audioPlayerManager.audioState

    private var _compassAngle = MutableStateFlow(0)
    private val compassAngle: StateFlow<Int> = _compassAngle.asStateFlow()

    /**
     * Each call below only launches coroutines, so the init block returns before any data arrives.
     */
    init {
        // Only the Base implementation is initialised, and it receives viewModelScope, which is
        // cancelled when this view model is cleared.
        if (audioPlayerManager is AudioPlayerManager.Base){
            audioPlayerManager.initialize(scope = viewModelScope)
        }
        // The destinationId argument must be present in the saved state handle for
        // fromSavedStateHandle to read it.
        val destinationId = DestinationDetailFragmentArgs.fromSavedStateHandle(savedStateHandle).destinationId
        // Launched before the destination load, but getAudioGuides reads selectedLanguage from the
        // state at the moment it starts, so the state's default language is used if the preference
        // flow has not emitted yet.
        getCurrentLanguage()
        getDestinationById(destinationId = destinationId)
        getDoNotLoadMedia()
    }

    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is dropped
     * rather than held for a later subscriber.
     */
    private val _navigationEvent = MutableSharedFlow<NavigationEvent>()
    val navigationEvent: SharedFlow<NavigationEvent> = _navigationEvent
    internal val mutableNavigationEvent get() = _navigationEvent

    /**
     * Same delivery rule as navigation events, so a toast Int emitted with no collector is lost.
     */
    private val _toastEvent = MutableSharedFlow<Int>()
    val toastEvent: SharedFlow<Int> = _toastEvent
    internal val mutableToastEvent get() = _toastEvent

    /**
     * Returns the same flow as toastEvent.
     */
    fun onErrorSignaled(): SharedFlow<Int> = toastEvent

    fun audioPlayerStateFlow(): StateFlow<AudioPlayerState> = audioState

    /**
     * Has the same (ids, name, id) shape as onAutoRoutesClicked, but its work is done by an
     * AutoItemsClickHandler built with this view model and 0.
     */
    val onAutoTripsClicked: (List<Int>, String, Int) -> Unit = AutoItemsClickHandler(this, 0)

    /**
     * Launches the suspend handler and returns at once, and the trailing Unit makes the lambda
     * return Unit instead of the launched Job.
     */
    val onAutoRoutesClicked: (List<Int>, String, Int) -> Unit = { ids, destinationName, destinationId ->
        viewModelScope.launch { handleAutoRoutesClicked(ids, destinationName, destinationId) }
        Unit
    }

    /**
     * Same pattern as onAutoRoutesClicked, taking only the destination name.
     */
    val onAutoEventsClicked: (String) -> Unit = { touristDestination ->
        viewModelScope.launch {
            handleAutoEventsClicked(touristDestination)
        }
        Unit
    }

    /**
     * Each flow is collected in its own coroutine because collect does not return while its flow
     * stays open, so a second collect in the same coroutine would not start. Null values fall back
     * to "en", "en" and "metric".
     */
    private fun getCurrentLanguage() {
        viewModelScope.launch {
            sharedPrefHelper.getCurrentLanguage().collect { language ->
                _stateFlow.update { it.copy(selectedLanguage = language ?: "en") }
            }
        }
        viewModelScope.launch {
            sharedPrefHelper.getAudioLanguage().collect { language ->
                _stateFlow.update { it.copy(audioLanguage = language ?: "en") }
            }
        }
        viewModelScope.launch {
            sharedPrefHelper.getStringFlow("units").collect { units ->
                _stateFlow.update { it.copy(units = units ?: "metric") }
            }
        }
    }

    /**
     * The collector runs once per emission: each new destination updates the state, starts another
     * weather load and starts another audio guide collection. A null audio id list becomes empty.
     */
    private fun getDestinationById(destinationId: Int) {
        viewModelScope.launch {
            repository.getDestinationById(destinationId).collect { destination ->
                updateDestinationState(destination)
                // Weather runs in its own coroutine so that loading it does not hold back the
                // audio guide request that follows.
                viewModelScope.launch { loadWeatherInfo() }
                getAudioGuides(destination.destination.audios.orEmpty())
            }
        }
    }

    private fun getDoNotLoadMedia() {
        viewModelScope.launch {
            sharedPrefHelper.getDoNotLoadMedia().collect { doNotLoadMedia ->
                _stateFlow.update { it.copy(doNotLoadMedia = doNotLoadMedia) }
            }
        }
    }

    /**
     * Only a Success from the remote request triggers the local lookup, so any other remote result
     * leaves audioGuides as it was. A local Error sets audioGuides to null, and both local
     * outcomes close the audio guide dialog.
     */
    private fun getAudioGuides(audios: List<Int>) {
        viewModelScope.launch {
            audioRepository.getAudios(audios, _stateFlow.value.nameImplan.orEmpty(), _stateFlow.value.selectedLanguage).collect { result ->
                if (result is Domain.Success) {
                    // Remote audios are merged with the locally stored ones for the selected language
                    audioRepository.getAudioTypesFromDb().collect { localResult ->
                        when (localResult) {
                            is Domain.Success -> {
                                val list = localizeAudios(
                                    _stateFlow.value.selectedLanguage,
                                    result.data,
                                    localResult.data,
                                    audios
                                )
                                _stateFlow.update { current ->
                                    current.copy(audioGuides = list, isAudioGuideDialogOpen = false)
                                }
                            }

                            is Domain.Error -> {
                                _stateFlow.update {
                                    it.copy(audioGuides = null, isAudioGuideDialogOpen = false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updateDestinationState(destination: DestinationWithTouristTypes) {
        // Each entry holds a string resource, an image base URL and an id list. Entries keep the
        // order trips, routes, events, an entry is added only when its has-flag is true, and a
        // null id list becomes empty.
        val items = buildList<Triple<Int, String, List<Int>>> {
            if (destination.destination.hasTrips)
                add(Triple(R.string.auto_trips, destination.destination.imagesBaseUrl.trips,
                    destination.destination.trips ?: emptyList()))
            if (destination.destination.hasRoutes)
                add(Triple(R.string.auto_routes, destination.destination.imagesBaseUrl.routes,
                    destination.destination.routes ?: emptyList()))
            if (destination.destination.hasEvents) {
                add(Triple(R.string.auto_events, destination.destination.imagesBaseUrl.events,
                    destination.destination.trips ?: emptyList()))
            }
        }
        // If the destination has no tourist types, this becomes an empty list.
        val typeImages = destination.destination.touristTypes?.map { type ->
            type.imageUrl + TOURIST_TYPE_IMAGE_CROP
        }.orEmpty()

        // Each item of destination.touristTypes takes the image URL at the same index in
        // typeImages, so the two lists must share order and length. An empty category list is
        // stored as null, not as an empty ArrayList.
        _stateFlow.update { state ->
            state.copy(
                destination = destination,
                slider = destination.destination.imagesBaseUrl.primary,
                logo = destination.destination.logo,
                description = destination.destination.description,
                touristTypes = destination.touristTypes.mapIndexed { index, type ->
                    type.copy(imageBaseUrl = typeImages[index])
                },
                categories = items.takeIf { it.isNotEmpty() }?.let { ArrayList(it) },
                // A blank URL means the destination has no website
                destinationUrl = destination.destination.url.takeIf { it.isNotBlank() },
                latitude = destination.destination.latitude,
                longitude = destination.destination.longitude,
                nameImplan = destination.destination.nameImplan
            )
        }
    }

    /**
     * Releases the player when the view model is cleared, after the base class cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        audioPlayerManager.release()
    }

    /**
     * The choice of output source is passed to the manager, which keeps its own state.
     */
    fun setOutputSource(source: AudioOutputSource) {
        audioPlayerManager.changeAudioOutputSource(source)
    }

    fun togglePlayback(){
        audioPlayerManager.togglePlayPause()
    }

    fun skipAudio() {
        audioPlayerManager.resetState()
    }

    fun sendIssueTranslation(severity: String) {
        viewModelScope.launch {
            sendIssueTranslationWork(severity)
        }
    }

    /**
     * Both flags are passed unchanged to the manager's loadAudio.
     */
    fun playAudio(audio: Audio, shouldResume: Boolean, isPreDownload: Boolean) {
        audioPlayerManager.loadAudio(audio, shouldResume, isPreDownload)
    }

    fun stopAudio() {
        audioPlayerManager.stopEarMode()
    }

    fun pauseAudio() {
        audioPlayerManager.skipBackward()
    }

    fun resumeAudio() {
        audioPlayerManager.skipForward()
    }

    fun playPreviousAudio() {
        audioPlayerManager.resumeEarPlayback()
    }

    fun handleEarpiecePlayback() {
        audioPlayerManager.startProximitySensor()
    }

    fun stopPlayback() {
        audioPlayerManager.stopEarMode()
    }

    fun playNextAudio() {
        // Nothing happens while the audio guides are still null.
        val guides = _stateFlow.value.audioGuides ?: return
        // With guides [a, b, c] and b selected, indexOf gives 1, so c plays. With c selected,
        // index 3 is out of range, getOrNull gives null and nothing plays. With a selected audio
        // missing from the list, indexOf gives -1, so the first guide plays.
        guides.getOrNull(guides.indexOf(audioState.value.selectedAudio) + 1)?.let { playAudio(it, true, true) }
    }

    fun stopProximitySensor() {
        audioPlayerManager.stopEarMode()
    }

    fun setPlaybackSpeed(speed: Float) {
        audioPlayerManager.cyclePlaybackSpeed()
    }

    /**
     * The progress value goes to the manager unchanged, and the manager decides its meaning.
     */
    fun seekAudio(progress: Float) {
        audioPlayerManager.updateProgress(progress)
    }

    /**
     * The position is stored only for the slider dialog, and the other keys ignore it.
     */
    fun setDialogVisibility(position: Int, dialog: String, isVisible: Boolean) {
        when (dialog) {
            WEATHER_DIALOG -> _stateFlow.update {
                it.copy(showWeatherDialog = isVisible)
            }

            FEEDBACK_DIALOG -> _stateFlow.update {
                it.copy(showFeedbackDialog = isVisible)
            }
            SLIDER_FULLSCREEN_DIALOG -> _stateFlow.update {
                it.copy(sliderPosition = position, showSliderFullScreenDialog = isVisible)
            }
            COMPASS_DIALOG -> _stateFlow.update {
                it.copy(showCompassDialog = isVisible)
            }
        }
    }

    /**
     * Each call flips showOriginalText, so two calls restore the starting value.
     */
    fun toggleExpanded() {
        _stateFlow.update {
            it.copy(showOriginalText = !it.showOriginalText)
        }
    }

    fun reportTranslationIssue(severity: String) = sendIssueTranslation(severity)

    /**
     * Opens the weather dialog, and position 0 has no effect for this key.
     */
    fun onMoreInfoClick() = setDialogVisibility(0, WEATHER_DIALOG, true)

    fun onFeedbackClick() = setDialogVisibility(0, FEEDBACK_DIALOG, true)

    /**
     * Stores the tapped slide position so the fullscreen dialog can open on that slide.
     */
    fun onSlideShowItemClicked(position: Int) = setDialogVisibility(position, SLIDER_FULLSCREEN_DIALOG, true)

    /**
     * These suspend wrappers return the repositories' results directly and must be called from a
     * coroutine.
     */
    internal suspend fun loadTrips(trips: List<Int>) = tripRepository.canFetchTrips(trips)

    internal suspend fun loadRoutes(routes: List<Int>) = routeRepository.canFetchRoutes(routes)

    internal suspend fun loadEvents(destination: String, language: String) =
        eventRepository.canFetchEvents(destination, language)
}
