/*
 * Base class that reports whether location can be used and hands out a fused location client. The
 * client is created once from the context at construction, and every getter call returns that same
 * instance. isLocationAvailable reads provider state and permissions anew on each call.
 */
package com.cyvonix.inventrip.utils

import android.content.Context
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

abstract class LocationService(private val context: Context) {

    private val locationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    fun isLocationAvailable() : Boolean{
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS and network providers are checked; other providers, such as the passive
        // one, are not considered.
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val fineLocationGranted = ContextCompat.checkSelfPermission(context,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == android.content.pm.PackageManager.PERMISSION_GRANTED
        val coarseLocationGranted = ContextCompat.checkSelfPermission(context,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        ) == android.content.pm.PackageManager.PERMISSION_GRANTED

        // Needs at least one provider enabled and either fine or coarse permission granted. Either
        // permission alone is enough.
        return (gpsEnabled || networkEnabled) && (fineLocationGranted || coarseLocationGranted)
    }

    /**
     * Returns the client made at construction rather than creating a new one.
     */
    fun getLocationProviderClient(): FusedLocationProviderClient {
        return locationProviderClient
    }

}
