/*
 * Holds the route-detail screen's state as read-only StateFlows backed by mutable flows that are
 * internal, so helper actions in this package, each given this view model, can write them
 * directly. Public methods mostly launch a coroutine in viewModelScope that hands the work to a
 * suspend function or helper action, or forward map-style and audio calls to the injected helpers.
 * The init block starts the loaders and collectors, and re-runs path handling whenever the current
 * location changes. Filter changes end by recounting POIs through loadPoisCount, and onCleared
 * releases the audio player and cancels outstanding work.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mapbox.geojson.Feature
import com.mapbox.maps.Style
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.data.model.CurrentLocation
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.Icon
import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.data.repository.AudioRepository
import com.cyvonix.inventrip.data.repository.DestinationDetailRepository
import com.cyvonix.inventrip.data.repository.DestinationsFilterRepository
import com.cyvonix.inventrip.data.repository.PoisRepository
import com.cyvonix.inventrip.data.repository.RoutesRepository
import com.cyvonix.inventrip.ui.main.common.audioplayer.AudioPlayerManager
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.ChangeMapStyleLayers
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.FeatureToMapPoiUiMapper
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.MapPoiUi
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.SetupMapStyleLayers
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.LocationState
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsFilterState
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState
import com.cyvonix.inventrip.ui.main.poi.state.AudioPlayerState
import com.cyvonix.inventrip.utils.CurrentLocationService
import com.cyvonix.inventrip.utils.Event
import com.cyvonix.inventrip.utils.removeAccents
import com.cyvonix.inventrip.utils.SharedPrefHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import java.util.ArrayList

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RouteDetailsViewModel @Inject constructor(
    internal val sharedPrefHelper: SharedPrefHelper,
    internal val routeRepository: RoutesRepository,
    internal val poisRepository: PoisRepository,
    internal val audioRepository: AudioRepository,
    private val setupMapStyleLayers: SetupMapStyleLayers,
    private val changeMapStyleLayers: ChangeMapStyleLayers,
    internal val destinationDetailRepository: DestinationDetailRepository,
    internal val destinationsFilterRepository: DestinationsFilterRepository,
    internal val currentLocationService: CurrentLocationService,
    private val featureToMapPoiUiMapper: FeatureToMapPoiUiMapper,
    private val audioPlayerManager: AudioPlayerManager
): ViewModel() {

    /**
     * Read only by resetPois to reload map POIs; it stays 0 until a caller assigns it.
     */
    var routeId = 0
    /**
     * Assigned synchronously in setNameImplan, before the load is launched, so it can be read at
     * once.
     */
    internal var nameImplan: String = ""
    /**
     * Kept so that a running count can be cancelled in updateBasicServices and onCleared.
     */
    internal var getPoisCountJob: Job? = null
    /**
     * Subset of POIs whose names match the search query, rebuilt in full by filterMapPoisByName.
     */
    internal val _filteredMapPois = MutableStateFlow<List<Feature>>(emptyList())
    val filteredMapPois: StateFlow<List<Feature>> = _filteredMapPois.asStateFlow()
    /**
     * The view state and the filter state are separate flows, so a filter change does not emit a
     * new view state.
     */
    internal val _stateFlow = MutableStateFlow(RouteDetailsViewState())
    val state: StateFlow<RouteDetailsViewState> = _stateFlow.asStateFlow()
    internal val _stateFilterFlow = MutableStateFlow(RouteDetailsFilterState())
    val stateFilter: StateFlow<RouteDetailsFilterState> = _stateFilterFlow.asStateFlow()
    /**
     * Starts at 0 and is written only through setCompassAngle.
     */
    private var _compassAngle = MutableStateFlow(0)
    val compassAngle: StateFlow<Int> = _compassAngle.asStateFlow()
    /**
     * The public getter returns this same MutableLiveData, so observers holding it could also post
     * to it.
     */
    internal val _feedbackSentEvent = MutableLiveData<Event<Boolean>>()
    val feedbackSentEvent: MutableLiveData<Event<Boolean>> get() = _feedbackSentEvent
    internal val _currentLocation = MutableStateFlow(LocationState())
    val currentLocation: StateFlow<LocationState> = _currentLocation.asStateFlow()
    internal val _compassCurrentLocation = MutableStateFlow(CurrentLocation())
    val compassCurrentLocation: StateFlow<CurrentLocation> = _compassCurrentLocation.asStateFlow()
    internal val _pois = MutableStateFlow<List<Feature>>(emptyList())
    private val pois: StateFlow<List<Feature>> = _pois.asStateFlow()
    private var currentMapLayer = "map"
    /**
     * Taken directly from the audio manager, so it always mirrors the manager's playback state.
     */
    val audioState: StateFlow<AudioPlayerState> = audioPlayerManager.audioState

    /**
     * initialize runs only when the manager is the Base implementation; any other implementation
     * skips it.
     */
    init {
        (audioPlayerManager as? AudioPlayerManager.Base)?.initialize(viewModelScope)

        // Each loader runs in its own coroutine, so a collector that never finishes cannot block
        // the ones launched after it.
        viewModelScope.launch {
            getCurrentLanguage()
        }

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
            getFiltersTouristTypes()
        }

        viewModelScope.launch {
            getCurrentLocation()
        }

        viewModelScope.launch {
            getFiltersTouristTypes()
        }

        viewModelScope.launch {
            collectDistance()
        }

        // A new location works the distances to the path out again, as a new path does
        viewModelScope.launch {
            // distinctUntilChanged keeps repeated equal locations from recomputing; only a
            // location that differs by equals reaches the block.
            _currentLocation.map { it.currentLocation }.distinctUntilChanged().collect {
                // The current paths are wrapped in Domain.Success and fed to PathEmitCollector as
                // if a fresh path load had arrived; while paths is null, nothing runs.
                _stateFlow.value.paths?.let { PathEmitCollector(this@RouteDetailsViewModel).emit(Domain.Success(it)) }
            }
        }
    }

    private suspend fun collectDistance() {
        DistanceFilterObserver(this).run()
    }

    private suspend fun getFiltersTouristTypes() {
        loadFiltersTouristTypes()
    }

    private suspend fun clearTypesWork() {
        ClearTypesAction(this).run()
    }

    fun clearTypes() {
        viewModelScope.launch {
            clearTypesWork()
        }
    }

    private suspend fun clearTouristTypesWork() {
        ClearTouristTypesAction(this).run()
    }

    /**
     * An empty query keeps every POI, since any string contains "". Names and the query are both
     * lowercased, so "plaza" and "Plaza" both match "Plaza Mayor".
     */
    internal fun filterMapPoisByName(pois: List<Feature>) {
        // Both the query and each name are passed through removeAccents and then lowercased, so
        // the two sides are normalised the same way before contains is checked.
        val query = removeAccents(_stateFlow.value.searchQuery).lowercase()
        // Filters the list passed in, not _pois, and replaces the previous filtered list outright.
        _filteredMapPois.value = pois.filter {
            removeAccents(it.getStringProperty("name"))
                .lowercase()
                .contains(removeAccents(query))
        }
    }

    fun applyMapStyle(style: Style,
                      showMapTitles: Boolean
    ) {
        // showMapTitles is passed on as the highlighted flag.
        setupMapStyleLayers.addLayers(
            style = style,
            highlighted = showMapTitles
        )
    }

    fun loadMapPois(
        destinationId: Int
    ) {
        // Every call launches a new load; earlier loads still running are not cancelled.
        viewModelScope.launch {
            MapPoisCoroutine(this@RouteDetailsViewModel, destinationId).invokeSuspend()
        }
    }

    fun mapFeatureToPoi(feature: Feature): MapPoiUi? {
        // Reads poiType and selectedLanguage from the current state snapshot; the mapper may
        // return null, which is handed back to the caller.
        return featureToMapPoiUiMapper.mapToPoiUi(
            feature = feature,
            poiType = state.value.poiType,
            selectedLanguage = state.value.selectedLanguage
        )
    }

    fun setPoiId(value: String) {
        viewModelScope.launch {
            setPoiIdWork(value)
        }
    }

    /**
     * Called by DistanceCollector, toggleTouristType and resetFilters, so each distance or filter
     * change starts a new count.
     */
    fun loadPoisCount() {
        viewModelScope.launch {
            getPoisCount()
        }
    }

    fun loadRouteById(
        routeId: Int
    ) {
        viewModelScope.launch {
            getRouteById(
                routeId = routeId
            )
        }
    }


    fun stopAudio() {
        audioPlayerManager.resumeEarPlayback()
    }

    fun changeMapStyle() {
        changeMapStyleLayers.clearClusterData()
    }

    fun playAudio(audio: Audio, contentDescription: Boolean, useEar: Boolean) {
        audioPlayerManager.loadAudio(audio, contentDescription, useEar)
    }

    fun selectLayer(layerName: String) {
        viewModelScope.launch {
            // Stored under the key "layer" in shared preferences; the view state is not updated
            // here.
            sharedPrefHelper.putString("layer", layerName)
        }
    }

    fun sendIssue(severity: String) {
        viewModelScope.launch {
            sendIssueTranslation(severity)
        }
    }

    fun setNameImplan(nameImplan: String) {
        this.nameImplan = nameImplan
        viewModelScope.launch {
            // The single name is wrapped in a one-element list.
            loadDestinationsByNameImplan(
                nameImplan = listOf(nameImplan)
            )
        }
    }

    fun showPreview(poiId: Boolean) {
        viewModelScope.launch { showPreviewWork(poiId) }
    }

    fun enableDistance(status: Boolean) {
        // EnableDistanceAction receives the status as given and runs in viewModelScope.
        viewModelScope.launch { EnableDistanceAction(this@RouteDetailsViewModel, status).run() }
    }

    /**
     * Clears the POIs in the view state and in both POI flows, but leaves the filters and the
     * search query as they are.
     */
    fun resetState() {
        _stateFlow.update { state ->
            state.copy(
                pois = emptyList()
            )
        }
        _filteredMapPois.value = emptyList()
        _pois.value = emptyList()
    }

    fun updateMapLayers(style: Style,
                        pois: List<Feature>,
                        zoomLevelChange: Boolean
    ) {
        // zoomLevelChange is passed on as the highlighted flag; the features replace the existing
        // cluster data.
        changeMapStyleLayers.replaceClusterLayers(
            style = style,
            features = pois,
            highlighted = zoomLevelChange
        )
    }

    fun setCompassAngle(role: Int) {
        // Stored as given; StateFlow emits only when the new angle differs from the current one.
        _compassAngle.value = role
    }

    fun updateDescription() {
        updateDescriptionWork()
    }

    fun updateDistance(newValue: Float) {
        updateDistanceWork(newValue)
    }

    fun updateSearchQuery(query: String) {
        updateSearchQueryWork(query)
    }

    fun updateBasicServices(selectedTypes: Icon) {
        // Cancels any count still in flight before the basic-service selection changes.
        getPoisCountJob?.cancel()
        updateBasicServicesWork(selectedTypes)
    }

    fun updateFilterTouristTypes(selectedTypes: TouristType) {
        updateFilterTouristTypesWork(selectedTypes)
    }

    fun pauseAudio() {
        audioPlayerManager.stopEarMode()
    }

    fun toggleTouristType(selectedTypes: Icon) {
        // The list is copied before it is edited, so the previous state's list is not mutated. For
        // example, with [A] selected, toggling A gives [] and toggling B gives [A, B].
        _stateFilterFlow.update { state ->
            val updated = state.selectedTypes.toMutableList()
            if (state.selectedTypes.contains(selectedTypes)) {
                updated.remove(selectedTypes)
            } else {
                updated.add(selectedTypes)
            }
            state.copy(selectedTypes = updated)
        }
        // The count is requested after the update, so it sees the new selection.
        loadPoisCount()
    }

    fun toggleNamedDialog(dialogName: String, enabled: Boolean) {
        viewModelScope.launch {
            toggleNamedDialogWork(dialogName, enabled)
        }
    }

    fun hideDialogs() {
        // Both dialog flags are cleared in one update, so observers never see only one of them
        // hidden.
        _stateFlow.update { it.copy(showShareInfoDialog = false, showFeedbackDialog = false) }
    }

    fun toggleDialog(enabled: Boolean) {
        viewModelScope.launch {
            toggleDialogWork(enabled)
        }
    }

    fun toggleMapPickerDialog(enabled: Boolean) {
        viewModelScope.launch {
            toggleMapPickerDialogWork(enabled)
        }
    }

    fun resumeAudio() {
        audioPlayerManager.togglePlayPause()
    }

    /**
     * Returns the repository's canFetchPoi result for the language code unchanged.
     */
    suspend fun fetchPois(
        languageCode: String
    ) = poisRepository.canFetchPoi(languageCode)

    fun resetFilters() {
        // Each list is replaced with a new empty ArrayList; all other filter fields keep their
        // values.
        _stateFilterFlow.update { state ->
            state.copy(
                selectedBasicServices = ArrayList(),
                selectedTypes = ArrayList(),
                selectedTouristTypes = ArrayList()
            )
        }
        loadPoisCount()
    }

    fun stopEarModeAudio() {
        viewModelScope.launch { clearTouristTypesWork() }
    }

    fun resetPois() {
        // Both POI flows are emptied before the reload, so stale POIs are not shown while it runs;
        // if routeId is still 0, the reload uses 0.
        _pois.value = emptyList()
        _filteredMapPois.value = emptyList()
        loadMapPois(routeId)
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the audio player first, then cancels the pending count job.
        audioPlayerManager.release()
        getPoisCountJob?.cancel()
        viewModelScope.cancel()
    }
}
