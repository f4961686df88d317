/*
 * Turns a scanned beacon id into an action inside getConnection. A missing or failed lookup runs
 * the caller's fallback, and an OPEN_URL beacon on the expected host goes to handleConnection. A
 * DEFAULT beacon with no url is stored with its POI through repository.addConnection, and anything
 * else emits an error state.
 */
package com.cyvonix.inventrip.ui.main.connections

import android.text.TextUtils
import com.cyvonix.inventrip.data.model.Beacon
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.Poi
import kotlinx.coroutines.flow.first

internal suspend fun ConnectionsViewModel.handleBeaconScan(
    scanSource: ScanSource,
    beaconId: String?,
    fallback: suspend () -> Unit
) {
    getConnection(scanSource) {
        // Only digit-only ids are looked up, so a null id or "12a" yields no beacon and ends in
        // fallback.
        val beacon = if (beaconId != null && TextUtils.isDigitsOnly(beaconId))
            (beaconsRepository.getBeacon(beaconId.toInt()) as? Domain.Success<Beacon>)?.data
        else
            null
        when {
            beacon == null -> fallback()
            beacon.actionType == "OPEN_URL" && beacon.url.contains("travel.example") ->
                handleConnection(beacon.url, scanSource)
            beacon.actionType == "DEFAULT" && beacon.url.isEmpty() -> {
                // With no POI position an empty id is passed on, and a failed POI lookup emits an
                // error instead of storing.
                val destination = beacon.idPoiPosition.firstOrNull() ?: ""
                val poi = (poisRepository.getPoi(destination, null).first() as? Domain.Success<Poi>)?.data
                if (poi != null) {
                    repository.addConnection(beacon, poi)
                } else {
                    mutableState.emit(ConnectionsState.Error(scanSource))
                }
            }
            else -> mutableState.emit(ConnectionsState.Error(scanSource))
        }
    }
}
