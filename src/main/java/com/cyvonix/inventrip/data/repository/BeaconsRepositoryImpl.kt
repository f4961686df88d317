/*
 * Keeps a local beacon store behind the dao in step with the remote beacon service, and answers
 * beacon and geofence queries from that store. saveBeaconsIfNotSaved chooses between a full fetch,
 * a daily changed-since fetch and a 30-day full refresh. It decides using two epoch-millisecond
 * timestamps in shared preferences, which fetchAndSaveBeacons writes. Lookups read the dao first
 * and, on a miss, run that sync once and read again. A geofence is any beacon whose first device
 * has type GEOFENCE.
 */
package com.cyvonix.inventrip.data.repository

import android.location.Location
import com.cyvonix.inventrip.data.local.dao.BeaconsDao
import com.cyvonix.inventrip.data.mapper.BeaconDtoToBeaconEntityMapper
import com.cyvonix.inventrip.data.mapper.BeaconEntityToBeaconMapper
import com.cyvonix.inventrip.data.model.Beacon
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.remote.api.BeaconService
import com.cyvonix.inventrip.utils.SharedPrefHelper
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class BeaconsRepositoryImpl(
    private val beaconService: BeaconService,
    private val dao: BeaconsDao,
    private val beaconDtoToBeaconEntityMapper: BeaconDtoToBeaconEntityMapper,
    private val beaconEntityToBeaconMapper: BeaconEntityToBeaconMapper,
    private val sharedPrefHelper: SharedPrefHelper
) : BeaconsRepository {
    private companion object {
        const val GEOFENCE_DEVICES_NAME = "GEOFENCE"
    }

    /**
     * Maps every stored beacon and keeps the geofences; a beacon with no devices is dropped
     * because firstOrNull yields null.
     */
    override suspend fun getGeofences() = withContext(Dispatchers.IO) {
        dao.getBeacons().let { beacons ->
            beaconEntityToBeaconMapper.toBeaconList(beacons).filter {
                it.devices.firstOrNull()?.deviceType == GEOFENCE_DEVICES_NAME
            }
        }
    }

    override suspend fun saveBeaconsIfNotSaved() {
        withContext(Dispatchers.IO) {
            val now = java.time.Instant.now()
            // A missing or non-numeric stored value becomes epoch 0, so after a fresh install both
            // periods count as elapsed.
            val lastTimestampToUpdateByDay: java.time.Instant =
                sharedPrefHelper.getString("last_timestamp_beacon_update_day").let {
                    java.time.Instant.ofEpochMilli(it?.toLongOrNull() ?: 0L)
                }
            val lastTimestampToUpdateByMonth: java.time.Instant =
                sharedPrefHelper.getString("last_timestamp_beacon_update_month").let {
                    java.time.Instant.ofEpochMilli(it?.toLongOrNull() ?: 0L)
                }
            // Emptiness is checked first and the daily branch before the monthly one. When both
            // periods have elapsed, the incremental fetch runs now and the full refresh waits for
            // a later call.
            if (!dao.beaconsSaved()) {
                fetchAndSaveBeacons(includeInactives = true)
            } else if (now.isAfter(lastTimestampToUpdateByDay.plus(1, ChronoUnit.DAYS))) {
                // Daily update of the beacons changed since the last daily update
                val lastUpdate =
                    java.time.LocalDateTime.ofInstant(lastTimestampToUpdateByDay, java.time.ZoneId.systemDefault()).format(
                        java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                    )
                // The changed-since bound is the previous daily update in system-default local
                // time with no zone offset. With limit 500 at offset 0, one run stores at most 500
                // changed beacons.
                fetchAndSaveBeacons(size = 500, lastUpdate = lastUpdate)
            } else if (now.isAfter(lastTimestampToUpdateByMonth.plus(30, ChronoUnit.DAYS))) {
                // Update beacons
                fetchAndSaveBeacons(includeInactives = true)
            } else {
                Timber.d("Beacons are up to date")
            }
        }
    }

    /**
     * Returns up to 100 stored geofences, nearest first, after saving each one's distance from the
     * given location.
     */
    override suspend fun getClosestGeofences(location: Location): List<Beacon> {
        val count = 100
        return withContext(Dispatchers.IO) {
            // count is the constant 100, so this check always passes.
            require(count >= 0) { "N must be greater than 0" }
            dao.getBeacons()
                .filter { it.devices.firstOrNull()?.deviceType == GEOFENCE_DEVICES_NAME }
                .onEach {
                    // A geofence without device coordinates is measured as if it lay at latitude
                    // and longitude 0.0.
                    val deviceLatitude = Math.toRadians(it.devices.firstOrNull()?.latitude ?: 0.0)
                    val userLatitude = Math.toRadians(location.latitude)
                    // Worked example: both points on the equator, longitudes 0.001 degrees apart.
                    // Then x ≈ 1.745e-5 rad × cos(0) = 1.745e-5 and y = 0, so the distance is
                    // about 1.745e-5 × 6371000 ≈ 111 m.
                    val x =
                        (Math.toRadians(location.longitude) - Math.toRadians(it.devices.firstOrNull()?.longitude
                            ?: 0.0)) * Math.cos(
                            (deviceLatitude + userLatitude) / 2
                        )
                    val y = userLatitude - deviceLatitude
                    // Equirectangular approximation, Earth radius in meters
                    val distance = Math.sqrt(x * x + y * y) * 6371000
                    // The distance is set on the entity itself, and the whole filtered list is
                    // then written back through insertBeacons.
                    it.userDistance = distance
                }.let { dao.insertBeacons(it) }
            // The entities are read back from the dao and mapped, so the sort uses the distances
            // just stored.
            dao.getBeacons().let { beaconEntities ->
                val beacons = beaconEntityToBeaconMapper.toBeaconList(beaconEntities)
                    .filter { it.devices.firstOrNull()?.deviceType == GEOFENCE_DEVICES_NAME }

                // take returns fewer than count when fewer geofences are stored.
                beacons.sortedBy { it.userDistance }.take(count)
            }
        }
    }

    /**
     * Fetches with offset 0 and the given limit, defaulting to 10000. A null lastUpdate means a
     * full fetch. It does not switch dispatcher itself; the callers in this class already run it
     * on Dispatchers.IO.
     */
    suspend fun fetchAndSaveBeacons(
        size: Int = 10000,
        includeInactives: Boolean? = null,
        lastUpdate: String? = null
    ) {
        try {
            val response = beaconService.getBeacons(
                limit = size,
                offset = 0,
                showDevices = true,
                enabled = includeInactives,
                dateModifiedMin = lastUpdate
            )
            if (response is ApiResponse.Success) {
                beaconDtoToBeaconEntityMapper.toBeaconEntityList(response.data).also {
                    // On success a full fetch replaces the stored beacons by exactly the response;
                    // a changed-since fetch is merged into them (inserts replace by key).
                    if (lastUpdate == null) dao.removeAllBeacons()
                    dao.insertBeacons(it)
                }
                Timber.d("Beacons updated successfully")
            }
            if (response is ApiResponse.Failure) {
                Timber.e("Failed to fetch beacons ${response.message()}")
            }
            // The timestamps are written after any response, success or failure, so a failed
            // fetch waits for the next period; the monthly one only after a full fetch. Only a
            // thrown exception leaves them unchanged.
            System.currentTimeMillis().toString().let {
                sharedPrefHelper.putString("last_timestamp_beacon_update_day", it)
                if (lastUpdate == null) sharedPrefHelper.putString("last_timestamp_beacon_update_month", it)
            }
        } catch (e: Exception) {
            // An exception from the call, the mapper or the dao is only logged, so callers
            // continue as if the sync had finished.
            Timber.e(e, "Error fetching beacons")
        }
    }

    /**
     * On a miss the sync may decide the data is current and fetch nothing. An unknown minor then
     * returns Error without any network call.
     */
    override suspend fun getBeacon(minor: Int): Domain<Beacon> = withContext(Dispatchers.IO) {
        var beacon = dao.getBeacon(minor)
        if (beacon == null) {
            saveBeaconsIfNotSaved()
            beacon = dao.getBeacon(minor)
        }
        if (beacon != null) {
            Domain.Success(
                beaconEntityToBeaconMapper.toBeacon(beacon)
            )
        } else {
            Domain.Error("Beacon not found")
        }
    }

    /**
     * Follows the same miss-then-sync-then-retry path as getBeacon, keyed by identifier instead of
     * minor.
     */
    override suspend fun getBeaconByIdentifier(identifier: String): Domain<Beacon> =
        withContext(Dispatchers.IO) {
            var beacon = dao.getBeaconByIdentifier(identifier)

            if (beacon == null) {
                saveBeaconsIfNotSaved()
                beacon = dao.getBeaconByIdentifier(identifier)
            }

            if (beacon != null) {
                Domain.Success(
                    beaconEntityToBeaconMapper.toBeacon(beacon)
                )
            } else {
                Domain.Error("Beacon not found")
            }
        }
}
