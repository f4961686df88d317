/*
 * Wraps the AltBeacon BeaconManager to range one region. It registers a parser with the given
 * layout, defines the region by a single first identifier, and mirrors the library's ranged-beacon
 * LiveData into a MediatorLiveData that callers observe.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.Region
import org.altbeacon.beacon.RegionViewModel

class SearchBeacons(private val context: Context) {
    private val beaconManager = BeaconManager.getInstanceForApplication(context).apply {
        beaconParsers.add(BeaconParser().setBeaconLayout(I_BEACON_LAYOUT))
    }

    /**
     * The null second and third identifiers act as wildcards, so the region matches any beacon
     * whose first identifier equals I_BEACON_ID.
     */
    private val iBeaconsRegion = Region(
        I_BEACON_REGION_ID,
        Identifier.parse(I_BEACON_ID),
        null,
        null
    )

    private val iBeaconsRegionViewModel: RegionViewModel = beaconManager.getRegionViewModel(iBeaconsRegion)

    private val rangedBeacons = MediatorLiveData<Collection<Beacon>>().apply {
        addSource(iBeaconsRegionViewModel.rangedBeacons) { value = it }
    }

    fun getRangedBeacons() = rangedBeacons

    fun startRanging() {
        // Clearing the list first means observers see an empty collection rather than beacons from
        // an earlier ranging run.
        iBeaconsRegionViewModel.rangedBeacons.value = emptyList()
        beaconManager.startRangingBeacons(iBeaconsRegion)
    }

    fun stopRanging() {
        beaconManager.stopRangingBeacons(iBeaconsRegion)
    }

    private companion object {
        const val I_BEACON_ID = "ace0e769-c977-4b90-8683-c59839b7a188"
        const val I_BEACON_LAYOUT = "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"
        const val I_BEACON_REGION_ID = "i_beacons-region"
    }
}
