/*
 * Exposes whether the device has internet as a StateFlow for the destination details screen, fed
 * by NetworkMonitor.isConnected. The owner is expected to call onResume and onPause as it resumes
 * and pauses, which start and stop the monitor's listening.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.data.remote.networkMonitor.NetworkMonitor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class DestinationDetailsViewModel @Inject constructor(
    private val networkMonitor: NetworkMonitor
) : ViewModel() {

    private var networkMonitorJob: Job? = null

    /**
     * Starts as true, so the screen counts as online until the monitor's first emission.
     */
    private val _internetAvailable = MutableStateFlow(true)
    val internetAvailable: StateFlow<Boolean> = _internetAvailable.asStateFlow()

    init {
        // This collector lives for the whole ViewModel and is not stored in networkMonitorJob, so
        // onPause does not cancel it.
        viewModelScope.launch {
            networkMonitor.isConnected.collect {
                _internetAvailable.value = it
            }
        }
    }

    fun onPause() {
        // stopListening is a suspend call, so it is launched in viewModelScope. It is not awaited
        // before the resume job is cancelled.
        viewModelScope.launch { networkMonitor.stopListening() }
        networkMonitorJob?.cancel()
        networkMonitorJob = null
    }

    fun onResume() {
        // The job is kept so that onPause and onCleared can cancel this collector. Listening
        // starts before collection begins.
        networkMonitorJob = viewModelScope.launch {
            networkMonitor.startListening()
            networkMonitor.isConnected.collect {
                _internetAvailable.value = it
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is already cancelled by the time onCleared runs, so the suspend stop call
        // is made with runBlocking on the calling thread instead.
        runBlocking { networkMonitor.stopListening() }
        networkMonitorJob?.cancel()
    }
}
