/*
 * Backs a screen for one beacon, found by the "beaconMinor" navigation argument, and exposes state
 * flows that the UI observes. At creation, init starts parallel coroutines that load the beacon
 * with its icon-coloured POIs, the connection, the language and unit preferences, and the device
 * location. The beacon load then fetches audio guides, which need the beacon and the selected
 * language already in place. Playback calls go to the shared AudioPlayerManager, and previous/next
 * navigation walks the loaded guide list. Translation feedback is sent through the destination
 * repository, and the outcome is reported both in translationState and as a one-shot LiveData
 * event.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Point
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.data.model.Beacon
import com.cyvonix.inventrip.data.model.ConnectionListModel
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.MapPoi
import com.cyvonix.inventrip.data.remote.dtos.IssueTranslationRequestBody
import com.cyvonix.inventrip.data.remote.dtos.NameImplanProperty
import com.cyvonix.inventrip.data.repository.AudioRepository
import com.cyvonix.inventrip.data.repository.BeaconsRepository
import com.cyvonix.inventrip.data.repository.ConnectionsRepository
import com.cyvonix.inventrip.data.repository.DestinationDetailRepository
import com.cyvonix.inventrip.data.repository.PoisRepository
import com.cyvonix.inventrip.ui.main.common.audioplayer.AudioPlayerManager
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource
import com.cyvonix.inventrip.ui.main.poi.state.AudioPlayerState
import com.cyvonix.inventrip.ui.main.poi.state.ConnectionViewState
import com.cyvonix.inventrip.utils.CurrentLocationService
import com.cyvonix.inventrip.utils.Event
import com.cyvonix.inventrip.utils.SharedPrefHelper
import com.cyvonix.inventrip.utils.localizeAudios
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ConnectionViewModel @Inject constructor(
    private val connectionRepository: ConnectionsRepository,
    private val beaconRepository: BeaconsRepository,
    private val audioRepository: AudioRepository,
    private val poiRepository: PoisRepository,
    private val destinationRepository: DestinationDetailRepository,
    private val sharedPrefHelper: SharedPrefHelper,
    private val currentLocationService: CurrentLocationService,
    private val audioPlayerManager: AudioPlayerManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _connection = MutableStateFlow<ConnectionListModel?>(null)
    val connection: StateFlow<ConnectionListModel?> = _connection.asStateFlow()
    private val _beacon = MutableStateFlow<Beacon?>(null)
    val beacon: StateFlow<Beacon?> = _beacon.asStateFlow()
    private val _pois = MutableStateFlow<List<MapPoi>>(emptyList())
    private val pois: StateFlow<List<MapPoi>> = _pois.asStateFlow()
    /**
     * Holds whether the description is shown translated, whether the feedback dialog is visible,
     * and the progress and outcome of sending feedback.
     */
    private val _translationState = MutableStateFlow(TranslationState())
    val translationState: StateFlow<TranslationState> = _translationState.asStateFlow()
    /**
     * Each result of sendIssueTranslation is posted here as Event(true) on Domain.Success and
     * Event(false) on any other result; thrown exceptions post nothing.
     */
    private val _feedbackSentEvent = MutableLiveData<Event<Boolean>>()
    val feedbackSentEvent: MutableLiveData<Event<Boolean>> get() = _feedbackSentEvent
    private val _currentLocation = MutableStateFlow<Point?>(null)
    private val _stateFlow = MutableStateFlow(ConnectionViewState())
    val state: StateFlow<ConnectionViewState> = _stateFlow.asStateFlow()
    val audioState: StateFlow<AudioPlayerState> = audioPlayerManager.audioState
    /**
     * Both sources are StateFlows with initial values, so this emits (emptyList(), null) straight
     * away and again whenever the POIs or the location change.
     */
    val poisWithLocation: Flow<Pair<List<MapPoi>, Point?>> = combine(_pois, _currentLocation) { poiList, location ->
        Pair(poiList, location)
    }

    init {
        // When the saved state has no "beaconMinor", minor 0 is used for both the beacon and the
        // connection lookups.
        val args = ConnectionFragmentArgs(savedStateHandle.get<Int>("beaconMinor") ?: 0)
        val minor = args.beaconMinor

        // When the beacon lookup is not a Domain.Success, this coroutine does nothing more: no
        // POIs are set and audio guides are never requested.
        viewModelScope.launch {
            val beaconDomain = beaconRepository.getBeacon(minor)
            if (beaconDomain is Domain.Success) {
                val beaconData = beaconDomain.data
                _beacon.value = beaconData

                // Direction IDs come before position IDs, and only their digits are kept, so "a12"
                // becomes 12. An ID with no digits leaves an empty string, and toInt then throws,
                // which ends this coroutine.
                val poiIds = (beaconData.idPoiDirection + beaconData.idPoiPosition)
                    .map { id -> id.filter { it.isDigit() }.toInt() }

                // The three lookups run at the same time, and icons and colours take only the
                // first value their flows emit. The POIs are published only if all three succeed.
                val poisDeferred = async { poiRepository.getMapPoiById(poiIds) }
                val assetsDeferred = async { poiRepository.getIcons(emptyList()).first() }
                val colorsDeferred = async { poiRepository.getAppColors().first() }

                val poisDomain = poisDeferred.await()
                val assetsDomain = assetsDeferred.await()
                val colorsDomain = colorsDeferred.await()

                if (poisDomain is Domain.Success &&
                    assetsDomain is Domain.Success &&
                    colorsDomain is Domain.Success
                ) {
                    // Each POI takes the icon entry whose type matches its first type. With no
                    // match, the icon becomes "" and the colour key becomes "", which falls
                    // through to primaryOrange.
                    val updatedPois = poisDomain.data.map { poi ->
                        val poisIcon = assetsDomain.data.find {
                            it.type == poi.types?.firstOrNull()
                        }

                        val colorAssign = colorsDomain.data
                        val colorIcon = poisIcon?.colorIcon ?: ""
                        val poiLevel = poi.extras?.idInterestLevel ?: ""

                        // Named keys map to the theme's app colours or palette. "default" is
                        // graded by interest level, so level "2" gives orange400 and an unknown
                        // level gives primaryOrange, and any other key gives primaryOrange.
                        val color = when (colorIcon) {
                            "primary-orange" -> colorAssign.appColors.primaryOrange
                            "primary-black" -> colorAssign.appColors.primaryBlack
                            "primary-grey" -> colorAssign.appColors.primaryGrey
                            "primary-inactive" -> colorAssign.appColors.primaryInactive
                            "blue-transport" -> colorAssign.appColors.blueTransport
                            "green-health" -> colorAssign.appColors.greenHealth
                            "yellow-services" -> colorAssign.appColors.yellowServices
                            "orange-300" -> colorAssign.palette.orange300
                            "orange-400" -> colorAssign.palette.orange400
                            "orange-500" -> colorAssign.palette.orange500
                            "yellow-300" -> colorAssign.palette.yellow300
                            "yellow-500" -> colorAssign.palette.yellow500
                            "blue-600" -> colorAssign.palette.blue600
                            "green-500" -> colorAssign.palette.green500
                            "red-500" -> colorAssign.palette.red500
                            "green-300" -> colorAssign.palette.green300
                            "grey-50" -> colorAssign.palette.grey50
                            "grey-100" -> colorAssign.palette.grey100
                            "grey-800" -> colorAssign.palette.grey800
                            "grey-950" -> colorAssign.palette.grey950
                            "grey-200" -> colorAssign.palette.grey200
                            "white" -> colorAssign.palette.white

                            "default" -> when (poiLevel) {
                                "1" -> colorAssign.palette.orange500
                                "2" -> colorAssign.palette.orange400
                                "3" -> colorAssign.palette.orange300
                                else -> colorAssign.appColors.primaryOrange
                            }

                            else -> colorAssign.appColors.primaryOrange
                        }

                        poi.copy(
                            icon = poisIcon?.icon ?: "",
                            iconColor = color
                        )
                    }

                    // Keeps the order in which the beacon lists its POIs
                    _pois.value = updatedPois.sortedWith(compareBy<MapPoi> { poiIds.indexOf(it.digitId) })
                }
                // Runs whether or not the POI lookups succeeded, because it needs only the beacon
                // set just above.
                getAudioGuides()
            }
        }

        viewModelScope.launch {
            // Only the repository call sits inside runCatching. A thrown exception is dropped, and
            // connection stays null.
            runCatching {
                connectionRepository.getConnectionsByPoi(minor)
            }.onSuccess { connectionFromApi ->
                    _connection.value = connectionFromApi
                    // Uses whatever language the state holds at this moment, which may be earlier
                    // than the "language" preference emitting. Any language other than "es" starts
                    // with the translated description shown.
                    val lang = _stateFlow.value.selectedLanguage
                    _translationState.update {
                        it.copy(
                            descriptionTranslated = lang != "es"
                        )
                    }
                }
        }

        viewModelScope.launch {
            // Null emissions are skipped, so selectedLanguage keeps its previous value until a
            // real preference arrives.
            sharedPrefHelper.retrieveString("language").collect { language ->
                if (language != null) {
                    _stateFlow.update { it.copy(selectedLanguage = language) }
                }
            }
        }

        viewModelScope.launch {
            // Read once; the location is not observed afterwards, so poisWithLocation sees at most
            // this one fix.
            val location = currentLocationService.getLocation()
            _currentLocation.value = location
        }

        viewModelScope.launch {
            sharedPrefHelper.retrieveString("units").collect { units ->
                if (units != null) {
                    _stateFlow.update { it.copy(currentUnit = units) }
                }
            }
        }

        (audioPlayerManager as? AudioPlayerManager.Base)?.initialize(viewModelScope)
    }

    /**
     * Reads beacon.value and the selected language when called, so it assumes the beacon has
     * already been stored.
     */
    private fun getAudioGuides() {
        viewModelScope.launch {
            _stateFlow.update { it.copy(isLoadingAudios = true) }
            // onFailure covers only exceptions thrown while getting the flow. Errors raised during
            // collection inside onSuccess are not caught here.
            runCatching {
                val audiosList = beacon.value?.audios
                val currentLanguage = _stateFlow.value.selectedLanguage
                audioRepository.getAudios(audiosList, beacon.value?.touristDestination ?: "", currentLanguage)
            }.onSuccess { audiosFlow ->
                audiosFlow.collect { result ->
                    when (result) {
                        is Domain.Success -> {
                            // This inner flow is collected inside the outer collect, so later
                            // emissions of audiosFlow wait until this inner flow completes.
                            runCatching {
                                audioRepository.getAudioTypesFromDb()
                            }.onSuccess { allAudiosFlow ->
                                allAudiosFlow.collect { allResult ->
                                    when (allResult) {
                                        is Domain.Success -> {
                                            // Combines the fetched audios with every audio type in
                                            // the database, in the current language, restricted to
                                            // the beacon's own audio list.
                                            val localizedAudios = localizeAudios(
                                                _stateFlow.value.selectedLanguage,
                                                result.data,
                                                allResult.data,
                                                beacon.value?.audios
                                            )
                                            _stateFlow.update {
                                                it.copy(audioGuides = localizedAudios, isLoadingAudios = false)
                                            }
                                        }

                                        is Domain.Error -> {
                                            // A database error clears the guides and ends loading
                                            // but leaves audioGuideError unchanged, unlike the
                                            // remote error branch below.
                                            _stateFlow.update {
                                                it.copy(audioGuides = null, isLoadingAudios = false)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        is Domain.Error -> {
                            _stateFlow.update {
                                it.copy(
                                    audioGuideError = result.exceptionMessage,
                                    audioGuides = null,
                                    isLoadingAudios = false
                                )
                            }
                        }
                    }
                }
            }.onFailure { e ->
                _stateFlow.update {
                    // Falls back to a fixed message when the exception has no message, so the
                    // error field is never null on this path.
                    it.copy(
                        audioGuideError = e.message ?: "Unknown error loading audio guides",
                        isLoadingAudios = false
                    )
                }
                Timber.e(e, "Exception while loading audio guides")
            }
        }
    }

    fun clearAudioQueue() {
        audioPlayerManager.resetState()
    }

    fun stopAudio() {
        audioPlayerManager.stopEarMode()
    }

    fun pauseAudio() {
        audioPlayerManager.skipForward()
    }

    fun playAudio(audio: Audio, isPlaying: Boolean, isFromOutside: Boolean) {
        audioPlayerManager.loadAudio(audio, isPlaying, isFromOutside)
    }

    fun resumeAudio() {
        audioPlayerManager.startProximitySensor()
    }

    fun cancelAudio() {
        audioPlayerManager.stopEarMode()
    }

    fun nextAudio() {
        playNextAudioGuide()
    }

    fun setAudioOutput(source: AudioOutputSource) {
        audioPlayerManager.changeAudioOutputSource(source)
    }

    fun previousAudio() {
        playPreviousAudioGuide()
    }

    fun setVolume(volume: Float) {
        audioPlayerManager.updateProgress(volume)
    }

    override fun onCleared() {
        super.onCleared()
        audioPlayerManager.release()
    }

    /**
     * Sets feedbackSentSuccess to false first, so a repeated send never shows the previous success
     * while the request is in flight.
     */
    fun sendIssueTranslation(severity: String) {
        viewModelScope.launch {
            runCatching {
                _translationState.update { it.copy(feedbackSentSuccess = false) }
                // Uses the description in the selected language, or "" when the connection is not
                // loaded or has no entry in that language.
                val currentDescription =
                    _connection.value?.description?.find { it.language == _stateFlow.value.selectedLanguage }?.value
                        ?: ""
                val currentLanguage = _stateFlow.value.selectedLanguage
                // Coordinates come from the beacon's first device, and 0.0 is used when the beacon
                // or its device list is missing.
                val latitude = _beacon.value?.devices?.firstOrNull()?.latitude ?: 0.0
                val longitude = _beacon.value?.devices?.firstOrNull()?.longitude ?: 0.0
                val touristInfo = NameImplanProperty(
                    nameImplan = _beacon.value?.touristDestination ?: ""
                )

                val requestBody = IssueTranslationRequestBody(
                    value = currentDescription,
                    severity = severity,
                    language = currentLanguage,
                    longitude = longitude,
                    latitude = latitude,
                    extras = touristInfo
                )
                destinationRepository.sendIssueTranslation(requestBody)
            }.onSuccess { resultFlow ->
                resultFlow.collect { result ->
                    if (result is Domain.Success) {
                        _feedbackSentEvent.value = Event(true)
                        // Both outcomes clear isSendingFeedback, which setTranslationLoading sets
                        // from outside.
                        _translationState.update { it.copy(isSendingFeedback = false, feedbackSentSuccess = true) }
                    } else {
                        _feedbackSentEvent.value = Event(false)
                        _translationState.update { it.copy(isSendingFeedback = false, feedbackSentSuccess = false) }
                    }
                }
            }.onFailure { e ->
                _translationState.update { it.copy(feedbackSentSuccess = false) }
                Timber.e(e)
            }
        }
    }

    fun toggleFeedbackDialog(visible: Boolean) {
        _translationState.update { it.copy(visible = visible) }
    }

    fun setTranslatePoi() = toggleTranslationExpanded()

    /**
     * Loads the given audio into the player with the player expanded and playback started.
     */
    fun playAudioGuide(audio: Audio) {
        audioPlayerManager.loadAudio(audio, shouldExpand = true, autoPlay = true)
    }

    fun togglePlayback() {
        audioPlayerManager.togglePlayPause()
    }

    fun playPreviousAudioGuide() = playAdjacentAudioGuide(-1)

    fun playNextAudioGuide() = playAdjacentAudioGuide(1)

    /**
     * Steps through the list by index. If the selected audio is not in the list, its index is -1,
     * so next plays guides[0] and previous does nothing. At either end of the list, getOrNull
     * returns null and nothing plays. Example: with 3 guides and guides[2] selected, next asks for
     * index 3 and stops.
     */
    private fun playAdjacentAudioGuide(step: Int) {
        // No guides have loaded yet, so there is nothing to move between.
        val guides = _stateFlow.value.audioGuides ?: return
        val index = guides.indexOf(audioState.value.selectedAudio)
        guides.getOrNull(index + step)?.let { playAudioGuide(it) }
    }

    fun closePlayerBottomSheet() {
        audioPlayerManager.resetState()
    }

    fun onSeek(position: Float) {
        audioPlayerManager.updateProgress(position)
    }

    fun onPlayerSpeedChange() {
        audioPlayerManager.cyclePlaybackSpeed()
    }

    /**
     * A null flag counts as false, so the first toggle sets descriptionTranslated to true.
     */
    fun toggleTranslationExpanded() {
        _translationState.update {
            it.copy(descriptionTranslated = !(it.descriptionTranslated ?: false))
        }
    }

    /**
     * Sets only the in-progress flag; sendIssueTranslation clears it again when a result arrives.
     */
    fun setTranslationLoading(loading: Boolean) {
        _translationState.update {
            it.copy(isSendingFeedback = loading)
        }
    }
}
