package com.cyvonix.inventrip.ui.main.connections.geofences.geofencer

import android.content.Context
import com.cyvonix.inventrip.data.model.Geofence
import com.cyvonix.inventrip.ui.main.connections.geofences.notification.NotificationWorker
import com.cyvonix.inventrip.ui.main.connections.geofences.utils.DebugExtensions

/**
 * Entry to the geofence store and the geofencing client. Geofences added here are dispatched, on
 * entry, to NotificationWorker (GeoFenceUpdateWorker reads their intentClassName).
 */
class Geofencer(context: Context) {
    private val repository = GeofenceRepository(DebugExtensions.toSafeContext(context))

    fun getRepository(): GeofenceRepository = repository

    fun addGeofences(geofences: List<Geofence>, success: () -> Unit = {}) {
        geofences.forEach { it.intentClassName = NotificationWorker::class.java.name }
        repository.addGeofences2(geofences, success)
    }

    /**
     * Unregisters every geofence and empties the store, then reports the removed ids.
     */
    fun removeAllGeofences(onRemoved: (List<String>) -> Unit) {
        val ids = repository.getGeofences().map { it.id }
        repository.removeGeofences { onRemoved(ids) }
    }

    fun getGeofence(id: String): Geofence? = repository.getGeofenceById(id)
}
