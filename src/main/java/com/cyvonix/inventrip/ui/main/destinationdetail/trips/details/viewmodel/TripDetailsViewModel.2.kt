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
     * These stay at their defaults, an empty name, id 0 and no ids, until the matching setters are
     * called.
     */
    private var nameImplan = ""
    private var tripId: Int = 0
    private var poisItineraryIds: List<String> = emptyList()

    private val _filteredMapPois = MutableStateFlow<List<Feature>>(emptyList())
    val filteredMapPois: StateFlow<List<Feature>> = _filteredMapPois.asStateFlow()

    private val _stateFlow = MutableStateFlow(TripDetailsViewState())
    val state: StateFlow<TripDetailsViewState> = _stateFlow.asStateFlow()

    private var _compassAngle = MutableStateFlow(0)
    val compassAngle: StateFlow<Int> = _compassAngle.asStateFlow()

    private val _feedbackSentEvent = MutableLiveData<Event<Boolean>>()

    private val _pois = MutableStateFlow<List<Feature>>(emptyList())
    private val pois: StateFlow<List<Feature>> = _pois.asStateFlow()

    private val _currentLocation = MutableStateFlow(CurrentLocation())
    val currentLocation: StateFlow<CurrentLocation> = _currentLocation.asStateFlow()

    /**
     * The map layer starts as "map".
     */
    private var currentMapLayer = "map"

    /**
     * Names are accent-stripped and lower-cased with Locale.ROOT, so matching does not change with
     * the device locale.
     */
    private fun filterMapPois(pois: List<Feature>) {
        val searchQuery = removeAccents(_stateFlow.value.searchQuery)
        _filteredMapPois.value = pois.filter { poi ->
            val poiName =
                removeAccents(poi.getStringProperty("name")).lowercase(Locale.ROOT)
            poiName.contains(removeAccents(searchQuery))
        }
    }

    /**
     * The audio state comes straight from the player manager and is not kept by this ViewModel.
     */
    val audioState: StateFlow<AudioPlayerState> = audioPlayerManager.getAudioState()

    /**
     * The safe cast means only the Base implementation is given viewModelScope, so its coroutines
     * end when this ViewModel is cleared. Any other implementation is left uninitialised, with no
     * error.
     */
    init {
        (audioPlayerManager as? AudioPlayerManager.Base)
            ?.initialize(viewModelScope)

        // Each loader runs in its own coroutine, so one that suspends does not hold up the others.
        // Their order of completion is not fixed.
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

    private suspend fun getCurrentLanguage() {
        TODO("Not yet implemented")
    }

    private suspend fun getCurrentTheme() {
        TODO("Not yet implemented")
    }

    private suspend fun getCurrentLayer() {
        TODO("Not yet implemented")
    }

    private suspend fun getCurrentLocation() {
        TODO("Not yet implemented")
    }

    private suspend fun getFiltersTouristTypes() {
        TODO("Not yet implemented")
    }

    private suspend fun loadInitialData() {
        TODO("Not yet implemented")
    }


    private suspend fun fetchDestinationById(destinationId: Int) {
        TODO("Not yet implemented")
    }

    /**
     * The type and language are read from the state at call time, so the result follows whatever
     * the current selection is.
     */
    fun mapToPoiUi(poi: Feature): MapPoiUi {
        return featureToMapPoiUiMapper.mapToPoiUi(
            poi,
            state.value.poiType,
            state.value.selectedLanguage
        )
    }

    /**
     * Both lists are emptied before the refetch, so the map shows nothing during the reload rather
     * than stale features.
     */
    fun resetPois() {
        _pois.value = emptyList()
        _filteredMapPois.value = emptyList()
        viewModelScope.launch {
            getPois()
        }
    }

    private suspend fun getPois() {
        TODO("Not yet implemented")
    }

    private suspend fun getIcons() {
        TODO("Not yet implemented")
    }

    suspend fun getPoi(poiId: String) = poisRepository.getPoi(poiId)

    /**
     * Pois and icons load concurrently, and neither waits for the other.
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
        _stateFlow.update { it.copy(language = lang) }
    }

    fun setupStyleLayers(it: Style, isFonRedDrawable: Boolean) {
        setupMapStyleLayers.addLayers(it, isFonRedDrawable)
    }

    fun getDestinationById(destinationId: Int) {
        viewModelScope.launch {
            fetchDestinationById(destinationId)
        }
    }

    private fun countPois() {
        TODO("Not yet implemented")
    }

    fun getPoisCount() {
        viewModelScope.launch {
            countPois()
        }
    }

    fun updateDistance(distance: Float) {
        viewModelScope.launch {
            TODO("Not yet implemented")
        }
    }

    fun enableDistance(selected: Boolean) {
        viewModelScope.launch {
            TODO("Not yet implemented")
        }
    }

    /**
     * The count is recomputed after each filter change so it matches the new selection.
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

    /**
     * All three filter groups are cleared in one update, so observers never see a partly reset
     * state.
     */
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
     * The state list and the map flow are cleared together so the list and the map stay in step.
     */
    fun clearFilteredPois() {
        _stateFlow.update { it.copy(filteredPois = emptyList()) }
        _filteredMapPois.value = emptyList()
    }

    /**
     * The list is copied rather than edited in place, so the previous state's list is never
     * mutated and update gets a new value to compare. Toggling the same icon twice restores the
     * original selection.
     */
    fun toggleSelectedType(type: Icon) {
        _stateFlow.update { state ->
            val updatedList = state.selectedTypes.toMutableList().apply {
                if (contains(type)) remove(type) else add(type)
            }
            state.copy(selectedTypes = updatedList)
        }
    }

    /**
     * This filters on basic services, despite the generic name, and the count is refreshed
     * afterwards.
     */
    fun toggleType(type: Icon) {
        _stateFlow.update { state ->
            val updatedList = state.selectedBasicServices.toMutableList().apply {
                if (contains(type)) remove(type) else add(type)
            }
            state.copy(selectedBasicServices = updatedList)
        }
        getPoisCount()
    }

    fun toggleTouristType(type: TouristType) {
        _stateFlow.update { state ->
            val updatedList = state.selectedTouristTypes.toMutableList().apply {
                if (contains(type)) remove(type) else add(type)
            }
            state.copy(selectedTouristTypes = updatedList)
        }
        getPoisCount()
    }

    fun updateSearchQuery(query: String) {
        viewModelScope.launch {
            TODO("Not yet implemented")
        }
    }

    fun setCompassAngle(angle: Int) {
        _compassAngle.value = angle
    }

    fun selectLayer(layer: String) {
        viewModelScope.launch {
            TODO("Not yet implemented")
        }
    }

    fun addClusterLayers(it: Style, loadedPois: List<Feature>, isFonRedDrawable: Boolean) {
        changeMapStyleLayers.addClusterLayers(it, loadedPois, isFonRedDrawable)
    }

    fun getFeedbackSentEvent() = _feedbackSentEvent

    fun clearClusterData() {
        changeMapStyleLayers.clearClusterData()
    }

    fun setShowPreview(isShowPreview: Boolean) =
        _stateFlow.update { it.copy(isShowPreview = isShowPreview) }

    fun setShowMapPickerDialog(isShowMapPickerDialog: Boolean) {
        // Each call stores a newly created Compose State object, not an update to the existing
        // one.
        _stateFlow.update { it.copy(isShowMapPickerDialog = mutableStateOf(isShowMapPickerDialog)) }
    }

    fun sendIssueTranslation(severity: String) {
        viewModelScope.launch {
            sendTranslationIssue(severity)
        }
    }

    private suspend fun sendTranslationIssue(severity: String) {
        TODO("Not yet implemented")
    }

    /**
     * Only "feedback_dialog" and "share_info_dialog" are handled; any other key changes nothing.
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
        _stateFlow.update { it.copy(isDistanceEnabled = enabled) }
    }

    fun getTripById(tripId: Int) {
        viewModelScope.launch {
            fetchTripById(tripId)
        }
    }

    private suspend fun fetchTripById(tripId: Int) {
        TODO("Not yet implemented")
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

    /**
     * The list is stored by reference, so later changes the caller makes to the ArrayList show up
     * here.
     */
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
     * The player is released here because it outlives no screen once this ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        audioPlayerManager.release()
    }
}
