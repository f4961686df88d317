package com.cyvonix.inventrip.utils

import android.annotation.SuppressLint
import android.content.Context
import com.cyvonix.inventrip.data.model.CurrentLocation
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * One-shot device position through the fused location client: the last known fix, else a fresh
 * one. Every value is null while location is unavailable (no provider or no permission).
 */
class CurrentLocationService(
    private val context: Context
) : LocationService(context) {

    @SuppressLint("MissingPermission")
    private suspend fun fix(): android.location.Location? {
        if (!isLocationAvailable()) return null
        val client = getLocationProviderClient()
        return client.lastLocation.await() ?: client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null).await()
    }

    suspend fun getLocation(): Point? = fix()?.let { Point.fromLngLat(it.longitude, it.latitude) }

    suspend fun getAltitude(): Double? = fix()?.takeIf { it.hasAltitude() }?.altitude

    /**
     * Position and altitude come from one fix; units are the saved measurement units.
     */
    suspend fun getCurrentLocation(): CurrentLocation {
        val location = fix()
        return CurrentLocation(
            currentLocation = location?.let { Point.fromLngLat(it.longitude, it.latitude) },
            altitude = location?.takeIf { it.hasAltitude() }?.altitude,
            units = SharedPrefHelper(context).getString(SharedPrefHelper.UNITS_KEY) ?: "metric"
        )
    }

    /**
     * Live updates, as RealtimeLocationService gives them.
     */
    fun getCurrentLocationFlow(): Flow<Point> = RealtimeLocationService(context).getLocation()

    private suspend fun <T> Task<T>.await(): T? = suspendCancellableCoroutine { cont ->
        addOnSuccessListener { cont.resume(it) }
        addOnFailureListener { cont.resume(null) }
        addOnCanceledListener { cont.resume(null) }
    }
}
