/*
 * Holds the main screen's UI state as read-only StateFlows fed by stored preferences, the network
 * monitor and the audio player manager, and forwards player controls to AudioPlayerManager. The
 * init block starts collectors in viewModelScope that mirror the language preference and
 * connectivity, and, once beacons are saved, the geofence preference. The host is expected to call
 * onResume and onPause so network listening follows its lifecycle. onCleared stops the monitor and
 * releases the player.
 */
package com.cyvonix.inventrip.ui.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.remote.networkMonitor.NetworkMonitor
import com.cyvonix.inventrip.data.repository.BeaconsRepository
import com.cyvonix.inventrip.ui.main.common.audioplayer.AudioPlayerManager
import com.cyvonix.inventrip.ui.main.connections.geofences.core.LocationClient
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource
import com.cyvonix.inventrip.ui.main.poi.state.AudioPlayerState
import com.cyvonix.inventrip.utils.SharedPrefHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class MainViewModel @Inject constructor(
    beaconsRepository: BeaconsRepository,
    private val sharedPrefHelper: SharedPrefHelper,
    private val locationClient: LocationClient,
    private val networkMonitor: NetworkMonitor,
    private val audioPlayerManager: AudioPlayerManager
) : ViewModel() {

    /**
     * Stays false at least until saveBeaconsIfNotSaved completes, because the preference is only
     * collected after that.
     */
    private val _geofencesEnabled = MutableStateFlow(false)
    val geofencesEnabled: StateFlow<Boolean> = _geofencesEnabled.asStateFlow()

    // Usar solo NetworkMonitor para el estado de internet
    private val _internetAvailable = MutableStateFlow(true)
    /**
     * Starts as true, so the UI treats the device as online until NetworkMonitor emits its first
     * value.
     */
    val internetAvailable: StateFlow<Boolean> = _internetAvailable.asStateFlow()

    /**
     * The "en" fallback is also applied whenever the stored language is null.
     */
    private val _selectedLanguage = MutableStateFlow("en")
    val selectedLanguage: StateFlow<String> = _selectedLanguage.asStateFlow()

    // Exponer el estado del reproductor de audio
    val audioState: StateFlow<AudioPlayerState> = audioPlayerManager.audioState

    init {

        // Only the Base implementation receives viewModelScope; any other implementation is used
        // without this initialization step.
        if (audioPlayerManager is AudioPlayerManager.Base) {
            (audioPlayerManager as AudioPlayerManager.Base).initialize(viewModelScope)
        }

        // This collection never finishes by itself and ends only when viewModelScope is cancelled.
        viewModelScope.launch {
            sharedPrefHelper.getStringFlow("language").collect { language ->
                _selectedLanguage.value = language ?: "en"
            }
        }

        // The two children run concurrently, so connectivity updates are not delayed by beacon
        // saving.
        viewModelScope.launch {
            launch {
                beaconsRepository.saveBeaconsIfNotSaved()
                // This collect never returns, so geofence state starts following the preference
                // only after saveBeaconsIfNotSaved has finished, and nothing placed after this call would
                // run.
                getGeofencesEnabled()
            }

            // This collector is not stored in networkMonitorJob, so onPause does not cancel it;
            // after onResume, two collectors write the same connectivity state.
            launch {
                networkMonitor.isConnected.collect { isConnected ->
                    _internetAvailable.value = isConnected
                }
            }
        }
    }

    // Sigue la preferencia y actualiza el estado en cada cambio
    private suspend fun getGeofencesEnabled() {
        sharedPrefHelper.getBooleanFlow("geofences_enabled").collect { enabled ->
            _geofencesEnabled.value = enabled ?: false
        }
    }

    /**
     * Tracks only the collector started by onResume, so that onPause can cancel it.
     */
    private var networkMonitorJob: Job? = null

    // Control de audio
    fun playAudio(source: AudioOutputSource) {
        audioPlayerManager.changeAudioOutputSource(source)
    }

    fun stopAudio() {
        audioPlayerManager.resumeEarPlayback()
    }
    fun pauseAudio() {
        audioPlayerManager.resetState()
    }

    fun resetAudio() {
        audioPlayerManager.updateProgress(0f)
    }

    fun prepareAudio() {
        audioPlayerManager.skipForward()
    }

    fun stopGeofenceMonitoring() {
        locationClient.startLocationUpdates()
    }
    fun skipToNextAudio() {
        audioPlayerManager.startProximitySensor()
    }

    fun restartAudio() {
        audioPlayerManager.stopEarMode()
    }

    fun stopAllAudio() {
        // Toggles only while playing, so calling this when playback is paused does not start it.
        if (audioState.value.isPlaying) audioPlayerManager.togglePlayPause()
    }

    fun setAudioVolume(volume: Float) {
        audioPlayerManager.updateProgress(volume)
    }

    // Controls of the player sheet (AudioPlayerDialog)
    fun playPauseAudio() = audioPlayerManager.togglePlayPause()

    fun onSeekForward() = audioPlayerManager.skipForward()

    fun onSeekBackward() = audioPlayerManager.skipBackward()

    fun onSpeedChange() = audioPlayerManager.cyclePlaybackSpeed()

    fun onSeekTo(progress: Float) = audioPlayerManager.updateProgress(progress)

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is already cancelled by the time onCleared runs, so the suspend call
        // blocks the calling thread instead of being launched.
        runBlocking {
            networkMonitor.stopListening()
        }
        networkMonitorJob?.cancel()
        audioPlayerManager.release()
    }

    fun onPause() {
        // Stopping is launched without waiting for it, while the collecting job is cancelled at
        // once.
        viewModelScope.launch {
            networkMonitor.stopListening()
        }
        networkMonitorJob?.cancel()
        networkMonitorJob = null
    }

    fun onResume() {
        // startListening finishes before collection starts, and the job is kept so onPause can
        // cancel it.
        networkMonitorJob = viewModelScope.launch {
            networkMonitor.startListening()

            networkMonitor.isConnected.collect { isConnected ->
                _internetAvailable.value = isConnected
            }
        }
    }
}
