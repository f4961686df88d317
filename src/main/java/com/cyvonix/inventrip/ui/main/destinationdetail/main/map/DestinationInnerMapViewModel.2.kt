package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.Style
import com.cyvonix.inventrip.data.model.CurrentLocation
import com.cyvonix.inventrip.data.model.Icon
import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.data.repository.DestinationDetailRepository
import com.cyvonix.inventrip.data.repository.DestinationsFilterRepository
import com.cyvonix.inventrip.data.repository.PlacesRouteRepository
import com.cyvonix.inventrip.data.repository.PoisRepository
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.ChangeMapStyleLayers
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.FeatureToMapPoiUiMapper
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.MapPoiUi
import com.cyvonix.inventrip.ui.main.common.mapstylelayers.SetupMapStyleLayers
import com.cyvonix.inventrip.ui.main.destinationdetail.main.state.DestinationDetailInnerMapViewState
import com.cyvonix.inventrip.ui.main.places.state.DebounceClass
import com.cyvonix.inventrip.ui.main.places.viewmodel.MapStyleEvent
import com.cyvonix.inventrip.utils.CurrentLocationService
import com.cyvonix.inventrip.utils.Event
import com.cyvonix.inventrip.utils.SharedPrefHelper
import com.cyvonix.inventrip.utils.removeAccents
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the inner map state for one destination, the POI lists drawn on the map, and the pending
 * map style event. The work is delegated to top-level suspend helpers that receive this view
 * model.
 */
@HiltViewModel
class DestinationInnerMapViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val repository: DestinationDetailRepository,
    private val poisRepository: PoisRepository,
    private val sharedPrefHelper: SharedPrefHelper,
    private val currentLocationService: CurrentLocationService,
    private val destinationsFilterRepository: DestinationsFilterRepository,
    private val placesRouteRepository: PlacesRouteRepository,
    val setupMapStyleLayers: SetupMapStyleLayers,
    val changeMapStyleLayers: ChangeMapStyleLayers,
    private val featureToMapPoiUiMapper: FeatureToMapPoiUiMapper
) : ViewModel() {

    companion object {
        const val WEATHER_DIALOG = "weather_dialog"
        const val FEEDBACK_DIALOG = "feedback_dialog"
    }

    private val _stateFlow = MutableStateFlow(DestinationDetailInnerMapViewState())

    val state: StateFlow<DestinationDetailInnerMapViewState> = _stateFlow.asStateFlow()

    private val _pois = MutableStateFlow<List<Feature>>(emptyList())
    val pois: StateFlow<List<Feature>> = _pois.asStateFlow()

    private val _filteredMapPois = MutableStateFlow<List<Feature>>(emptyList())
    val filteredMapPois: StateFlow<List<Feature>> = _filteredMapPois.asStateFlow()

    private val _feedbackSentEvent = MutableLiveData<Event<Boolean>>()

    private val _debounceTest = MutableStateFlow(DebounceClass(null, null, null))

    val debounceTest: StateFlow<DebounceClass> = _debounceTest.asStateFlow()

    private var _compassAngle = MutableStateFlow(0)
    val compassAngle: StateFlow<Int> = _compassAngle.asStateFlow()

    private val _showBottomSheet = mutableStateOf(false)
    val showBottomSheetState: MutableState<Boolean>
        get() = _showBottomSheet

    private var currentRouteJob: Job? = null
    var nameImplan: String = ""
        private set
    var touristType: Array<String> = arrayOf()
        private set

    private val _currentLocation =
        MutableStateFlow(CurrentLocation())
    val currentLocation: StateFlow<CurrentLocation> = _currentLocation.asStateFlow()

    private val _showDialogEvent = mutableStateOf(false)
    val showDialogState: MutableState<Boolean>
        get() = _showDialogEvent

    private val _mapStyleEvent = MutableStateFlow<MapStyleEvent?>(null)
    val mapStyleEvent: StateFlow<MapStyleEvent?> = _mapStyleEvent.asStateFlow()

    /**
     * Both values come from the navigation arguments. Each loader below runs in its own coroutine,
     * so none waits for another to finish.
     */
    init {
        nameImplan = DestinationDetailsInnerMapFragmentArgs.fromSavedStateHandle(savedStateHandle).nameImplan
        touristType = DestinationDetailsInnerMapFragmentArgs.fromSavedStateHandle(savedStateHandle).touristType
        viewModelScope.launch { getCurrentLanguage(this@DestinationInnerMapViewModel) }
        viewModelScope.launch { getCurrentLanguage2(this@DestinationInnerMapViewModel) }
        viewModelScope.launch { getDoNotLoadMedia(this@DestinationInnerMapViewModel) }
        viewModelScope.launch { getCurrentLocation(this@DestinationInnerMapViewModel) }
        viewModelScope.launch { getFiltersTouristTypes(this@DestinationInnerMapViewModel) }

        viewModelScope.launch { initialLoad(this@DestinationInnerMapViewModel) }
    }

    /**
     * Selecting "EmergencyService" also pulls in the FireStation, Hospital and PoliceStation
     * entries from basicServices, placed ahead of the selection. For example, selecting
     * [EmergencyService, Pharmacy] yields [FireStation, Hospital, PoliceStation, EmergencyService,
     * Pharmacy], when all three exist in basicServices.
     */
    fun getIconTypes(): ArrayList<String> {
        val baseList =
            if (_stateFlow.value.selectedBasicServices.any { it.type == "EmergencyService" }) {
                val emergencySubTypes = listOf("FireStation", "Hospital", "PoliceStation")
                _stateFlow.value.basicServices.filter { it.type in emergencySubTypes } +
                        _stateFlow.value.selectedBasicServices
            } else _stateFlow.value.selectedBasicServices

        return ArrayList(baseList.map { it.type })
    }

    fun loadPois(refresh: Boolean) {
        viewModelScope.launch {
            getPois(this@DestinationInnerMapViewModel,null, true )
        }
    }

    fun loadPoisCount() {
        viewModelScope.launch {
            getPoisCount(this@DestinationInnerMapViewModel,null)
        }
    }

    suspend fun fetchPoiDetail(poiId: String) = poisRepository.getPoi(poiId)

    fun clearPoiLists() {
        _pois.value = emptyList()
        _filteredMapPois.value = emptyList()
    }

    fun clearRouteInfo() {
        _stateFlow.update { it.copy(routeInfo = null) }
    }

    /**
     * Local selections are cleared at once, so the count reflects no filters while the repository
     * reset runs in its own coroutine.
     */
    fun resetAllFilters() {
        _stateFlow.update {
            it.copy(
                selectedTypes = arrayListOf(),
                selectedBasicServices = arrayListOf(),
                selectedTouristTypes = arrayListOf()
            )
        }
        viewModelScope.launch {
            resetAllFilters(this@DestinationInnerMapViewModel)
        }
        loadPoisCount()
    }

    fun resetIconFilters() {
        _stateFlow.update { it.copy(selectedBasicServices = arrayListOf()) }
        loadPoisCount()
    }

    fun resetTouristTypeFilters() {
        _stateFlow.update { it.copy(selectedTouristTypes = arrayListOf()) }
        loadPoisCount()
    }

    /**
     * The loading flag is cleared here because a cancelled route job may stop before it resets the
     * flag itself.
     */
    fun resetRoute() {
        currentRouteJob?.cancel()
        currentRouteJob = null
        _stateFlow.update { it.copy(isRouteLoading = false) }
        _showBottomSheet.value = false
        viewModelScope.launch { resetShowBottomSheet(this@DestinationInnerMapViewModel) }
    }

    fun fetchRouteInfo(
        userLat: Double, userLng: Double, placeLat: Double, placeLng: Double,
        routingMode: String
    ) {
        // Only the latest route request may update state, so any earlier one is cancelled first.
        currentRouteJob?.cancel()
        currentRouteJob = viewModelScope.launch {
            fetchRouteInfo(
                userLat,
                userLng,
                placeLat,
                placeLng,
                this@DestinationInnerMapViewModel,
                routingMode
            )
        }
    }

    fun toggleCategoryFilter(
        selectedTypes: Icon
    ) {
        // The list is copied before toggling, so the previous state's list is never mutated. A
        // second toggle with the same value removes it again.
        _stateFlow.update { current ->
            val selected = current.selectedTypes.toMutableList()
            if (selected.contains(selectedTypes)) {
                selected.remove(selectedTypes)
            } else {
                selected.add(selectedTypes)
            }

            current.copy(selectedTypes = selected)
        }
        // Every filter toggle refreshes both the result count and the POIs on the map.
        loadPoisCount()

        refreshPoiWithFilters()
    }

    fun refreshPoiWithFilters() {
        viewModelScope.launch {
            refreshPoiWithFilters(this@DestinationInnerMapViewModel)
        }
    }

    /**
     * With fromLoad set, or with a search query, the shown list is replaced and redrawn in full.
     * Otherwise only unseen features are appended and drawn.
     */
    fun filterPois(poiFeatures: List<Feature>, fromLoad: Boolean = false) {

        val searchQuery = _stateFlow.value.searchValue.removeAccents()
        val isSatellite = _stateFlow.value.selectedMapLayer == "satellite"
        val isHybrid = _stateFlow.value.selectedMapLayer == "hybrid"
        val isSatelliteOrHybrid = isSatellite || isHybrid

        val filteredFeatures = poiFeatures.filter {
            // A blank query lets every feature through. Accents are stripped on both sides and
            // case is ignored, so "Museo" matches "muséo".
            val shouldFilterByQuery = searchQuery.isNotEmpty() && !searchQuery.isBlank()
            if (shouldFilterByQuery) {
                val name = it.getStringProperty("name").removeAccents()
                name.contains(searchQuery, ignoreCase = true)
            } else {
                true // si no hay query, pasan todos
            }
        }

        val shouldFilterByQuery = searchQuery.isNotEmpty() && !searchQuery.isBlank()

        if (fromLoad || shouldFilterByQuery) {
            _filteredMapPois.value = filteredFeatures
            _mapStyleEvent.value = MapStyleEvent(
                filteredFeatures,
                isSatelliteOrHybrid,
                updateAll = true
            )
        } else {
            // The incremental merge skips features without an id and ids already shown. With shown
            // ids [a, b] and incoming [b, c], only c is appended and sent with updateAll = false.
            // No event is emitted when nothing is new.
            val currentBaseList = _filteredMapPois.value?.toMutableList() ?: mutableListOf()
            val newFeatures = filteredFeatures.filter { feature ->
                feature.id() != null && currentBaseList.none { it.id() == feature.id() }
            }
            if (newFeatures.isNotEmpty()) {
                currentBaseList.addAll(newFeatures)
                _filteredMapPois.value = currentBaseList
                _mapStyleEvent.value = MapStyleEvent(
                    newFeatures,
                    isSatelliteOrHybrid,
                    updateAll = false
                )
            }
        }
    }

    fun toggleIconFilter(selectedTypes: Icon) {

        _stateFlow.update { current ->
            val updatedTypes = current.selectedBasicServices.toMutableList()
            if (updatedTypes.contains(selectedTypes)) {
                updatedTypes.remove(selectedTypes)
            } else {
                updatedTypes.add(selectedTypes)
            }
            current.copy(selectedBasicServices = updatedTypes)
        }
        loadPoisCount()

        refreshPoiWithFilters()
    }

    fun toggleTouristTypeFilter(selectedTypes: TouristType) {
        _stateFlow.update { current ->
            val updatedTypes = current.selectedTouristTypes.toMutableList()
            if (updatedTypes.contains(selectedTypes)) {
                updatedTypes.remove(selectedTypes)
            } else {
                updatedTypes.add(selectedTypes)
            }
            current.copy(selectedTouristTypes = updatedTypes)
        }
        loadPoisCount()

        refreshPoiWithFilters()
    }

    fun updatePoiLayers(
        style: Style,
        poiFeatures: List<Feature>,
        isSatelliteOrHybrid: Boolean
    ) {
        // Any active category, tourist type or icon filter switches the map to the cluster layers.
        val shouldUseCluster =
            _stateFlow.value.selectedTypes.isNotEmpty() ||
                    _stateFlow.value.selectedTouristTypes.isNotEmpty() ||
                    getIconTypes().isNotEmpty()

        if (shouldUseCluster) {
            // Remover capas y fuente antes de reemplazarlas
            try {
                // Layers go before their source, since a source still used by a layer cannot be
                // removed. On a first draw they may not exist yet, so the failure is ignored.
                style.removeStyleLayer("poi-layer-icon")
                style.removeStyleLayer("poi-layer-text")
                style.removeStyleSource("poi-source")
            } catch (_: Exception) {
                // Si no existen, ignorar
            }
            changeMapStyleLayers.addClusterLayers(
                style,
                poiFeatures,
                isSatelliteOrHybrid
            )
        } else {
            changeMapStyleLayers.addPoiFeatures(
                style,
                poiFeatures
            )
        }
    }

    /**
     * After a style loads, the base layers are re-added and the current features are replayed with
     * updateAll. Without this, a layer switch would leave the map empty. An empty list emits
     * nothing.
     */
    fun initMapStyle(
        style: Style,
        isSatelliteOrHybrid: Boolean
    ) {
        setupMapStyleLayers.addLayers(style, isSatelliteOrHybrid)
        val currentFeatureList = _filteredMapPois.value
        if (!currentFeatureList.isNullOrEmpty()) {
            _mapStyleEvent.value = MapStyleEvent(
                currentFeatureList,
                isSatelliteOrHybrid,
                updateAll = true
            )
        }
    }

    fun setFilterFlag(isEnabled: Boolean) {
        _stateFlow.update { it.copy(distanceEnabled = isEnabled) }
    }

    fun setLoading(isLoading: Boolean) {
        _stateFlow.update { it.copy(isLoading = isLoading) }
    }

    /**
     * The layer is saved under "layer" so the choice outlives this screen.
     */
    fun setLayer(style: String?) {
        _stateFlow.update { it.copy(selectedMapLayer = style) }
        sharedPrefHelper.putString("layer", style)
    }

    /**
     * Equal text is ignored, so repeated input events do not restart the search.
     */
    fun updateSearchValue(searchText: String) {
        if (_stateFlow.value.searchValue != searchText) {
            _stateFlow.update { it.copy(searchValue = searchText) }
            viewModelScope.launch {
                updateSearchValue2(this@DestinationInnerMapViewModel)
            }
        }
    }

    fun selectPoi(value: String, poiName: String, point: Feature) {
        // poiCoordinates is null when the feature's geometry is not a Point.
        val coordinates = point.geometry() as? Point
        _stateFlow.update { it.copy(poiId = value, poiName = poiName, poiCoordinates = coordinates) }
    }

    /**
     * A new MutableState is created on each call, so the state copy always differs from the
     * previous one.
     */
    fun setBottomSheetFlag(isEnabled: Boolean) {
        _stateFlow.update { it.copy(showPreview = mutableStateOf(isEnabled)) }
    }

    /**
     * Both lists are emptied before reloading, so stale POIs are not merged into the fresh
     * results.
     */
    fun clearPois() {
        _showDialogEvent.value = false
        _pois.value = emptyList()
        _filteredMapPois.value = emptyList()
        loadPois(true)
    }

    fun showBottomSheet() {
        _showBottomSheet.value = true
    }

    fun showDialog() {
        _showDialogEvent.value = true
    }

    fun hideDialog() {
        _showDialogEvent.value = false
    }

    fun setCompassAngle(angle: Int) {
        _compassAngle.value = angle
    }

    /**
     * The consumer calls this once an event is applied, so the same event is not drawn again.
     */
    fun clearMapStyleEvent() {
        _mapStyleEvent.value = null
    }

    /**
     * Uses the poi type and language current at call time. A later language change does not update
     * MapPoiUi values already built.
     */
    fun toMapPoiUi(poiFeature: Feature): MapPoiUi {
        return featureToMapPoiUiMapper.mapToPoiUi(
            source = poiFeature,
            poiType = state.value.poiType,
            selectedLanguage = state.value.selectedLanguage
        )
    }
}
