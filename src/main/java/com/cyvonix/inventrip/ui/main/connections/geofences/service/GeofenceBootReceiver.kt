/*
 * Receives broadcasts and injects a LocationClient through a Hilt entry point. On boot completion
 * it also enqueues a one-time GeofenceBootWorker, and on every received broadcast it then starts
 * location updates. Injection has to run before locationClient is read, because that field is
 * lateinit. Any exception from injection, enqueueing or starting updates is logged and swallowed,
 * so the broadcast never crashes.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.cyvonix.inventrip.ui.main.connections.geofences.core.LocationClient
import com.cyvonix.inventrip.ui.main.connections.geofences.utils.debug
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class GeofenceBootReceiver : BroadcastReceiver() {
    @Inject
    lateinit var locationClient: LocationClient

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        try {
            val appContext = context.applicationContext ?: return
            // Fields are injected by hand from the singleton component. If this throws, the catch
            // logs it and locationClient is never touched.
            EntryPointAccessors.fromApplication(appContext, GeofenceReceiverEntryPoint::class.java)
                .inject(this)

            Timber.tag("GeofenceBootReceiver:").d("onReceive %s", intent)

            // En caso de ser lanzado a través del Boot, encolo un Worker para tratar las geocercas
            if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
                enqueueBootWork(context)
            }
            // Genero un update de la ubicación
            locationClient.startLocationUpdates()
        } catch (e: Exception) {
            Timber.e(e, "Failed to initialize GeofenceBootReceiver")
        }
    }

    /**
     * Exposes singleton-scoped bindings so the receiver can pull them from the application
     * component.
     */
    @EntryPoint
    @InstallIn(value = [SingletonComponent::class])
    interface GeofenceReceiverEntryPoint {
        fun inject(geofenceBootReceiver: GeofenceBootReceiver)
    }

    companion object {

        fun enqueueBootWork(context: Context?) {
            if (context == null) return
            debug<GeofenceBootReceiver> {
                "Enqueue worker ${GeofenceBootWorker::class.java.name} with tag ${GeoFenceUpdateWorker::class.simpleName}"
            }
            // The request is tagged with the update worker's simple name, not the boot worker's.
            // Looking up or cancelling by tag must use that name.
            val workRequest = OneTimeWorkRequest.Builder(GeofenceBootWorker::class.java)
                .addTag(GeoFenceUpdateWorker::class.simpleName.toString())
                .build()
            WorkManager.getInstance(context)
                .enqueue(listOf(workRequest))
        }
    }
}
