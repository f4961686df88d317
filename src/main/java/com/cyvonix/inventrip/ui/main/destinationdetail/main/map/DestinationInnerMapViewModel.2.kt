/*
 * Drives a destination's inner map. One DestinationDetailInnerMapViewState flow holds the filter
 * selections, search text, map layer, loading and route state, and separate flows hold the loaded
 * POI features, the subset shown on the map, and a map style event that stays set until
 * clearMapStyleEvent resets it to null. Toggling a filter updates the state, requests a fresh POI
 * count and then calls refreshPoiWithFilters. Loaded features pass through filterPois, which
 * either replaces the map list or appends only unseen ids, and emits a MapStyleEvent for the
 * layers to draw. Loading, counting, routing and the observers started in init run in helper
 * objects that are handed this view model and write into its internal flows.
 */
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
import com.cyvonix.inventrip.data.model.Domain
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The constructor dependencies and most flows are internal rather than private so that the helper
 * classes built with this@DestinationInnerMapViewModel, in the same module, can reach them.
 */
@HiltViewModel
class DestinationInnerMapViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val context: Context,
    internal val repository: DestinationDetailRepository,
    internal val poisRepository: PoisRepository,
    internal val sharedPrefHelper: SharedPrefHelper,
    internal val currentLocationService: CurrentLocationService,
    internal val destinationsFilterRepository: DestinationsFilterRepository,
    internal val placesRouteRepository: PlacesRouteRepository,
    val setupMapStyleLayers: SetupMapStyleLayers,
    val changeMapStyleLayers: ChangeMapStyleLayers,
    private val featureToMapPoiUiMapper: FeatureToMapPoiUiMapper
) : ViewModel() {

    companion object {
        const val WEATHER_DIALOG = "weather_dialog"
        const val FEEDBACK_DIALOG = "feedback_dialog"
    }

    /**
     * Single source of view state. Every change goes through update with copy, which reapplies the
     * lambda if another coroutine changed the value in between, so concurrent writers do not drop
     * each other's fields.
     */
    internal val mutableStateFlow = MutableStateFlow(DestinationDetailInnerMapViewState())

    val state: StateFlow<DestinationDetailInnerMapViewState> = mutableStateFlow.asStateFlow()

    /**
     * Raw POI features as loaded; clearPoiLists and clearPois empty it.
     */
    internal val poisFlow = MutableStateFlow<List<Feature>>(emptyList())
    val pois: StateFlow<List<Feature>> = poisFlow.asStateFlow()

    /**
     * Features currently drawn on the map. filterPois either replaces this list or appends only
     * ids it does not yet contain.
     */
    internal val filteredMapPoisFlow = MutableStateFlow<List<Feature>>(emptyList())
    val filteredMapPois: StateFlow<List<Feature>> = filteredMapPoisFlow.asStateFlow()

    private val _feedbackSentEvent = MutableLiveData<Event<Boolean>>()

    private val _debounceTest = MutableStateFlow(DebounceClass(null, null, null))

    val debounceTest: StateFlow<DebounceClass> = _debounceTest.asStateFlow()

    private var _compassAngle = MutableStateFlow(0)
    val compassAngle: StateFlow<Int> = _compassAngle.asStateFlow()

    /**
     * Compose state rather than a flow; the getter hands out the MutableState itself, so callers
     * can also write to it.
     */
    private val _showBottomSheet = mutableStateOf(false)
    val showBottomSheet: MutableState<Boolean>
        get() = _showBottomSheet

    /**
     * Holds the only in-flight route request so that a newer request or resetRoute can cancel it.
     */
    private var currentRouteJob: Job? = null
    /**
     * Read once from the navigation arguments in init. An empty value is sent to the count request
     * as a null place.
     */
    var nameImplan: String = ""
        private set
    var touristType: Array<String> = arrayOf()
        private set

    internal val currentLocationFlow =
        MutableStateFlow(CurrentLocation())
    val currentLocation: StateFlow<CurrentLocation> = currentLocationFlow.asStateFlow()

    private val _showDialogEvent = mutableStateOf(false)
    val showDialogEvent: MutableState<Boolean>
        get() = _showDialogEvent

    private val _mapStyleEvent = MutableStateFlow<MapStyleEvent?>(null)
    val mapStyleEvent: StateFlow<MapStyleEvent?> = _mapStyleEvent.asStateFlow()

    /**
     * The arguments are read before the coroutines start, so loaders that use nameImplan or
     * touristType see them. Each observer runs in its own coroutine, so one long-lived collector
     * does not block the others, and all of them end when viewModelScope is cancelled.
     */
    init {
        nameImplan = DestinationDetailsInnerMapFragmentArgs.fromSavedStateHandle(savedStateHandle).nameImplan
        touristType = DestinationDetailsInnerMapFragmentArgs.fromSavedStateHandle(savedStateHandle).touristType
        viewModelScope.launch { observeCurrentLanguage() }
        viewModelScope.launch { observeCurrentUnits() }
        viewModelScope.launch { observeDoNotLoadMedia() }
        viewModelScope.launch { updateCurrentLocation() }
        viewModelScope.launch { LoadTouristTypesFilters(this@DestinationInnerMapViewModel)() }
        viewModelScope.launch { DistanceFlowObserver(this@DestinationInnerMapViewModel).observe() }
    }

    /**
     * Builds the basic-service type names used for counting and for choosing clustered layers. If
     * EmergencyService is selected, the emergency subtypes found in basicServices are placed in
     * front of the selection, and EmergencyService itself stays in the list. For example, with
     * [EmergencyService, Pharmacy] selected and basicServices containing Hospital and Atm, the
     * result is [Hospital, EmergencyService, Pharmacy].
     */
    fun getIconTypes(): ArrayList<String> {
        val baseList =
            if (mutableStateFlow.value.selectedBasicServices.any { it.type == "EmergencyService" }) {
                val emergencySubTypes = listOf("FireStation", "Hospital", "PoliceStation")
                mutableStateFlow.value.basicServices.filter { it.type in emergencySubTypes } +
                        mutableStateFlow.value.selectedBasicServices
            } else mutableStateFlow.value.selectedBasicServices

        return ArrayList(baseList.map { it.type })
    }

    /**
     * Each call starts a new coroutine and does not cancel an earlier load, unlike fetchRouteInfo.
     */
    fun loadPois(refresh: Boolean) {
        viewModelScope.launch {
            GetPoisCoroutine(this@DestinationInnerMapViewModel, refresh)()
        }
    }

    fun loadPoisCount() {
        getPoisCount()
    }

    /**
     * Passes the id straight to the repository and returns its result unchanged.
     */
    suspend fun fetchPoiDetail(poiId: String) = poisRepository.canFetchPoi(poiId)

    fun clearPoiLists() {
        poisFlow.value = emptyList()
        filteredMapPoisFlow.value = emptyList()
    }

    fun clearRouteInfo() {
        mutableStateFlow.update { it.copy(routeInfo = null) }
    }

    /**
     * Clears the category, basic-service and tourist-type selections, but not distanceEnabled,
     * before calling clearAllFilters.
     */
    fun resetAllFilters() {
        mutableStateFlow.update {
            it.copy(
                selectedTypes = arrayListOf(),
                selectedBasicServices = arrayListOf(),
                selectedTouristTypes = arrayListOf()
            )
        }
        clearAllFilters()
    }

    /**
     * Unlike the toggle methods, this only recounts and does not call refreshPoiWithFilters.
     */
    fun resetIconFilters() {
        mutableStateFlow.update { it.copy(selectedBasicServices = arrayListOf()) }
        loadPoisCount()
    }

    fun resetTouristTypeFilters() {
        mutableStateFlow.update { it.copy(selectedTouristTypes = arrayListOf()) }
        loadPoisCount()
    }

    /**
     * The job is cancelled first so that a route response still in flight cannot write routeInfo
     * back after it has been cleared here.
     */
    fun resetRoute() {
        currentRouteJob?.cancel()
        currentRouteJob = null
        mutableStateFlow.update { it.copy(isLoading = false, routeInfo = null) }
        _showBottomSheet.value = false
        resetShowBottomSheet()
    }

    /**
     * Coordinates go in longitude-then-latitude order. Cancelling the previous job means that only
     * the latest request can update the route state.
     */
    fun fetchRouteInfo(
        originLongitude: Double, originLatitude: Double, destinationLongitude: Double,
        destinationLatitude: Double, profile: String
    ) {
        currentRouteJob?.cancel()
        currentRouteJob = viewModelScope.launch {
            RouteInfoFetch(
                this@DestinationInnerMapViewModel,
                originLongitude,
                originLatitude,
                destinationLongitude,
                destinationLatitude,
                profile
            ).run()
        }
    }

    fun toggleCategoryFilter(
        selectedTypes: Icon
    ) {
        // The selection is copied into a new list rather than edited in place, so the previous
        // state object is not mutated and the flow receives a distinct value. Membership is
        // decided by Icon equality, so a second toggle of an equal Icon removes it.
        mutableStateFlow.update { current ->
            val selected = current.selectedTypes.toMutableList()
            if (selected.contains(selectedTypes)) {
                selected.remove(selectedTypes)
            } else {
                selected.add(selectedTypes)
            }

            current.copy(selectedTypes = selected)
        }
        // The count is requested before the reload, and both read the selection that was just
        // updated.
        loadPoisCount()

        refreshPoiWithFilters()
    }

    fun refreshPoiWithFilters() {
        reloadPoisWithFilters()
    }

    /**
     * Narrows features by the search text, matching case-insensitively after both the name and the
     * query pass through removeAccents. With the query "bar", a feature named "Barrio" passes. A
     * query made only of whitespace counts as no query, so every feature passes.
     */
    fun filterPois(poiFeatures: List<Feature>, fromLoad: Boolean = false) {

        val searchQuery = mutableStateFlow.value.searchValue.removeAccents()
        // Only the layer names "satellite" and "hybrid" set this flag, which travels with the
        // emitted MapStyleEvent.
        val isSatellite = mutableStateFlow.value.selectedMapLayer == "satellite"
        val isHybrid = mutableStateFlow.value.selectedMapLayer == "hybrid"
        val isSatelliteOrHybrid = isSatellite || isHybrid

        val filteredFeatures = poiFeatures.filter {
            val shouldFilterByQuery = searchQuery.isNotEmpty() && !searchQuery.isBlank()
            if (shouldFilterByQuery) {
                val name = it.getStringProperty("name").removeAccents()
                name.contains(searchQuery, ignoreCase = true)
            } else {
                true // si no hay query, pasan todos
            }
        }

        val shouldFilterByQuery = searchQuery.isNotEmpty() && !searchQuery.isBlank()

        // A load that asks for replacement, or any active search, replaces the whole map list and
        // marks the event as a filter operation. Otherwise new features are merged in below.
        if (fromLoad || shouldFilterByQuery) {
            filteredMapPoisFlow.value = filteredFeatures
            _mapStyleEvent.value = MapStyleEvent(
                filteredFeatures,
                isSatelliteOrHybrid,
                isFilterOperation = true
            )
        } else {
            // The incremental merge skips features without an id and ids already shown. With shown
            // ids [a, b] and incoming [b, c], only c is appended and sent with isFilterOperation = false.
            // No event is emitted when nothing is new.
            val currentBaseList = filteredMapPoisFlow.value?.toMutableList() ?: mutableListOf()
            val newFeatures = filteredFeatures.filter { feature ->
                feature.id() != null && currentBaseList.none { it.id() == feature.id() }
            }
            if (newFeatures.isNotEmpty()) {
                currentBaseList.addAll(newFeatures)
                filteredMapPoisFlow.value = currentBaseList
                _mapStyleEvent.value = MapStyleEvent(
                    newFeatures,
                    isSatelliteOrHybrid,
                    isFilterOperation = false
                )
            }
        }
    }

    /**
     * Toggles a basic service in the same way as toggleCategoryFilter. The emergency expansion is
     * applied later, when getIconTypes reads the selection.
     */
    fun toggleIconFilter(selectedTypes: Icon) {

        mutableStateFlow.update { current ->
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

    /**
     * Same toggle, count and reload sequence, applied to the tourist-type selection.
     */
    fun toggleTouristTypeFilter(selectedTypes: TouristType) {
        mutableStateFlow.update { current ->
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

    /**
     * Chooses clustered layers whenever any category, tourist type or icon type is selected, and
     * plain POI features otherwise. The icon check goes through getIconTypes, so an
     * EmergencyService selection counts even before its subtypes are added.
     */
    fun updatePoiLayers(
        style: Style,
        poiFeatures: List<Feature>,
        isSatelliteOrHybrid: Boolean
    ) {
        val shouldUseCluster =
            mutableStateFlow.value.selectedTypes.isNotEmpty() ||
                    mutableStateFlow.value.selectedTouristTypes.isNotEmpty() ||
                    getIconTypes().isNotEmpty()

        if (shouldUseCluster) {
            // Remover capas y fuente antes de reemplazarlas
            try {
                // The layers are removed before their shared source because a style source cannot
                // be removed while layers still reference it. Any exception, such as the layers
                // being absent on a first draw, is ignored so that the cluster layers are still
                // added.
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
     * Adds the base layers to a freshly loaded style, then re-emits the features already shown as
     * a full replacement so they are drawn again on the new style. Nothing is emitted when the
     * list is empty.
     */
    fun initMapStyle(
        style: Style,
        isSatelliteOrHybrid: Boolean
    ) {
        setupMapStyleLayers.addLayers(style, isSatelliteOrHybrid)
        val currentFeatureList = filteredMapPoisFlow.value
        if (!currentFeatureList.isNullOrEmpty()) {
            _mapStyleEvent.value = MapStyleEvent(
                currentFeatureList,
                isSatelliteOrHybrid,
                isFilterOperation = true
            )
        }
    }

    fun setFilterFlag(isEnabled: Boolean) {
        mutableStateFlow.update { it.copy(distanceEnabled = isEnabled) }
    }

    fun setLoading(isLoading: Boolean) {
        mutableStateFlow.update { it.copy(isLoading = isLoading) }
    }

    /**
     * Keeps the choice in the view state and also saves it in preferences under the key "layer".
     */
    fun setLayer(style: String) {
        mutableStateFlow.update { it.copy(selectedMapLayer = style) }
        sharedPrefHelper.putString("layer", style)
    }

    /**
     * Does nothing when the text has not changed, so repeated identical input does not run the
     * suspend updateSearchValue overload again.
     */
    fun updateSearchValue(searchText: String) {
        if (mutableStateFlow.value.searchValue != searchText) {
            mutableStateFlow.update { it.copy(searchValue = searchText) }
            viewModelScope.launch {
                updateSearchValue()
            }
        }
    }

    fun selectPoi(value: String, poiName: String, point: Feature) {
        // Any geometry other than a Point gives null coordinates rather than throwing.
        val coordinates = point.geometry() as? Point
        mutableStateFlow.update { it.copy(poiId = value, poiName = poiName, poiCoordinates = coordinates) }
    }

    fun setBottomSheetFlag(isEnabled: Boolean) {
        mutableStateFlow.update { it.copy(showPreview = isEnabled) }
    }

    /**
     * Empties both lists before reloading with refresh set to true, so old features disappear at
     * once and the merge in filterPois starts from an empty map list.
     */
    fun clearPois() {
        _showDialogEvent.value = false
        poisFlow.value = emptyList()
        filteredMapPoisFlow.value = emptyList()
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

    fun clearMapStyleEvent() {
        _mapStyleEvent.value = null
    }

    /**
     * Reads poiType and selectedLanguage from the state at call time, so the result depends on
     * whether the icon list has already arrived through IconsCollector.
     */
    fun toMapPoiUi(poiFeature: Feature): MapPoiUi {
        return featureToMapPoiUiMapper.mapToPoiUi(
            feature = poiFeature,
            poiType = state.value.poiType,
            selectedLanguage = state.value.selectedLanguage
        )
    }

    fun toggleCompass() {
        mutableStateFlow.update { it.copy(showCompassDialog = !it.showCompassDialog) }
    }

    /**
     * Clears only the category selection, then recounts and reloads.
     */
    fun clearTypes() {
        mutableStateFlow.update { it.copy(selectedTypes = arrayListOf()) }
        loadPoisCount()
        refreshPoiWithFilters()
    }

    /**
     * getIconTypes runs before the loading flag is set. runCatching covers only the call that
     * returns the count flow; the flow is collected in onSuccess with PoisCountCollector. With the
     * distance filter on, a distance value of 7.8 is truncated by toInt to 7, which gives a radius
     * of 7000. tripId is always null here.
     */
    private fun getPoisCount() {
        viewModelScope.launch {
            val iconsFromBasicServices = getIconTypes()
            // The loading flag is set before the request; the count collector or the failure
            // branch below clears it again.
            mutableStateFlow.update {
                it.copy(isLoading = true)
            }
            runCatching {
                // With the distance filter on, the slider's kilometres become a radius in metres
                // around the destination's centre. An empty itinerary name is sent as null.
                val state = mutableStateFlow.value
                poisRepository.getPoiCount(
                    types = state.selectedTypes.map { it.type },
                    basicServices = iconsFromBasicServices,
                    touristTypes = state.selectedTouristTypes.map { it.touristType },
                    language = state.selectedLanguage,
                    tripId = null,
                    radius = if (state.distanceEnabled) state.distanceValues.toInt() * 1000 else null,
                    longitude = if (state.distanceEnabled) state.destination?.destination?.longitude else null,
                    latitude = if (state.distanceEnabled) state.destination?.destination?.latitude else null,
                    place = nameImplan.ifEmpty { null }
                )
            }.onFailure {
                mutableStateFlow.update { state ->
                    state.copy(isLoading = false)
                }
                // Only a fixed message is logged; the exception itself is not passed to Timber.
                Timber.e("something failed")
            }.onSuccess {flow ->
                flow.collect(PoisCountCollector(this@DestinationInnerMapViewModel))
            }
        }

    }

    /**
     * Receives the icon catalogue for a set of loaded features. Only Domain.Success updates
     * anything; any other result leaves the state as it is and does not call filterPois.
     */
    inner class IconsCollector(
        val pois: List<Feature>,
        val isFilterOperation: Boolean
    ): FlowCollector<Domain<List<Icon>>> {

        override suspend fun emit(value: Domain<List<Icon>>) {
            if(value is Domain.Success) {
                // poiType sorts by the name in the selected language, and an icon without that
                // translation sorts as "" and goes first. basicServices falls back to the icon's
                // first name instead. For example, with "es" selected, an icon named only in
                // English sorts first in poiType but by its English name in basicServices.
                mutableStateFlow.update { viewState ->
                    viewState.copy(
                        // poiType holds the full icon list
                        poiType = value.data.sortedBy { icon ->
                            val textToUse =
                                icon.name.find { name -> name.language == mutableStateFlow.value.selectedLanguage }?.value
                                    ?: ""
                            textToUse
                        },
                        basicServices = value.data.filter {
                            // An icon with null extras is treated as not a basic service and left
                            // out.
                            it.extras?.isBasicService ?: false
                        }.sortedBy { icon ->
                            val textToUse =
                                icon.name.find { name -> name.language == viewState.selectedLanguage }?.value
                                    ?: icon.name.firstOrNull()?.value
                                    ?: ""
                            textToUse
                        }
                    )
                }
                // isFilterOperation is passed as fromLoad, so true replaces the map list and false
                // goes through the incremental merge.
                filterPois(pois, isFilterOperation)
            }
        }

    }
}
