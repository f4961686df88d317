/*
 * Gives the search screen access to beacon scanning. It starts the countdown as soon as it is
 * created, passes ranged beacons and start and stop requests through to SearchBeacons, and logs
 * events.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvonix.inventrip.utils.LoggingClient
import com.cyvonix.inventrip.utils.SharedPrefHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.altbeacon.beacon.Beacon

@HiltViewModel
class SearchBeaconViewModel @Inject constructor(
    private val searchBeacons: SearchBeacons,
    private val searchBeaconTimer: SearchBeaconTimer,
    private val sharedPrefHelper: SharedPrefHelper,
    private val loggingClient: LoggingClient,
) : ViewModel() {

    val secondsLeft = searchBeaconTimer.secondsLeft

    private val rangedBeacons: MediatorLiveData<Collection<Beacon>> =
        searchBeacons.getRangedBeacons()

    init {
        // The countdown runs in viewModelScope, so it is cancelled if the view model is cleared
        // before the five seconds end.
        viewModelScope.launch { searchBeaconTimer.startCountDown() }
    }

    fun getRangedBeacons() = rangedBeacons

    fun startRanging() {
        searchBeacons.startRanging()
    }

    fun stopRanging() {
        searchBeacons.stopRanging()
    }

    fun logEvent(type: String, name: String, beaconId: String?) {
        // A non-null beaconId sends a beacon log, which takes no language. Otherwise the event log
        // carries the stored language and leaves its other fields null.
        val language = sharedPrefHelper.getString("language")
        if (beaconId != null) {
            loggingClient.logBeacon(type, name, beaconId)
        } else {
            loggingClient.logEvent(
                type,
                name,
                null,
                language,
                null,
                null,
                null,
                null
            )
        }
    }
}
