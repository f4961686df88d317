/*
 * Handles geofence transition broadcasts. For the first triggering geofence, it looks up the
 * matching beacon, records a connection and schedules a GeoFenceUpdateWorker. onReceive defers
 * completion with goAsync and launches a coroutine. That coroutine loads the three repositories
 * from the Hilt entry point into lateinit fields and drops errored events and anything that is not
 * an enter or exit transition. It then matches the first triggering geofence's request id against
 * GeofenceRepository. addConnection runs last, branches on the beacon's action type, and enqueues
 * the worker only when the beacon lookup succeeds.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.repository.BeaconsRepository
import com.cyvonix.inventrip.data.repository.ConnectionsRepository
import com.cyvonix.inventrip.data.repository.PoisRepository
import com.cyvonix.inventrip.ui.main.connections.geofences.geofencer.GeofenceRepository
import com.cyvonix.inventrip.ui.main.connections.geofences.utils.debug
import dagger.hilt.android.EntryPointAccessors
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The fields are filled on each broadcast inside the coroutine, and addConnection reads them, so
 * it must only run after those assignments.
 */
class GeofenceBroadcastReceiver() : BroadcastReceiver() {
    private lateinit var beaconsRepository: BeaconsRepository
    private lateinit var poiRepository: PoisRepository
    private lateinit var connectionRepository: ConnectionsRepository

    override fun onReceive(context: Context?, intent: Intent?) {

        // goAsync keeps the broadcast alive after onReceive returns; the finally block calls
        // finish on every path, including each early return.
        val pendingResult: PendingResult = goAsync()

        GlobalScope.launch(EmptyCoroutineContext) {
            try {
                if (context == null) return@launch

                // The repositories come from the application-level Hilt component because the
                // system, not Hilt, constructs this receiver.
                val hiltEntryPoint = EntryPointAccessors.fromApplication(
                    context.applicationContext,
                    GeofenceBroadcastReceiverEntryPoint::class.java
                )
                beaconsRepository = hiltEntryPoint.beaconsRepository
                poiRepository = hiltEntryPoint.poisRepository
                connectionRepository = hiltEntryPoint.connectionsRepository

                // parsing geofencing event from the intent
                val geofencingEvent = if (intent != null) {
                    GeofencingEvent.fromIntent(intent)
                } else return@launch
                if (geofencingEvent != null) {
                    if (geofencingEvent.hasError()) {
                        debug("geofencing errorCode: ${geofencingEvent.errorCode}")
                        return@launch
                    }

                    // get the transation type
                    val geoFenceTransition =
                        geofencingEvent.geofenceTransition
                    debug("geofence was triggered: $geoFenceTransition")

                    // test that the received transition is either entering or exiting the event
                    if (geoFenceTransition != Geofence.GEOFENCE_TRANSITION_ENTER &&
                        geoFenceTransition != Geofence.GEOFENCE_TRANSITION_EXIT
                    ) {
                        // an invalid type of transfer is detected
                        debug("unknow geofencing error")
                        return@launch
                    }

                    // return type: List<Geofence>?
                    // get the geofence that were triggered
                    val triggeringGeofences = geofencingEvent.triggeringGeofences
                    debug("unknow geofencing error" + triggeringGeofences?.size)
                    // The elvis operator binds tighter than the comparison, so this returns when
                    // the list is null or empty.
                    if (triggeringGeofences?.size ?: 0 <= 0) return@launch
                    val geofenceRepository = GeofenceRepository(context)

                    // get the 1st triggered geofence
                    debug("unknow geofencing error" + geofenceRepository.getGeofences().size)
                    debug("unknow geofencing error" + geofenceRepository.getGeofences().firstOrNull()?.id)

                    debug("unknow geofencing error" + geofencingEvent.triggeringGeofences?.get(0)?.requestId )


                    // Only the first triggering geofence is handled, and its request id must match
                    // a geofence stored in GeofenceRepository or nothing is recorded.
                    val geofence = geofenceRepository.getGeofenceById(
                        geofencingEvent.triggeringGeofences?.get(0)?.requestId ?: return@launch
                    )
                    if (geofence == null) return@launch
                    debug("geofence enqeue work geofence=$geofence")
                    val intentClassName = geofence.intentClassName

                    debug("geofence enqeue work geofence=$geofence intentClassName=$intentClassName")
                    addConnection(geofence.id, context)
                }
            }
            finally {
                pendingResult.finish()
            }

        }

    }


    private suspend fun addConnection(geofenceId: String, context: Context) {
        // The beacon identifier is the geofence id up to the first underscore, e.g. "B7_2" gives
        // "B7"; an id without an underscore is used whole.
        var resultado = beaconsRepository.getBeaconByIdentifier(geofenceId.substringBefore("_"))
        if (resultado is Domain.Success) {
            when(resultado.data.actionType){
                "OPEN_URL" -> {
                    // The URL's last path segment selects the target, e.g. ".../trip/42" yields
                    // "42", parsed to 42 for the destination lookup; a non-numeric segment throws
                    // and is caught below.
                    val segmentos = Uri.parse(resultado.data.url).lastPathSegment

                    try {
                        if (resultado.data.url.contains("trip")){
                            segmentos?.let { connectionRepository.getConnectionsByDestination(it.toInt()) }
                        } else if (resultado.data.url.contains("object")){
                            segmentos?.let { connectionRepository.getConnectionByIdentifier(it) }
                        }
                    }
                    catch (e: Throwable){
                        // a failed lookup still lets the geofence update work be enqueued
                    }
                }
                "DEFAULT" -> {
                    // The destination POI is the first position id, else the first direction id,
                    // else an empty string.
                    var idDestino = resultado.data.idPoiPosition.firstOrNull() ?: resultado.data.idPoiDirection.firstOrNull() ?: ""
                    var poiResult = poiRepository.getPoi(idDestino, null).first()
                    if (poiResult is Domain.Success) {
                        connectionRepository.addConnection(resultado.data, poiResult.data)
                    }
                }
            }
        } else {
            // Without a successful beacon lookup no work is scheduled, while an unmatched action
            // type still reaches the enqueue.
            return
        }

        // The worker receives the full geofence id, underscore suffix included, under
        // "geofencesId".
        val geofenceData = Data.Builder().putString("geofencesId", geofenceId).build()

        val geofenceUppdaterWork = OneTimeWorkRequest.Builder(GeoFenceUpdateWorker::class.java)
            .setInputData(geofenceData)
            .addTag(GeoFenceUpdateWorker::class.simpleName.toString())
            .build()

        WorkManager.getInstance(context).enqueue(listOf(geofenceUppdaterWork))

    }


}
