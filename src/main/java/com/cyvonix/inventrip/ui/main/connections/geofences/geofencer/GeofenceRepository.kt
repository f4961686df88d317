/*
 * Registers circular geofences with the Play Services geofencing client and keeps a JSON copy of
 * each registered geofence in a shared-preference string. addGeofences2 builds enter/exit
 * geofences from the app's Geofence models and registers them against the broadcast PendingIntent
 * from getPendingIntent. Only after the client reports success does it append the models to the
 * stored list. getGeofences and getGeofenceById read that list back, and removeGeofences
 * unregisters everything tied to the same PendingIntent before clearing it.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.geofencer

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Geofence
import com.cyvonix.inventrip.ui.main.connections.geofences.service.GeofenceBroadcastReceiver
import com.cyvonix.inventrip.ui.main.connections.geofences.utils.DebugExtensions
import com.cyvonix.inventrip.utils.sharedPreference
import timber.log.Timber

class GeofenceRepository(private val context: Context) {
    private val geofencingClient = LocationServices.getGeofencingClient(context)
    /**
     * Serialized Geofence array that getGeofences parses; only the two success listeners write it.
     */
    private var geofenceString: String by sharedPreference(context)

    fun addGeofences2(geofence: List<Geofence>, success: () -> Unit) {
        // Loitering delay, responsiveness and expiration come from integer resources, so every
        // geofence in one call gets the same values; the model's id becomes the request id that
        // names it in transition events.
        val geofenceList = geofence.map { geofence ->
            com.google.android.gms.location.Geofence.Builder()
                .setRequestId(geofence.id)
                .setLoiteringDelay(context.resources.getInteger(R.integer.loitering_delay))
                .setNotificationResponsiveness(context.resources.getInteger(R.integer.notification_responsiveness))
                .setExpirationDuration(context.applicationContext.resources.getInteger(R.integer.expiration_duration).toLong())
                .setCircularRegion(
                    geofence.latitude,
                    geofence.longitude,
                    geofence.radius.toFloat()
                )
                .setTransitionTypes(
                    com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER or
                        com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_EXIT
                )
                .setExpirationDuration(context.applicationContext.resources.getInteger(R.integer.expiration_duration).toLong())
                .build()
        }

        geofenceList.forEach { geofence ->
            Timber.tag("GeofencingRequesttest")
                .d(
                    "Geofence: ${geofence.requestId} ${geofence.latitude} ${geofence.longitude}"
                )
        }

        val geofencingRequest = GeofencingRequest.Builder().apply {
            // Zero sets none of the initial-trigger flags, so a device already inside a region
            // gets no event at registration; only later enter or exit transitions fire.
            setInitialTrigger(0)
            addGeofences(geofenceList)
        }.build()

        geofencingClient
            .addGeofences(geofencingRequest, getPendingIntent())
            .addOnSuccessListener {
                Timber.tag("GeofencingRequesttest").d("Geofences added successfully")
                // New entries are appended without an id check, so registering an id twice stores
                // two entries and getGeofenceById returns the earlier one.
                val geofencesSaved: MutableList<Geofence> = getGeofences().toMutableList()
                for (newGeofence in geofence) {
                    geofencesSaved.add(newGeofence)
                }
                geofenceString = DebugExtensions.gson().toJson(geofencesSaved)
                success()
            }
            .addOnFailureListener {
                // On failure nothing is stored and success is never called.
                Timber.tag("GeofencingRequesttest").d("Geofences failed to add")
            }
    }

    fun getGeofences(): List<Geofence> {
        // An empty stored string yields an empty list without parsing; this is the state
        // removeGeofences leaves behind.
        if (geofenceString == "") {
            return listOf()
        }
        val geofencesStored: Array<Geofence> =
            DebugExtensions.gson().fromJson(geofenceString, Array<Geofence>::class.java)
        return geofencesStored.asList()
    }

    fun getGeofenceById(id: String): Geofence? {
        return getGeofences().find { it.id == id }
    }


    /**
     * The fixed request code 5999 and the same receiver intent give back a matching PendingIntent
     * on each call, which lets removeGeofences target the geofences added earlier; FLAG_MUTABLE on
     * Android 12+ lets the geofencing service attach event data to it.
     */
    fun getPendingIntent(): PendingIntent {
        val intent = Intent(context, GeofenceBroadcastReceiver::class.java)

        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getBroadcast(
            context, 5999, intent, flags
        )
    }

    fun removeGeofences(onSuccess: () -> Unit) {
        geofencingClient.removeGeofences(getPendingIntent())
            .addOnSuccessListener {
                // The removed geofences leave the store too, so it holds only registered ones.
                geofenceString = ""
                onSuccess()
            }
            .addOnFailureListener {
            }
    }
}
