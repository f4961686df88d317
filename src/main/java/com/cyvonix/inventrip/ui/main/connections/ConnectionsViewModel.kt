/*
 * Exposes the connections list, the selected language, the geofences tutorial flag and the
 * snackbar flag to the UI as read-only StateFlows. Each is backed by a private MutableStateFlow
 * that a coroutine in viewModelScope fills by collecting a repository or SharedPrefHelper flow.
 * Construction starts the tutorial-flag collector and a one-shot destinations load. The other
 * collectors start only when the UI calls their getters, so those values keep their defaults until
 * then. getClosestPois compares the device location with a stored coordinate pair to decide
 * whether to refresh nearby POIs.
 */
package com.cyvonix.inventrip.ui.main.connections

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.model.Connections
import com.cyvonix.inventrip.data.model.DestinationData
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.repository.ConnectionsRepository
import com.cyvonix.inventrip.data.repository.DestinationRepository
import com.cyvonix.inventrip.utils.CurrentLocationService
import com.cyvonix.inventrip.utils.SharedPrefHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class ConnectionsViewModel @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper,
    private val repository: ConnectionsRepository,
    private val currentLocationService: CurrentLocationService,
    private val destinationsRepository: DestinationRepository
) : ViewModel() {

    /**
     * Replaced wholesale on each emission of the repository flow and stays empty until
     * getConnections is called.
     */
    private val mutableConnections = MutableStateFlow<List<Connections>>(emptyList())
    val connections: StateFlow<List<Connections>>
        get() = mutableConnections

    private val mutableSelectedLanguage = MutableStateFlow("")
    val selectedLanguage: StateFlow<String>
        get() = mutableSelectedLanguage

    private val mutableGeofencesTutorialCompleted = MutableStateFlow(false)
    val geofencesTutorialCompleted: StateFlow<Boolean>
        get() = mutableGeofencesTutorialCompleted

    private val mutableShowSnack = MutableStateFlow(false)
    val showSnack: StateFlow<Boolean>
        get() = mutableShowSnack

    private val destinations = mutableListOf<DestinationData>()

    /**
     * Both loads run in viewModelScope, so they are cancelled when the ViewModel is cleared.
     */
    init {
        getGeofencesTutorialCompleted()
        getDestinations()
    }

    fun getConnections() {
        viewModelScope.launch {
            repository.getConnections()
                .collect { mutableConnections.value = it }
        }
    }

    private fun getGeofencesTutorialCompleted() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null preference value maps to false, so the tutorial counts as not completed until
            // the key holds true.
            sharedPrefHelper.getBooleanFlow("geofences_tutorial_completed")
                .collect { mutableGeofencesTutorialCompleted.value = it ?: false }
        }
    }

    fun getSnackBarShow() {
        viewModelScope.launch {
            // An absent key maps to false, so the snackbar stays hidden by default.
            sharedPrefHelper.getBooleanFlow("geofences_snack")
                .collect { mutableShowSnack.value = it ?: false }
        }
    }

    suspend fun getTrip(id: Int) {
        repository.getConnectionsByDestination(id)
    }

    suspend fun getObject(id: String) {
        repository.getConnectionByIdentifier(id)
    }

    suspend fun getWebConnection(url: String) {
        repository.getConnectionsByBeacon(url)
    }

    fun getCurrentLanguage() {
        viewModelScope.launch {
            // A missing language preference falls back to "en", while the initial StateFlow value
            // stays an empty string until the first emission.
            sharedPrefHelper.getStringFlow("language")
                .collect { mutableSelectedLanguage.value = it ?: "en" }
        }
    }

    private fun getDestinations() {
        viewModelScope.launch {
            // first() takes only the first emission, so later repository updates never reach this
            // list, and a non-Success result leaves it empty.
            val result = destinationsRepository.getDestinations().first()
            if (result is Domain.Success) {
                destinations.addAll(result.data)
            }
        }
    }

    // Reloads nearby POIs when no last location is stored or the user moved more than 10 km.
    fun getClosestPois() {
        viewModelScope.launch {
            // When getLocation returns null, nothing is saved or downloaded.
            currentLocationService.getLocation()?.let {
                val sharedLatitude = sharedPrefHelper.getString("latitude")
                val sharedLongitude = sharedPrefHelper.getString("longitude")
                if (sharedLatitude != null && sharedLongitude != null) {
                    val location1 = Location("last").apply {
                        latitude = sharedLatitude.toDouble()
                        longitude = sharedLongitude.toDouble()
                    }
                    val location2 = Location("current").apply {
                        latitude = it.latitude()
                        longitude = it.longitude()
                    }
                    // distanceTo returns metres, so 10_000 means 10 km; a move of 12,345 m
                    // triggers a refresh, while 9,000 m does not.
                    val distance = location2.distanceTo(location1)
                    if (distance > 10_000) {
                        saveLocation(it)
                        downloadAllPois(it.latitude(), it.longitude())
                    }
                } else {
                    // If either stored coordinate is missing, the current fix is saved and POIs
                    // are downloaded unconditionally.
                    saveLocation(it)
                    downloadAllPois(it.latitude(), it.longitude())
                }
            }
        }
    }
}
