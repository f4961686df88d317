/*
 * Holds the state for a connections screen: at construction it starts coroutines that mirror
 * stored preferences and the repository's connection list into read-only StateFlows, load
 * destinations into a list, and react to each location update. Scans are passed to
 * handleBeaconScan and handleConnectionScan. getConnection wraps a suspend block and reports
 * Loading, then Success or Error, on the shared state flow. Edits and deletes are sent to the
 * repository in viewModelScope.
 */
package com.cyvonix.inventrip.ui.main.connections

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Point
import com.cyvonix.inventrip.data.model.ConnectionListModel
import com.cyvonix.inventrip.data.model.DestinationsCards
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.repository.BeaconsRepository
import com.cyvonix.inventrip.data.repository.ConnectionsRepository
import com.cyvonix.inventrip.data.repository.DestinationRepository
import com.cyvonix.inventrip.data.repository.PoisRepository
import com.cyvonix.inventrip.utils.CurrentLocationService
import com.cyvonix.inventrip.utils.LoggingClient
import com.cyvonix.inventrip.utils.SharedPrefHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ConnectionsViewModel @Inject constructor(
    internal val context: Context,
    internal val repository: ConnectionsRepository,
    internal val beaconsRepository: BeaconsRepository,
    private val destinationsRepository: DestinationRepository,
    internal val poisRepository: PoisRepository,
    private val sharedPrefHelper: SharedPrefHelper,
    private val currentLocationService: CurrentLocationService,
    internal val loggingClient: LoggingClient
) : ViewModel() {
    /**
     * Has no replay, so a state emitted while nothing is collecting is dropped; the UI must be
     * subscribed before a scan starts to see Loading, Success or Error.
     */
    internal val mutableState = MutableSharedFlow<ConnectionsState>()
    val state = mutableState.asSharedFlow()

    /**
     * Null means the repository has not emitted yet, which is different from an empty list of
     * connections.
     */
    private val _connections = MutableStateFlow<List<ConnectionListModel>?>(null)
    val connections = _connections.asStateFlow()

    /**
     * Filled from a coroutine by loadDestinations and read by getDestinationId, so lookups made
     * before loading finishes find nothing.
     */
    internal val destinations = mutableListOf<DestinationsCards>()

    private val _selectedLanguage = MutableStateFlow("en")
    val selectedLanguage = _selectedLanguage.asStateFlow()

    private val _geofencesTutorialCompleted = MutableStateFlow(false)
    val geofencesTutorialCompleted = _geofencesTutorialCompleted.asStateFlow()

    private val _showSnack = MutableStateFlow(false)
    val showSnack = _showSnack.asStateFlow()

    /**
     * Each starter launches its own coroutine in viewModelScope, so these run concurrently and are
     * cancelled when the view model is cleared.
     */
    init {
        getGeofencesTutorialCompleted()
        getSnackBarShow()
        getCurrentLanguage()
        getDestinations()
        getConnections()
        getClosestPois()
    }

    private fun getDestinations() {
        viewModelScope.async {
            loadDestinations()
        }
    }

    internal suspend fun loadDestinations() {
        // Takes only the first emission of the destinations flow; later emissions are ignored, and
        // a non-success result adds nothing.
        val result = destinationsRepository.getDestinations().first()
        if (result is Domain.Success) {
            destinations.addAll(result.data)
        }
    }

    private fun getClosestPois() {
        viewModelScope.launch {
            // collectLatest cancels the save and download for the previous point when a new point
            // arrives, so only the latest location's download is allowed to finish.
            currentLocationService.getCurrentLocationFlow()
                .collectLatest { point ->
                    saveLocation(point)
                    // saveMapPois takes longitude first, so the arguments are swapped relative to
                    // this method's parameters.
                    downloadAllPois(point.latitude(), point.longitude())
                    Timber.e("Destination current location point $point")
                }
        }
    }

    private fun getConnections() {
        viewModelScope.launch {
            repository.getConnections()
                .collect { connections ->
                    _connections.emit(connections)
                }
        }
    }

    private fun getGeofencesTutorialCompleted() {
        viewModelScope.launch {
            sharedPrefHelper.getBooleanFlow("geofences_tutorial_completed", false)
                .collect {
                    _geofencesTutorialCompleted.emit(it)
                }
        }
    }

    private fun getSnackBarShow() {
        viewModelScope.launch {
            sharedPrefHelper.getBooleanFlow("geofences_snack", false)
                .collect {
                    _showSnack.emit(it)
                }
        }
    }

    private fun getCurrentLanguage() {
        viewModelScope.launch {
            sharedPrefHelper.getStringFlow("language", "en")
                .collect {
                    // A null stored value falls back to "en", the same default used at startup.
                    _selectedLanguage.emit(it ?: "en")
                }
        }
    }

    private suspend fun downloadAllPois(latitude: Double, longitude: Double) {
        // Failures are caught and logged, so one failed download does not end the location
        // collection; this also catches the cancellation raised by collectLatest.
        runCatching { poisRepository.saveMapPois(longitude, latitude) }
            .onSuccess {
                Timber.e("Destination pois fetched")
            }
            .onFailure {
                Timber.e(it)
            }
    }

    private fun saveLocation(point: Point) {
        // Coordinates are stored as their Double.toString text.
        sharedPrefHelper.putString("latitude", point.latitude().toString())
        sharedPrefHelper.putString("longitude", point.longitude().toString())
    }

    fun handleBeacon(code: String?, scanSource: ScanSource, downloadPois: suspend () -> Unit) {
        viewModelScope.launch {
            handleBeaconScan(scanSource, code) {
                downloadPois()
            }
        }
    }

    fun handleConnection(rawValue: String?, scanSource: ScanSource) {
        // A null rawValue gives a null uri and path, and an empty string is passed as the raw
        // value.
        val uri = if (rawValue != null) Uri.parse(rawValue) else null
        val path = uri?.lastPathSegment
        viewModelScope.launch {
            handleConnectionScan(uri, path, scanSource, rawValue ?: "")
        }
    }

    fun dismissGeofencesSnack() {
        sharedPrefHelper.putBoolean("geofences_snack", false)
    }

    fun toggleGeofences(): Boolean {
        // Flips the stored flag and returns the new value: if it was true, false is written and
        // returned.
        val isEnable = !sharedPrefHelper.getBoolean("geofences_enabled")
        sharedPrefHelper.putBoolean("geofences_enabled", isEnable)
        return isEnable
    }

    fun isGeofencesEnabled(): Boolean {
        return sharedPrefHelper.getBoolean("geofences_enabled")
    }

    fun trackBeacon(beaconCode: String?) {
        // The language is read before the coroutine starts, and null falls back to "en".
        val selectedLanguage = sharedPrefHelper.getString("language")
        viewModelScope.launch {
            logBeaconScanStart(beaconCode ?: "", selectedLanguage ?: "en")
        }
    }

    fun trackItemEvent(
        attractionId: Int,
        touristLocationName: String?,
        logType: String?,
        touristLocationType: String?
    ) {
        val selectedLanguage = sharedPrefHelper.getString("language")
        viewModelScope.launch {
            logItemEvent(
                touristLocationName ?: "",
                logType ?: "",
                touristLocationType,
                selectedLanguage ?: "en",
                attractionId
            )
        }
    }

    /**
     * onSuccess does the actual fetch. Any exception it throws is caught and reported as
     * Error(scanSource) instead of being rethrown, and Success carries the same scanSource.
     */
    suspend fun getConnection(scanSource: ScanSource, onSuccess: suspend () -> Unit) {
        mutableState.emit(ConnectionsState.Loading)
        val result = runCatching { onSuccess() }
        if (result.isSuccess) {
            mutableState.emit(ConnectionsState.Success(scanSource))
        } else {
            mutableState.emit(ConnectionsState.Error(scanSource))
        }
    }

    fun visitConnection(id: String) {
        viewModelScope.launch {
            markConnectionVisited(id)
        }
    }

    /**
     * The repository's return value is discarded, so a caller passing this to getConnection learns
     * only whether the call threw.
     */
    suspend fun getTrip(id: Int) {
        repository.getConnectionsByDestination(id)
    }

    suspend fun getObject(id: String) {
        repository.getConnectionByIdentifier(id)
    }

    suspend fun getWebConnection(url: String) {
        repository.getConnectionsByBeacon(url)
    }

    fun deleteConnection(id: String) {
        viewModelScope.launch {
            repository.deleteConnection(id)
        }
    }

    fun deleteConnections(ids: List<String>) {
        viewModelScope.launch {
            repository.deleteConnections(ids)
        }
    }

    fun editConnection(id: String, name: String, description: String) {
        viewModelScope.launch {
            // An edit is sent through createConnection with the existing id, name and description.
            repository.createConnection(id, name, description)
        }
    }

    fun getDestinationId(nameImplan: String): Int {
        // Returns the id of the first destination whose nameImplan matches. If none matches, or
        // destinations are not loaded yet, it returns 0.
        return destinations.find { it.nameImplan == nameImplan }?.id ?: 0
    }
}
