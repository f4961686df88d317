package com.cyvonix.inventrip.data.repository

import android.location.Location

/**
 * Every method returns Any?, so callers must cast the result themselves.
 */
interface BeaconsRepository {
    suspend fun getBeacon(id: Int): Any?

    suspend fun getBeacons(): Any?

    suspend fun refreshBeacons(): Any?

    suspend fun getNearestBeacon(location: Location): Any?

    suspend fun getBeaconByIdentifier(identifier: String): Any?
}
