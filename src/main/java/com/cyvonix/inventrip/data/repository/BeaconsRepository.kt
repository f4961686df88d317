package com.cyvonix.inventrip.data.repository

import android.location.Location
import com.cyvonix.inventrip.data.model.Beacon
import com.cyvonix.inventrip.data.model.Domain

/**
 * Beacons are stored locally; geofences are the beacons whose first device is a GEOFENCE.
 */
interface BeaconsRepository {
    suspend fun getBeacon(minor: Int): Domain<Beacon>

    suspend fun getGeofences(): List<Beacon>

    suspend fun saveBeaconsIfNotSaved()

    suspend fun getClosestGeofences(location: Location): List<Beacon>

    suspend fun getBeaconByIdentifier(identifier: String): Domain<Beacon>
}
