/*
 * Records each location update in shared preferences and then rebuilds the geofences around the
 * new position. Every broadcast starts a coroutine on the main dispatcher that pulls the last
 * location from the intent and saves latitude, longitude and altitude as strings. It then asks
 * both repositories at once for the closest beacons and the first destinations result. Only when
 * both succeed does it hand them to the location client. Any exception is logged and dropped.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.core

import android.content.Context
import android.content.Intent
import com.google.android.gms.location.LocationResult
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.repository.BeaconsRepository
import com.cyvonix.inventrip.data.repository.DestinationRepository
import com.cyvonix.inventrip.utils.SharedPrefHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class LocationReceiver : Hilt_LocationReceiver() {

    @Inject
    lateinit var beaconsRepository: BeaconsRepository

    @Inject
    lateinit var destinationRepository: DestinationRepository

    @Inject
    lateinit var locationClient: LocationClient

    @Inject
    lateinit var sharedPrefHelper: SharedPrefHelper

    /**
     * A SupervisorJob keeps one failed coroutine from cancelling the scope, so later broadcasts
     * can still launch.
     */
    private val job = SupervisorJob()
    private val serviceScope = CoroutineScope(job + Dispatchers.Main)

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects the fields in its onReceive, so this call must come before
        // any injected field is used.
        super.onReceive(context, intent)

        serviceScope.launch {
            Timber.i(LOG_TAG, "onReceive")

            try {
                // If the intent carries no location result, or the result has no last location,
                // the coroutine ends without storing or changing anything.
                val resultLocation = LocationResult.extractResult(intent) ?: return@launch
                val location = resultLocation.lastLocation ?: return@launch

                sharedPrefHelper.putString("latitude", location.latitude.toString())
                sharedPrefHelper.putString("longitude", location.longitude.toString())
                sharedPrefHelper.putString("altitude", location.altitude.toString())

                Timber.i(LOG_TAG, "onReceive - Updated location: ${resultLocation.lastLocation}")
                // Load nearby beacons and destinations in parallel
                val beaconsAsync = async { beaconsRepository.getClosestGeofences(location) }
                val destinationsAsync = async { destinationRepository.getDestinations().first() }

                val beacons = beaconsAsync.await()
                val domain = destinationsAsync.await()

                // If the beacon list is empty or the destinations are not a success, no geofence
                // calls are made and the existing geofences stay. Otherwise all geofences are
                // removed before the new set is added.
                if (beacons.isNotEmpty() && domain is Domain.Success) {
                    locationClient.removeAllGeofences()
                    locationClient.addOrUpdateGeofences(
                        beacons,
                        domain
                    )
                }
            } catch (e: Exception) {
                // The exception is caught inside the coroutine, so a failure only ends this one
                // update.
                e.printStackTrace()
                Timber.tag(LOG_TAG).e(e.message.toString())
            }
        }
    }

    companion object {
        private const val LOG_TAG = "LocationReceiver"
    }


}
