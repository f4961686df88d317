/*
 * Holds the state behind a places map screen: a PlacesViewState flow, a zoom state, the raw and
 * the on-map POI feature lists, a pending map style event, the compass angle, the current
 * location, and Compose flags for a dialog and a bottom sheet. The init block starts several
 * loader and watcher helpers in separate coroutines, each handed this view model. Filter toggles
 * change a selection list, then recount and refresh the POIs. emitFilteredPois narrows features by
 * an accent-insensitive name search and either replaces or extends the on-map list, publishing a
 * MapStyleEvent that stays set until clearMapStyleEvent. Route requests share one job, so a new
 * request or cancelRouteAndReset cancels the one still running.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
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
import com.cyvonix.inventrip.ui.main.places.state.DebounceClass
import com.cyvonix.inventrip.ui.main.places.state.PlacesViewState
import com.cyvonix.inventrip.ui.main.places.state.PlacesZoomState
import com.cyvonix.inventrip.utils.CurrentLocationService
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
 * The internal dependencies and accessors can be reached from any code in the same module,
 * including the helper objects built with this@PlacesViewModel.
 */
@HiltViewModel
class PlacesViewModel @Inject constructor(
    internal val context: Context,
    private val repository: DestinationDetailRepository,
    internal val  poisRepository: PoisRepository,
    internal val sharedPrefHelper: SharedPrefHelper,
    internal val destinationsFilterRepository: DestinationsFilterRepository,
    internal val placesRouteRepository: PlacesRouteRepository,
    internal val currentLocationService: CurrentLocationService,
    val setupMapStyleLayers: SetupMapStyleLayers,
    val changeMapStyleLayers: ChangeMapStyleLayers,
    private val featureToMapPoiUiMapper: FeatureToMapPoiUiMapper
) : ViewModel() {

    /**
     * state is the read-only view of this flow, and it holds the PlacesViewState that most methods
     * below read and copy.
     */
    private val _stateFlow = MutableStateFlow(PlacesViewState())
    val state = _stateFlow.asStateFlow()
    /**
     * mutablePlacesState, placesState and _placesState all return this same MutableStateFlow, so a
     * write through any of them changes state and viewState.
     */
    internal val mutablePlacesState get() = _stateFlow
    internal val placesState get() = _stateFlow
    internal val _placesState get() = _stateFlow
    val viewState get() = state
    internal val destinationDetailRepository get() = repository

    /**
     * Replaced as a whole by updateZoom. mutableZoomState and _zoomState expose this same mutable
     * flow.
     */
    private val _zoomFlow = MutableStateFlow(PlacesZoomState())
    private val zoomFlow = _zoomFlow.asStateFlow()
    internal val mutableZoomState get() = _zoomFlow
    internal val _zoomState get() = _zoomFlow

    /**
     * Raw POI features. reapplyPoisFilter re-filters them, and clearPois and resetPoiState empty
     * them.
     */
    private val _pois = MutableStateFlow<List<Feature>>(emptyList())
    internal val pois = _pois.asStateFlow()
    internal val mutablePois get() = _pois

    /**
     * Features already sent to the map. In append mode emitFilteredPois compares new features
     * against this list by id, and emitMapStyleEvent re-sends it.
     */
    private val _filteredMapPois = MutableStateFlow<List<Feature>>(emptyList())
    val filteredMapPois = _filteredMapPois.asStateFlow()
    internal val mutableFilteredMapPois get() = _filteredMapPois

    /**
     * Keeps the latest route coroutine so fetchRouteInfo and cancelRouteAndReset can cancel it. It
     * is null when no request is held.
     */
    private var currentRouteJob: Job? = null

    /**
     * Starts with latitude, longitude and radius all null, and holds whatever was last passed to
     * updateDebounceTest.
     */
    private val _debounceTest = MutableStateFlow(DebounceClass(null, null, null))
    val debounceTest = _debounceTest.asStateFlow()

    private var _compassAngle = MutableStateFlow(0)
    val compassAngle = _compassAngle.asStateFlow()

    /**
     * A Compose MutableState rather than a flow. getShowDialogEvent returns the object itself, so
     * callers can write it directly.
     */
    private val _showDialogEvent = mutableStateOf(false)

    private val _showBottomSheet = mutableStateOf(false)

    internal val _currentLocation = MutableStateFlow(CurrentLocation())
    val currentLocation = _currentLocation.asStateFlow()

    /**
     * Null means no style change is pending.
     */
    private val _mapStyleEvent = MutableStateFlow<MapStyleEvent?>(null)
    val mapStyleEvent = _mapStyleEvent.asStateFlow()

    /**
     * Each helper runs in its own coroutine, so they proceed concurrently and no completion order
     * between them is fixed. loadPoisCount launches its own coroutine as well.
     */
    init {
        viewModelScope.launch { CurrentLayerLoader(this@PlacesViewModel).load() }
        viewModelScope.launch { LanguageWatcher(this@PlacesViewModel).watch() }
        viewModelScope.launch { UnitsLoader(this@PlacesViewModel).load() }
        viewModelScope.launch { TransportModeLoader(this@PlacesViewModel).load() }
        viewModelScope.launch { CurrentLocationLoader(this@PlacesViewModel).load() }
        viewModelScope.launch { FiltersTouristTypesLoader(this@PlacesViewModel).load() }
        loadPoisCount()
        viewModelScope.launch { PlacesViewModelDistanceWatcher(this@PlacesViewModel).watch() }
    }

    /**
     * Passes false for isInitialLoad. Unless a search is active, this only appends features whose
     * ids are not on the map yet.
     */
    internal fun reapplyPoisFilter() {
        emitFilteredPois(_pois.value, false)
    }

    fun loadDestinationById(id: Int) {
        viewModelScope.launch {
            DestinationByIdLoader(this@PlacesViewModel, id).load()
        }
    }

    /**
     * mapear una Feature directamente a MapPoiUi
     * (con poiType y selectedLanguage tomados del estado)
     */
    fun toMapPoiUi(feature: Feature): MapPoiUi =
        featureToMapPoiUiMapper.mapToPoiUi(
            feature = feature,
            poiType = state.value.poiType,
            selectedLanguage = state.value.selectedLanguage
        )

    fun loadPois(usePolygonFilter: Boolean) {
        viewModelScope.launch {
            PoisLoader(this@PlacesViewModel, usePolygonFilter).load()
        }
    }

    fun loadPoisCount() {
        viewModelScope.launch {
            getPoisCount()
        }
    }

    /**
     * Expands the EmergencyService selection into its concrete types. For example, with
     * EmergencyService and Pharmacy selected, and basicServices holding FireStation, Hospital,
     * PoliceStation and Pharmacy, the result is [FireStation, Hospital, PoliceStation,
     * EmergencyService, Pharmacy].
     */
    fun selectedIconTypes(): ArrayList<String> {
        val emergencyServiceSelected = _stateFlow.value.selectedBasicServices.any { icon ->
            icon.type == "EmergencyService"
        }

        return if (emergencyServiceSelected) {
            // Si emergency service está seleccionado, agregar todos los servicios de emergencia
            val emergencyServiceTypes = listOf("FireStation", "Hospital", "PoliceStation")

            val allEmergencyIcons = _stateFlow.value.basicServices.filter { icon ->
                icon.type in emergencyServiceTypes
            }
            // Plain list concatenation, so a concrete emergency type that is also selected
            // directly appears twice.
            val allIconsYesForEmergency = allEmergencyIcons + _stateFlow.value.selectedBasicServices
            return ArrayList(allIconsYesForEmergency.map { it.type })
        } else {
            // Comportamiento normal si emergency service no está seleccionado
            return ArrayList(_stateFlow.value.selectedBasicServices.map { it.type })
        }
    }

    /**
     * Returns the MutableState itself, as cancelRouteAndReset relies on when it writes false
     * through it.
     */
    fun getShowBottomSheet() = _showBottomSheet


    fun getShowDialogEvent() = _showDialogEvent


    fun loadInitialPois() {
        viewModelScope.launch {
            loadInitialPOIs()
        }
    }

    fun loadPoisForDestination() {
        viewModelScope.launch {
            loadPoisForDestinationInternal()
        }
    }

    fun refreshPoiWithFilters() {
        viewModelScope.launch {
            refreshPoiWithFiltersInternal()
        }
    }

    fun removePlaceLabel() {
        viewModelScope.launch {
            removePlaceLabelInternal()
        }
    }

    fun clearMapStyleEvent() {
        _mapStyleEvent.value = null
    }

    fun resetRouteErrorFlag() {
        viewModelScope.launch {
            resetRouteErrorFlagInternal()
        }
    }

    /**
     * Clears only the touristTypes list. The selected tourist types and the other filters are
     * kept.
     */
    fun resetState() {
        _stateFlow.update {
            it.copy(touristTypes = emptyList())
        }
    }

    /**
     * The job is cancelled and routeInfo cleared before the bottom sheet flag is lowered
     * synchronously. resetShowBottomSheet then runs later in a coroutine.
     */
    fun cancelRouteAndReset() {
        currentRouteJob?.cancel()
        currentRouteJob = null
        _stateFlow.update { it.copy(routeInfo = null) }
        getShowBottomSheet().value = false
        viewModelScope.launch {
            resetShowBottomSheet()
        }
    }

    fun hideDialog() {
        _showDialogEvent.value = false
    }

    /**
     * Saves the layer under the "layer" key as well as in state. emitFilteredPois and
     * emitMapStyleEvent read selectedMapLayer to decide includeImages.
     */
    fun selectLayer(layer: String) {
        _stateFlow.update { it.copy(selectedMapLayer = layer) }
        sharedPrefHelper.putString("layer", layer)
    }

    fun selectPoi(value: String, poiName: String, feature: Feature) {
        // The safe cast gives null for any geometry that is not a Point, and poiCoordinates then
        // becomes null.
        val coordinates = feature.geometry() as? Point
        // si la geometría no es un punto, querés igual seguir
        _stateFlow.update {
            it.copy(
                poiId = value,
                poiName = poiName,
                poiCoordinates = coordinates
            )
        }
    }

    fun setAuxiliaryFlag(value: Boolean) {
        _stateFlow.update { it.copy(showPreview = value) }

    }

    fun resetPoiState() {
        _showDialogEvent.value = false
        _showBottomSheet.value = false
        _pois.value = emptyList()
        _filteredMapPois.value = emptyList()
        loadPois(true)
    }

    /**
     * isLoading is set at once, before the launched location load has finished.
     */
    fun refreshCurrentLocation(isLoading: Boolean) {
        viewModelScope.launch {
            CurrentLocationLoader(this@PlacesViewModel).load()
        }
        _stateFlow.update { it.copy(isLoading = isLoading) }
    }

    fun setStateFlag(value: Boolean) {
        // Wraps the flag in a new MutableState object on every call.
        _stateFlow.update { it.copy(showMapPickerDialog = mutableStateOf(value)) }

    }

    fun showBottomSheet() {
        _showBottomSheet.value = true
    }

    fun showDialog() {
        _showDialogEvent.value = true
    }

    /**
     * Toggles by Icon equality: an icon that is already selected is removed, otherwise it is
     * added. The count and the map refresh are both re-requested afterwards.
     */
    fun toggleIconType(selectedIcon: Icon) {
        _stateFlow.update { currentState ->
            val updatedList = currentState.selectedBasicServices.toMutableList()
            if (currentState.selectedBasicServices.contains(selectedIcon)) {
                updatedList.remove(selectedIcon)
            } else {
                updatedList.add(selectedIcon)
            }
            currentState.copy(selectedBasicServices = updatedList)
        }

        loadPoisCount()
        refreshPoiWithFilters()
    }

    fun setCompassAngle(angle: Int) {
        _compassAngle.value = angle
    }

    /**
     * A null zoom becomes level 4, and any other zoom is truncated, so 12.8 gives 12. After the
     * bounds are stored, the POIs are reloaded with usePolygonFilter set to false.
     */
    fun updateZoom(coordinateBounds: CoordinateBounds, zoom: Double?) {
        _zoomFlow.update {
            PlacesZoomState(
                zoomLevel = zoom?.toInt() ?: 4,
                currentCoordinates = coordinateBounds
            )
        }
        loadPois(false)
    }

    fun updateDebounceTest(latitude: Double?, longitude: Double?, radius: Int?) {
        _debounceTest.update {
            DebounceClass(latitude, longitude, radius)
        }
    }

    fun updateDistanceFilter(meters: Float) {
        viewModelScope.launch {
            updateDistance(meters)
        }
    }

    fun toggleTouristType(selectedType: TouristType) {
        _stateFlow.update { currentState ->
            val updatedList = currentState.selectedTouristTypes.toMutableList()
            if (currentState.selectedTouristTypes.contains(selectedType)) {
                updatedList.remove(selectedType)
            } else {
                updatedList.add(selectedType)
            }
            currentState.copy(selectedTouristTypes = updatedList)
        }

        loadPoisCount()
        refreshPoiWithFilters()
    }

    fun toggleServiceIcon(selectedIcon: Icon) {
        _stateFlow.update { currentState ->
            val updatedList = currentState.selectedTypes.toMutableList()
            if (currentState.selectedTypes.contains(selectedIcon)) {
                updatedList.remove(selectedIcon)
            } else {
                updatedList.add(selectedIcon)
            }
            currentState.copy(selectedTypes = updatedList)
        }

        loadPoisCount()
        refreshPoiWithFilters()
    }


    /**
     * Both the query and each feature's "name" have their accents stripped and are compared
     * ignoring case, so "cafe" matches "Café Central".
     */
    fun emitFilteredPois(sourcePois: List<Feature>, isInitialLoad: Boolean) {
        val searchValueNormalized = state.value.searchValue.removeAccents()
        val isSatellite = state.value.selectedMapLayer == "satellite"
        val isHybrid = state.value.selectedMapLayer == "hybrid"


        // Images are included only for the "satellite" and "hybrid" layers.
        val includeImages = isSatellite || isHybrid

        // Filtrar POIs por searchValue antes de enviarlos al mapa
        val filteredPois = if (searchValueNormalized.isNotBlank()) {
            sourcePois.filter { feature ->
                val name = feature.getStringProperty("name").removeAccents()
                name.contains(searchValueNormalized, ignoreCase = true)
            }
        } else {
            sourcePois
        }

        val isSearchActive = searchValueNormalized.isNotBlank()
        // On an initial load or during a search, the on-map list is replaced and the event is
        // marked as a filter operation.
        if (isInitialLoad || isSearchActive) {
            _filteredMapPois.value = filteredPois
            _mapStyleEvent.value = MapStyleEvent(filteredPois, includeImages, isFilterOperation = true)
        } else {
            // Append mode keeps only features with a non-null id that is not already present.
            // Features without an id are never added here.
            val currentMapPois = _filteredMapPois.value.toMutableList()
            val newPois = filteredPois.filter { feature ->
                val id = feature.id()
                id != null && currentMapPois.none { it.id() == id }
            }

            // When no new features remain, neither the list nor the event changes.
            if (newPois.isNotEmpty()) {
                currentMapPois.addAll(newPois)
                _filteredMapPois.value = currentMapPois
                _mapStyleEvent.value = MapStyleEvent(newPois, includeImages, isFilterOperation = false)
            }
        }
    }

    /**
     * Comparing first avoids starting another search delay when the text has not changed.
     */
    fun updateSearchValue(value: String) {
        if (_stateFlow.value.searchValue != value) {
            _stateFlow.update { it.copy(searchValue = value) }
            viewModelScope.launch {
                PlacesViewModelSearchDelay(this@PlacesViewModel)()
            }
        }
    }

    /**
     * When no tourist type, service icon or basic service filter is set, features are added
     * directly. Otherwise the named icon and text layers are removed before the source they draw
     * from, any exception from that is ignored, and clustered layers are rebuilt from poisSource.
     */
    fun updatePoiLayers(style: Style, poisSource: List<Feature>, includeImages: Boolean) {
        val selectedIconTypes = selectedIconTypes()

        if (_stateFlow.value.selectedTypes.isEmpty() && _stateFlow.value.selectedTouristTypes.isEmpty() && selectedIconTypes.isEmpty()) {
            // Sin filtro: agregar
            changeMapStyleLayers.addPoiFeatures(style, poisSource)
        } else {
            // Con filtro: resetear todo y agregar con filtro
            try {
                style.removeStyleLayer("poi-layer-icon")
                style.removeStyleLayer("poi-layer-text")
                style.removeStyleSource("poi-source")

            } catch (e: Exception) {

            }
            changeMapStyleLayers.addClusterLayers(style, poisSource, includeImages)
        }
    }

    /**
     * Re-sends the whole on-map list as a replacing filter operation, using the current layer to
     * set includeImages. Nothing is emitted when the list is empty.
     */
    fun emitMapStyleEvent() {
        val isSatellite = state.value.selectedMapLayer == "satellite"
        val isHybrid = state.value.selectedMapLayer == "hybrid"
        val includeImages = isSatellite || isHybrid
        val poisToShow = _filteredMapPois.value
        if (poisToShow.isNotEmpty()) {
            _mapStyleEvent.value =
                MapStyleEvent(poisToShow, includeImages, isFilterOperation = true)
        }
    }

    suspend fun fetchPoisForQuery(query: String) = poisRepository.canFetchPoi(query)

    /**
     * Leaves mapStyleEvent as it is. Only the two feature lists are emptied.
     */
    fun clearPois() {
        _pois.value = emptyList()
        _filteredMapPois.value = emptyList()
    }

    /**
     * The three selection lists are cleared synchronously. The internal reset then runs in a
     * coroutine, while the count is requested at the same time.
     */
    fun resetAllFilters() {
        _stateFlow.update {
            it.copy(
                selectedTouristTypes = mutableListOf(),
                selectedTypes = mutableListOf(),
                selectedBasicServices = mutableListOf()
            )
        }

        viewModelScope.launch {
            resetAllFiltersInternal()
        }

        loadPoisCount()
    }

    /**
     * Unlike the toggles, this clear and clearServiceIconTypes only recount and do not call
     * refreshPoiWithFilters.
     */
    fun clearTouristTypes() {
        _stateFlow.update {
            it.copy(selectedTouristTypes = mutableListOf())
        }

        loadPoisCount()
    }

    fun clearServiceIconTypes() {
        _stateFlow.update {
            it.copy(selectedTypes = mutableListOf())
        }

        loadPoisCount()
    }

    fun setDistanceEnabled(enabled: Boolean) {
        viewModelScope.launch {
            DistanceEnabledUpdater(this@PlacesViewModel, enabled).update()
        }
    }
    /**
     * The previous job is cancelled before the new one is stored, so currentRouteJob always refers
     * to the latest request.
     */
    fun fetchRouteInfo(
        startLatitude: Double,
        startLongitude: Double,
        endLatitude: Double,
        endLongitude: Double,
        routingMode: String
    ) {
        // Cancelar cualquier ruta en curso
        currentRouteJob?.cancel()

        currentRouteJob = viewModelScope.launch {
            RouteInfoRequest(
                this@PlacesViewModel,
                startLatitude,
                startLongitude,
                endLatitude,
                endLongitude,
                routingMode
            ).fetchRouteInfo()
        }
    }


}
