/*
 * Turns fused location updates into a cold Flow of Mapbox points. Each collector builds its own
 * request and callback, receives fixes on the main looper, and unregisters that callback when
 * collection ends.
 */
package com.cyvonix.inventrip.utils

import android.content.Context
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.mapbox.geojson.Point
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

@Singleton
class RealtimeLocationService(
    context: Context
) : LocationService(context) {

    fun getLocation(): Flow<Point> = callbackFlow {
        // High accuracy with a 5000 ms interval; the 50 m minimum distance means a fix is
        // delivered only after the device has moved at least that far.
        val request = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            5000L // 5 segundos
        ).apply {
            setMinUpdateDistanceMeters(50f)
        }.build()

        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                super.onLocationResult(result)
                // lastLocation can be null. Because send suspends and this callback cannot, launch
                // sends from the flow's scope. Note that fromLngLat takes longitude first.
                result.lastLocation?.let { location ->
                    launch { send(Point.fromLngLat(location.longitude, location.latitude)) }
                }
            }
        }

        val looper = Looper.getMainLooper()

        // When isLocationAvailable returns false, nothing is registered, and the flow stays open
        // without emitting until it is cancelled.
        if (isLocationAvailable()) {
            getLocationProviderClient().requestLocationUpdates(
                request, locationCallback, looper
            )
        }

        // Stop receiving updates once the collector goes away
        awaitClose { getLocationProviderClient().removeLocationUpdates(locationCallback) }
    }
}
