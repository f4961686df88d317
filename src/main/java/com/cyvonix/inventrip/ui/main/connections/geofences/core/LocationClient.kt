/*
 * Registers background location updates with the fused location provider and turns beacon data
 * into geofences handed to Geofencer. startLocationUpdates builds the request once and sends
 * results as broadcasts to LocationReceiver. addOrUpdateGeofences builds a titled Geofence for
 * each active beacon, using the matching destination and the stored language, in the shared
 * listGeofences buffer. It then removes every registered geofence, which clears that buffer,
 * before adding the copied new set. sharedPrefHelper must be injected before addOrUpdateGeofences
 * runs.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.core

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Beacon
import com.cyvonix.inventrip.data.model.DestinationsCards
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.Geofence
import com.cyvonix.inventrip.ui.main.connections.geofences.geofencer.Geofencer
import com.cyvonix.inventrip.utils.LocaleHelper
import com.cyvonix.inventrip.utils.SharedPrefHelper

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class LocationClient(
    private val applicationContext: Context
) {

    private val logTag = "LocationClient"
    /**
     * Checked once when the client is built. If Play Services becomes available later,
     * startLocationUpdates still only logs a warning.
     */
    private var isGooglePlayServicesAvailable =
        (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext) == ConnectionResult.SUCCESS)

    private val fusedLocationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(applicationContext)

    private var locationPendingIntent: PendingIntent? = null

    /**
     * Holds the geofences built by the current addOrUpdateGeofences call until removeAllGeofences
     * clears it.
     */
    private val listGeofences = ArrayList<Geofence>()

    /**
     * The constructor is not injected, so this lateinit field must be set by member injection
     * first; reading it unset throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPrefHelper: SharedPrefHelper

    @SuppressLint("LogNotTimber")
    fun startLocationUpdates() {
        if (isGooglePlayServicesAvailable) {
            Timber.tag(logTag).i("Google Play is available")
            Timber.tag(logTag).i("startGeoLocationBackgroundRequest")

            // Interval is 3 hours (1000 * 60 * 60 * 3 = 10,800,000 ms). Updates come at most once
            // a minute (60,000 ms), may be batched up to an hour (3,600,000 ms), and only after
            // moving at least 1000 metres.
            val locationRequest = LocationRequest.Builder(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                1000 * 60 * 60 * 3
            ).apply {
                setMinUpdateIntervalMillis(1000 * 60)
                setMaxUpdateDelayMillis(1000 * 60 * 60)
                setMinUpdateDistanceMeters(1000F)
            }.build()

            // Only the first call registers. The PendingIntent is stored before the request, so
            // later calls do nothing even if that first request failed, unless it threw a
            // SecurityException.
            if (locationPendingIntent == null) {
                val intent = Intent(applicationContext, LocationReceiver::class.java)
                // Request code 0 with no extra flags, so each call targets the same broadcast to
                // LocationReceiver.
                locationPendingIntent = PendingIntent.getBroadcast(
                    applicationContext, 0, intent, PendingIntent.FLAG_MUTABLE
                )

                try {
                    fusedLocationProviderClient.requestLocationUpdates(
                        locationRequest,
                        locationPendingIntent!!
                    ).addOnCompleteListener { task ->
                        if(task.isSuccessful) {
                            Timber.tag(logTag).i("startGeoLocationBackgroundRequest - Location request OK")
                        }else{
                            Timber.tag(logTag).e("startGeoLocationBackgroundRequest - Location request NOK")
                        }
                    }
                } catch(securityException: SecurityException) {
                    Timber.tag(logTag).e(securityException.message.toString())
                    // Clearing the intent lets the next startLocationUpdates call try to register
                    // again.
                    locationPendingIntent = null
                }
            }
        } else {
            Timber.tag(logTag).w("Google Play not available")
        }
    }

    fun addOrUpdateGeofences(
        geofences: List<Beacon>,
        destinations: Domain.Success<List<DestinationsCards>>
    ) {

        Timber.tag(logTag).i("addOrUpdateGeofences")

        val list = geofences

        if (list.isEmpty()) {
            Timber.tag(logTag).w("addOrUpdateGeofences - empty geofences list")
            return
        }

        var geofence: Geofence
        var active: Boolean
        var destinationName: String
        var locationDescriptions: String

        // Falls back to "en" when no language is stored.
        val currentLanguage = (sharedPrefHelper.getString("language") ?: "en")

        for (beacon in list) {
            geofence = Geofence()
            active = beacon.isActive

            // Matches the beacon's touristDestination against nameImplan. The name is chosen in
            // the current language, then the first listed name, then an empty string when there is
            // no match or no names.
            val destination = destinations.data.find { it.nameImplan == beacon.touristDestination }
            destinationName = destination?.destinationName
                ?.find { it.idLanguage == currentLanguage }?.valueText ?: destination?.destinationName?.firstOrNull()?.valueText ?: ""

            // For "spain" the welcome title gets no destination argument. For any other value,
            // including an empty name, it uses the welcome-to string with the name.
            val textTitle = if (destinationName == "spain") {
                LocaleHelper.getLocalizedString(applicationContext, R.string.geofences_notification_title_welcome, currentLanguage, "")
            } else {
                LocaleHelper.getLocalizedString(applicationContext, R.string.geofences_notification_title_welcome_to, currentLanguage, destinationName)
            }

            locationDescriptions = LocaleHelper.getLocalizedString(applicationContext, R.string.header_destination, currentLanguage, "")

            // Inactive beacons add nothing, though their title and message were already built.
            if (active) {
                // A random suffix gives each call new ids, for example "B1_" followed by a fresh
                // UUID, so ids never carry over between calls.
                geofence.id = beacon.identifier + "_" + UUID.randomUUID().toString()
                // Only the first device counts; with no devices the geofence sits at 0.0, 0.0 with
                // radius 0.0.
                geofence.latitude = beacon.devices.firstOrNull()?.latitude ?: 0.0
                geofence.longitude = beacon.devices.firstOrNull()?.longitude ?: 0.0
                geofence.radius = beacon.devices.firstOrNull()?.radius?.toDouble() ?: 0.0
                geofence.message = locationDescriptions
                geofence.title = textTitle

                listGeofences.add(geofence)
            }
        }

        // If no beacon is active, the geofences already registered are left untouched.
        if (listGeofences.isNotEmpty()) {
            // removeAllGeofences() clears listGeofences, so keep a copy of the new ones
            val newGeofences = ArrayList(listGeofences)
            removeAllGeofences()
            Geofencer(applicationContext).addGeofences(newGeofences)
        }
    }

    fun removeAllGeofences() {
        // Each id Geofencer reports as removed goes to removeGeofenceByIdUseCase. The buffer is
        // cleared straight after the removal call, without waiting for that callback.
        Geofencer(applicationContext).removeAllGeofences { it.forEach(::removeGeofenceByIdUseCase) }
        listGeofences.clear()
    }

    private fun removeGeofenceByIdUseCase(id: String) {
        // No per-id cleanup is performed.
    }
}
