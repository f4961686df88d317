/*
 * A foreground service that, on a start action, loads geofence beacons and destinations in
 * parallel, then follows live location fixes and tests each one against every beacon. When a fix
 * lies inside a geofence of a tourist destination other than the last one entered, it shows a
 * welcome notification named in the selected language and records a connection based on the
 * beacon's action type. A separate collector keeps the language field current, and handleLocation
 * reads it. A stop action leaves the foreground state and stops the service.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import com.mapbox.geojson.Point
import com.cyvonix.inventrip.data.model.Beacon
import com.cyvonix.inventrip.data.model.DestinationsCards
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.repository.BeaconsRepository
import com.cyvonix.inventrip.data.repository.ConnectionsRepository
import com.cyvonix.inventrip.data.repository.DestinationRepository
import com.cyvonix.inventrip.data.repository.PoisRepository
import com.cyvonix.inventrip.ui.main.connections.geofences.notification.GeofencesNotification
import com.cyvonix.inventrip.utils.RealtimeLocationService
import com.cyvonix.inventrip.utils.SharedPrefHelper
import com.cyvonix.inventrip.utils.distanceMeters
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class GeofencesForegroundService: Hilt_GeofencesForegroundService() {
    @Inject lateinit var notification: GeofencesNotification
    @Inject lateinit var realtimeLocationService: RealtimeLocationService
    @Inject lateinit var sharedPrefHelper: SharedPrefHelper
    @Inject lateinit var beaconsRepository: BeaconsRepository
    @Inject lateinit var destinationRepository: DestinationRepository
    @Inject lateinit var poiRepository: PoisRepository
    @Inject lateinit var connectionRepository: ConnectionsRepository
    /**
     * Set only after a new destination is entered, so staying within geofences of the same
     * destination, including further beacons in the same fix, triggers no repeat welcome or
     * connection.
     */
    private var lastTouristDestination: String = ""
    /**
     * Written by the preference collector, which falls back to "en" when the stored value is null.
     */
    private var selectedLanguage = "en"
    /**
     * Prevents a repeated ACTION_START from launching a second pipeline while the first is still
     * active.
     */
    private var startJob: Job? = null

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope ends the language collector and the location collection, which
        // otherwise never complete.
        serviceScope.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> {
                if (startJob?.isActive != true) startJob = serviceScope.launch {
                    // Runs as a child for the whole life of startJob, alongside the loading and
                    // tracking below.
                    launch {
                        sharedPrefHelper.getStringFlow("language").collect {
                            selectedLanguage = it ?: "en"
                        }
                    }
                    // Both loads start before either is awaited, so they run concurrently.
                    val geofences = async { beaconsRepository.getGeofences() }
                    val destinations = async { destinationRepository.getDestinations().first() }
                    val geofencesData = geofences.await()
                    val destinationsData = destinations.await()

                    // If there are no geofences or destinations failed to load, location is never
                    // tracked.
                    if (geofencesData.isNotEmpty() && destinationsData is Domain.Success) {
                        realtimeLocationService.getLocation().collect { point ->
                            handleLocation(point, geofencesData, destinationsData)
                        }
                    }
                }
            }
            ACTION_STOP -> {
                stopForeground(NOTIFICATION_ID)
                stopSelf()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private suspend fun handleLocation(
        point: Point?,
        geofencesData: List<Beacon>,
        destinationsData: Domain<List<DestinationsCards>>,
    ) {
        // Null fixes are ignored.
        point?.let { point ->
            geofencesData.forEach { beacon ->
                val device = beacon.devices.firstOrNull()
                Timber.tag("start: ").d(device.toString())
                device?.let {
                    val distance = distanceMeters(
                        point.latitude(),
                        point.longitude(),
                        it.latitude,
                        it.longitude
                    )

                    // Distance and radius are compared directly, so with a radius of 50 a distance
                    // of 42 counts as inside and 51 does not.
                    if (distance <= it.radius) {
                        // Entered a geofence of a tourist destination other than the last one
                        if (lastTouristDestination != beacon.touristDestination) {
                            // The cast holds because this point is only reached after the Success
                            // check in onStartCommand.
                            val destination =
                                (destinationsData as Domain.Success).data.firstOrNull { dest->
                                    dest.nameImplan == beacon.touristDestination
                                }
                            // Uses the name entry whose idLanguage matches selectedLanguage, else
                            // the first entry, else an empty string.
                            val destinationName = destination?.let { dest ->
                                dest.destinationName?.find {
                                    it.idLanguage == selectedLanguage
                                }?.valueText
                            } ?: (destination?.destinationName?.firstOrNull()?.valueText ?: "")
                            // If no notification is built, the service is not promoted, but the
                            // connection and last destination are still recorded.
                            notification.buildWelcomeNotification(destinationName)?.let {
                                startForeground(NOTIFICATION_ID, it)
                            }
                            addConnection(beacon)
                            lastTouristDestination = beacon.touristDestination
                        }
                    }
                }
            }
        }
    }

    private suspend fun addConnection(beacon: Beacon) {
        // Action types other than these two do nothing.
        when (beacon.actionType) {
            "DEFAULT" -> {
                // Prefers the first position POI id, then the first direction POI id.
                val id = beacon.idPoiPosition.firstOrNull() ?: beacon.idPoiDirection.firstOrNull() ?: ""
                val poi = poiRepository.getPoi(id, null).first()
                    // Failed POI lookups are dropped without a connection.
                    if (poi is Domain.Success) {
                        connectionRepository.addConnection(beacon, poi.data)
                    }

            }
            "OPEN_URL" -> {
                val url = beacon.url
                // For a URL ending in "/trip/42" the segment "42" is passed as a destination id;
                // runCatching swallows a non-numeric segment and repository errors. Because "trip"
                // is tested first, a URL containing both words takes that branch.
                val lastPathSegment = Uri.parse(url).lastPathSegment ?: return
                runCatching {
                    if (url.contains("trip")) {
                        connectionRepository.getConnectionsByDestination(lastPathSegment.toInt())
                    } else if (url.contains("object")) {
                        connectionRepository.getConnectionByIdentifier(lastPathSegment)
                    }
                }
            }
        }
    }

    companion object{
        const val NOTIFICATION_ID = 1
        const val ACTION_START = "ACTION_START"
        const val ACTION_STOP = "ACTION_STOP"
    }
}
