/*
 * Backs the trip details screen by keeping one TripDetailsViewState in a StateFlow that the UI
 * reads, with separate flows for map POIs, compass angle and location. On creation it starts
 * coroutines that follow the stored language, theme and map layer, read the location once, and
 * load tourist types and POI icons. The trip id and destination set by the screen, together with
 * the filter selections in the state, drive both the POI fetch and the POI count, while the text
 * search runs locally over the POIs already loaded. Audio playback is handed to the injected
 * player manager, which is released when the ViewModel is cleared.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Feature
import com.mapbox.maps.Style
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.data.model.CurrentLocation
import com.cyvonix.inventrip.data.model.Icon
import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.data.repository.AudioRepository
import com.cyvonix.inventrip.data.repository.DestinationDetailRepository
import com.cyvonix.inventrip.data.repository.DestinationsFilterRepository
import com.cyvonix.inventrip.data.repository.PoisRepository
import com.cyvonix.inventrip.data.repository.TripsRepository
import com.cyvonix.inventrip.ui.main.common.audioplayer.AudioPlayerManager
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.ChangeMapStyleLayers
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.FeatureToMapPoiUiMapper
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.MapPoiUi
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.SetupMapStyleLayers
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.state.TripDetailsViewState
import com.cyvonix.inventrip.ui.main.poi.state.AudioPlayerState
import com.cyvonix.inventrip.utils.CurrentLocationService
import com.cyvonix.inventrip.utils.Event
import com.cyvonix.inventrip.utils.SharedPrefHelper
import com.cyvonix.inventrip.utils.removeAccents
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.remote.dtos.IssueTranslationRequestBody
import com.cyvonix.inventrip.data.remote.dtos.NameImplanProperty
import com.cyvonix.inventrip.ui.splash.state.ThemeTypes
import com.cyvonix.inventrip.utils.localizeAudios
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TripDetailsViewModel @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper,
    private val tripsRepository: TripsRepository,
    private val poisRepository: PoisRepository,
    private val audioRepository: AudioRepository,
    private val destinationDetailRepository: DestinationDetailRepository,
    private val destinationsFilterRepository: DestinationsFilterRepository,
    private val currentLocationService: CurrentLocationService,
    private val setupMapStyleLayers: SetupMapStyleLayers,
    private val changeMapStyleLayers: ChangeMapStyleLayers,
    private val featureToMapPoiUiMapper: FeatureToMapPoiUiMapper,
    private val audioPlayerManager: AudioPlayerManager
) : ViewModel() {

    /**
     * Passed to the translation-issue request extras, and used as the audio-guide lookup key when
     * the fetched trip has no nameImplan of its own; empty until setNameImplan is called.
     */
    private var nameImplan = ""
    /**
     * Stays 0 until setTripId is called; getPois and countPois send whatever value is held here.
     */
    private var tripId: Int = 0
    private var poisItineraryIds: List<String> = emptyList()

    /**
     * The subset of the last loaded POIs whose names match the current search query.
     */
    private val _filteredMapPois = MutableStateFlow<List<Feature>>(emptyList())
    val filteredMapPois: StateFlow<List<Feature>> = _filteredMapPois.asStateFlow()

    private val _stateFlow = MutableStateFlow(TripDetailsViewState())
    val state: StateFlow<TripDetailsViewState> = _stateFlow.asStateFlow()

    /**
     * Kept outside the view state, so angle changes emit only to compassAngle collectors and do
     * not copy the whole TripDetailsViewState.
     */
    private var _compassAngle = MutableStateFlow(0)
    val compassAngle: StateFlow<Int> = _compassAngle.asStateFlow()

    /**
     * Set to a new Event(true) once a translation issue has been sent, so observers can react a
     * single time.
     */
    private val _feedbackSentEvent = MutableLiveData<Event<Boolean>>()

    /**
     * The full, unfiltered result of the last getPois call; search changes filter this list again
     * instead of fetching.
     */
    private val _pois = MutableStateFlow<List<Feature>>(emptyList())
    private val pois: StateFlow<List<Feature>> = _pois.asStateFlow()

    private val _currentLocation = MutableStateFlow(CurrentLocation())
    val currentLocation: StateFlow<CurrentLocation> = _currentLocation.asStateFlow()

    /**
     * Mirrors selectedMapLayer in the state and falls back to "map" when no layer has been stored.
     */
    private var currentMapLayer = "map"

    /**
     * Matches each POI's "name" property against the search query with accents removed on both
     * sides and a case-insensitive contains, then replaces the filtered flow with the result.
     */
    private fun filterMapPois(pois: List<Feature>) {
        val searchQuery = removeAccents(_stateFlow.value.searchQuery)
        _filteredMapPois.value = pois.filter { poi ->
            val poiName =
                removeAccents(poi.getStringProperty("name")).lowercase(Locale.ROOT)
            // The name is lowercased but the query is not; ignoreCase = true makes the comparison
            // match regardless of case.
            poiName.contains(removeAccents(searchQuery), ignoreCase = true)
        }
    }

    val audioState: StateFlow<AudioPlayerState> = audioPlayerManager.audioState

    /**
     * Each loader runs in its own coroutine, so a long-running collect in one, such as a
     * preference flow, does not hold back the others.
     */
    init {
        (audioPlayerManager as? AudioPlayerManager.Base)
            ?.initialize(viewModelScope)

        viewModelScope.launch {
            getCurrentLanguage()
        }

        viewModelScope.launch {
            getCurrentTheme()
        }

        viewModelScope.launch {
            getCurrentLayer()
        }

        viewModelScope.launch {
            getCurrentLocation()
        }

        viewModelScope.launch {
            getFiltersTouristTypes()
        }

        viewModelScope.launch {
            loadInitialData()
        }

    }

    /**
     * A null stored language falls back to "en".
     */
    private suspend fun getCurrentLanguage() {
        sharedPrefHelper.getStringFlow("language").collect { language ->
            _stateFlow.update { it.copy(selectedLanguage = language ?: "en") }
        }
    }

    /**
     * A null stored theme falls back to the SYSTEM_DEFAULT name.
     */
    private suspend fun getCurrentTheme() {
        sharedPrefHelper.getStringFlow("theme").collect { theme ->
            _stateFlow.update { it.copy(currentTheme = theme ?: ThemeTypes.SYSTEM_DEFAULT.toString()) }
        }
    }

    private suspend fun getCurrentLayer() {
        sharedPrefHelper.getStringFlow("layer").collect { layer ->
            currentMapLayer = layer ?: "map"
            _stateFlow.update { it.copy(selectedMapLayer = currentMapLayer) }
        }
    }

    /**
     * A single read at start-up; later location changes are not observed here.
     */
    private suspend fun getCurrentLocation() {
        _currentLocation.value = currentLocationService.getCurrentLocation()
    }

    /**
     * If creating the flow throws, getOrNull gives null and nothing is collected. Types are sorted
     * by their name in the language selected when the list arrives; a type with no name in that
     * language sorts on "", which puts it before named ones.
     */
    private suspend fun getFiltersTouristTypes() {
        runCatching { destinationsFilterRepository.getTouristTypes(null) }.getOrNull()?.collect { domain ->
            if (domain is Domain.Success) {
                val sorted = domain.data.sortedBy { type ->
                    type.name.firstOrNull { it.language == _stateFlow.value.selectedLanguage }?.value ?: ""
                }
                _stateFlow.update { it.copy(touristTypes = sorted) }
            }
        }
    }

    /**
     * Only icons are loaded at start; POIs need a trip id and are fetched later through
     * loadPoisAndIcons or resetPois.
     */
    private suspend fun loadInitialData() {
        getIcons()
    }


    /**
     * The loaded destination provides the longitude and latitude that getPois and countPois use as
     * the distance centre.
     */
    private suspend fun fetchDestinationById(destinationId: Int) {
        runCatching { destinationDetailRepository.getDestinationById(destinationId) }
            .onFailure { it.printStackTrace() }
            .getOrNull()?.collect { destination -> _stateFlow.update { it.copy(destination = destination) } }
    }

    /**
     * Uses the icon list and language current at call time, so results differ before and after
     * getIcons has filled poiType.
     */
    fun mapToPoiUi(poi: Feature): MapPoiUi {
        return featureToMapPoiUiMapper.mapToPoiUi(
            poi,
            state.value.poiType,
            state.value.selectedLanguage
        )
    }

    /**
     * Both lists are emptied at once, so the map shows no POIs until the new fetch finishes.
     */
    fun resetPois() {
        _pois.value = emptyList()
        _filteredMapPois.value = emptyList()
        viewModelScope.launch {
            getPois()
        }
    }

    /**
     * If destination is not loaded yet, null coordinates are sent. The distance slider value is
     * truncated and turned into metres, for example 2.7f becomes 2 and then 2000; when distance is
     * disabled, null is sent instead.
     */
    private suspend fun getPois() {
        val destination = _stateFlow.value.destination?.destination
        val loaded = runCatching {
            poisRepository.getPoisFeatureCollectionByTripId(
                tripId,
                _stateFlow.value.selectedTypes.map { it.type },
                _stateFlow.value.selectedBasicServices.map { it.type },
                _stateFlow.value.selectedTouristTypes.map { it.touristType },
                _stateFlow.value.selectedLanguage,
                if (_stateFlow.value.distanceEnabled) _stateFlow.value.distanceValues.toInt() * 1000 else null,
                destination?.longitude,
                destination?.latitude
            )
        }.onFailure { it.printStackTrace() }.getOrDefault(emptyList())
        // _pois must be set before the search filter runs, because later query changes filter
        // against this same list.
        _pois.value = loaded
        _stateFlow.update { it.copy(pois = loaded) }
        filterMapPois(loaded)
        // The count is refreshed after every fetch so that it follows the same filters.
        countPois()
    }

    /**
     * basicServices keeps only icons whose extras mark them as a basic service; icons with null
     * extras are left out.
     */
    private suspend fun getIcons() {
        runCatching { poisRepository.getIcons(emptyList()) }.getOrNull()?.collect { domain ->
            if (domain is Domain.Success) {
                _stateFlow.update { state ->
                    state.copy(
                        poiType = domain.data,
                        basicServices = domain.data.filter { it.extras?.isBasicService == true }
                    )
                }
            }
        }
    }

    /**
     * Returns the repository's canFetchPoi result unchanged to the caller.
     */
    suspend fun getPoi(poiId: String) = poisRepository.canFetchPoi(poiId)

    /**
     * The two loads run in parallel with no ordering, so getPois may finish before the icon list
     * is available to mapToPoiUi.
     */
    fun loadPoisAndIcons() {
        viewModelScope.launch {
            getPois()
        }
        viewModelScope.launch {
            getIcons()
        }
    }

    fun setLoading(isLoading: Boolean) {
        _stateFlow.update { it.copy(isLoading = isLoading) }
    }

    fun setSelectedLanguage(lang: String) {
        _stateFlow.update { it.copy(selectedLanguage = lang) }
    }

    fun setupStyleLayers(it: Style, isFonRedDrawable: Boolean) {
        setupMapStyleLayers.addLayers(it, isFonRedDrawable)
    }

    fun getDestinationById(destinationId: Int) {
        viewModelScope.launch {
            fetchDestinationById(destinationId)
        }
    }

    /**
     * Same filters as getPois, but getPoiCount takes tripId fifth, after the language, and gets a
     * trailing null. Any emission that is not Domain.Success sets poisCount to 0.
     */
    private suspend fun countPois() {
        val destination = _stateFlow.value.destination?.destination
        runCatching {
            poisRepository.getPoiCount(
                _stateFlow.value.selectedTypes.map { it.type },
                _stateFlow.value.selectedBasicServices.map { it.type },
                _stateFlow.value.selectedTouristTypes.map { it.touristType },
                _stateFlow.value.selectedLanguage,
                tripId,
                if (_stateFlow.value.distanceEnabled) _stateFlow.value.distanceValues.toInt() * 1000 else null,
                destination?.longitude,
                destination?.latitude,
                null
            )
        }.getOrNull()?.collect { domain ->
            _stateFlow.update { it.copy(poisCount = (domain as? Domain.Success)?.data ?: 0) }
        }
    }

    fun getPoisCount() {
        viewModelScope.launch {
            countPois()
        }
    }

    /**
     * The state is updated before countPois runs in the same coroutine, so the count sees the new
     * distance.
     */
    fun updateDistance(distance: Float) {
        viewModelScope.launch {
            _stateFlow.update { it.copy(distanceValues = distance) }
            countPois()
        }
    }

    fun enableDistance(selected: Boolean) {
        viewModelScope.launch {
            _stateFlow.update { it.copy(distanceEnabled = selected) }
            countPois()
        }
    }

    /**
     * Clearing resets the list to empty and recounts right away.
     */
    fun clearSelectedTypes() {
        _stateFlow.update {
            it.copy(selectedTypes = mutableListOf())
        }
        getPoisCount()
    }

    fun clearSelectedTouristTypes() {
        _stateFlow.update { it.copy(selectedTouristTypes = mutableListOf()) }
        getPoisCount()
    }

    fun resetFilters() {
        _stateFlow.update {
            it.copy(
                selectedBasicServices = mutableListOf(),
                selectedTypes = mutableListOf(),
                selectedTouristTypes = mutableListOf()
            )
        }
        getPoisCount()
    }

    /**
     * Only the displayed lists are emptied; _pois keeps the last fetch, so a later search query
     * shows those POIs again.
     */
    fun clearFilteredPois() {
        _stateFlow.update { it.copy(pois = emptyList()) }
        _filteredMapPois.value = emptyList()
    }

    /**
     * Adds the icon if absent and removes it if present, using equals. Unlike toggleType, this
     * does not refresh the count; getPoisCount must be called for poisCount to follow.
     */
    fun toggleSelectedType(type: Icon) {
        _stateFlow.update { state ->
            val updatedList = state.selectedTypes.toMutableList().apply {
                if (contains(type)) remove(type) else add(type)
            }
            state.copy(selectedTypes = updatedList)
        }
    }

    fun toggleType(type: Icon) {
        _stateFlow.update { state ->
            val updatedList = state.selectedBasicServices.toMutableList().apply {
                if (contains(type)) remove(type) else add(type)
            }
            state.copy(selectedBasicServices = updatedList)
        }
        getPoisCount()
    }

    /**
     * Toggles membership the same way and then recounts with the new selection.
     */
    fun toggleTouristType(type: TouristType) {
        _stateFlow.update { state ->
            val updatedList = state.selectedTouristTypes.toMutableList().apply {
                if (contains(type)) remove(type) else add(type)
            }
            state.copy(selectedTouristTypes = updatedList)
        }
        getPoisCount()
    }

    /**
     * The query is stored first, because filterMapPois reads it from the state.
     */
    fun updateSearchQuery(query: String) {
        viewModelScope.launch {
            _stateFlow.update { it.copy(searchQuery = query) }
            filterMapPois(pois.value)
        }
    }

    fun toggleCompassDialog() {
        _stateFlow.update { it.copy(showCompassDialog = !it.showCompassDialog) }
    }

    fun toggleFilterDialog() {
        _stateFlow.update { it.copy(showFilterDialog = !it.showFilterDialog) }
    }

    fun setCompassAngle(angle: Int) {
        _compassAngle.value = angle
    }

    /**
     * Persists the choice under "layer" and updates the state at once, without waiting for the
     * preference collector to emit.
     */
    fun selectLayer(layer: String) {
        viewModelScope.launch {
            sharedPrefHelper.putString("layer", layer)
            currentMapLayer = layer
            _stateFlow.update { it.copy(selectedMapLayer = layer) }
        }
    }

    fun addClusterLayers(it: Style, loadedPois: List<Feature>, isFonRedDrawable: Boolean) {
        changeMapStyleLayers.replaceClusterLayers(it, loadedPois, isFonRedDrawable)
    }

    fun getFeedbackSentEvent() = _feedbackSentEvent

    fun clearClusterData() {
        changeMapStyleLayers.clearClusterData()
    }

    fun setShowPreview(isShowPreview: Boolean) =
        _stateFlow.update { it.copy(showPreview = isShowPreview) }

    fun setPoiId(poiId: String) = _stateFlow.update { it.copy(poiId = poiId) }

    /**
     * A fresh mutableStateOf is wrapped into the state on every call.
     */
    fun setShowMapPickerDialog(isShowMapPickerDialog: Boolean) {
        _stateFlow.update { it.copy(showMapPickerDialog = mutableStateOf(isShowMapPickerDialog)) }
    }

    fun sendIssueTranslation(severity: String) {
        viewModelScope.launch {
            sendTranslationIssue(severity)
        }
    }

    /**
     * The send button is disabled first and is set back to enabled only when the repository flow
     * emits. Longitude and latitude are sent as 0.0, and the reported value is the description in
     * the selected language, or "" if there is none.
     */
    private suspend fun sendTranslationIssue(severity: String) {
        _stateFlow.update { it.copy(isButtonEnabled = false) }
        val state = _stateFlow.value
        val body = IssueTranslationRequestBody(
            value = state.description?.find { it.language == state.selectedLanguage }?.value ?: "",
            severity = severity,
            language = state.selectedLanguage,
            longitude = 0.0,
            latitude = 0.0,
            extras = NameImplanProperty(nameImplan, type = "trip")
        )
        runCatching { destinationDetailRepository.sendIssueTranslation(body) }
            .onFailure { it.printStackTrace() }
            .getOrNull()?.collect {
                _stateFlow.update { it.copy(isButtonEnabled = true, showFeedbackDialog = false) }
                // LiveData.value is set here, which requires the main thread; viewModelScope
                // dispatches on the main thread.
                _feedbackSentEvent.value = Event(true)
            }
    }

    /**
     * Dialog names other than the two handled here are ignored.
     */
    fun updateDialogVisibility(dialog: String, showDialog: Boolean) {
        when (dialog) {
            "feedback_dialog" -> _stateFlow.update { it.copy(showFeedbackDialog = showDialog) }
            "share_info_dialog" -> _stateFlow.update { it.copy(showShareInfoDialog = showDialog) }
        }
    }

    fun loadAudio(audio: Audio, playNewAudio: Boolean, isSpanish: Boolean) {
        audioPlayerManager.loadAudio(audio, playNewAudio, isSpanish)
    }

    fun setDistanceEnabled(enabled: Boolean) {
        _stateFlow.update { it.copy(distanceEnabled = enabled) }
    }

    fun getTripById(tripId: Int) {
        viewModelScope.launch {
            fetchTripById(tripId)
        }
    }

    /**
     * An Error emission clears the loading flag. A Success fills the trip fields and then loads
     * its audio guides inside the same collect, so the next trip emission waits until that audio
     * load returns.
     */
    private suspend fun fetchTripById(tripId: Int) {
        runCatching { tripsRepository.getTripById(tripId) }
            .onFailure { it.printStackTrace() }
            .getOrNull()?.collect { domain ->
                when (domain) {
                    is Domain.Error -> _stateFlow.update { it.copy(isLoading = false) }
                    is Domain.Success -> {
                        val trip = domain.data
                        _stateFlow.update {
                            it.copy(
                                trip = listOf(trip),
                                name = trip.name,
                                description = trip.description,
                                image = trip.image,
                                type = trip.type,
                                pointsOfInterst = trip.itinerary,
                                audioIds = trip.audios,
                                isLoading = false
                            )
                        }
                        // Falls back to the nameImplan set by the screen when the trip carries
                        // none.
                        getAudioGuides(trip.nameImplan ?: nameImplan)
                    }
                }
            }
    }

    /**
     * Uses the audio ids stored by fetchTripById, so it must run after that state update. On
     * Success it collects audio types from the database, and it localizes and publishes the guides
     * only when those types also arrive as Success; otherwise isLoadingAudios stays true.
     */
    private suspend fun getAudioGuides(destination: String) {
        _stateFlow.update { it.copy(isLoadingAudios = true) }
        runCatching {
            audioRepository.getAudios(_stateFlow.value.audioIds, destination, _stateFlow.value.selectedLanguage)
        }.getOrNull()?.collect { audios ->
            when (audios) {
                is Domain.Error -> _stateFlow.update {
                    // On error the guides become null and the message is kept for display.
                    it.copy(audioGuides = null, isLoadingAudios = false, audioGuideError = audios.exceptionMessage)
                }
                is Domain.Success -> audioRepository.getAudioTypesFromDb().collect { types ->
                    if (types is Domain.Success) {
                        val localized = localizeAudios(
                            _stateFlow.value.selectedLanguage, audios.data, types.data, _stateFlow.value.audioIds
                        )
                        _stateFlow.update {
                            it.copy(audioGuides = localized, audioTypes = types.data, isLoadingAudios = false)
                        }
                    }
                }
            }
        }
    }

    fun toggleShowOriginalText() {
        _stateFlow.update { it.copy(showOriginalText = !it.showOriginalText) }
    }

    fun setNameImplan(nameImplan: String) {
        this.nameImplan = nameImplan
    }

    fun setTripId(tripId: Int) {
        this.tripId = tripId
    }

    fun setPoisItineraryIds(poisItineraryIds: ArrayList<String>) {
        this.poisItineraryIds = poisItineraryIds
    }

    fun stopEarMode() {
        audioPlayerManager.stopEarMode()
    }

    fun resumeEarPlayback() {
        audioPlayerManager.resumeEarPlayback()
    }

    fun togglePlayPause() {
        audioPlayerManager.togglePlayPause()
    }

    /**
     * Releases the player owned by this screen's manager once the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        audioPlayerManager.release()
    }
}
