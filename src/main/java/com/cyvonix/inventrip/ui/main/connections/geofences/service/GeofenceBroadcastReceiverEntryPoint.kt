/*
 * Hilt entry point in the singleton component that exposes the beacon, POI and connection
 * repositories, so GeofenceBroadcastReceiver, which is not injected, can fetch them through
 * EntryPointAccessors.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.service

import com.cyvonix.inventrip.data.repository.BeaconsRepository
import com.cyvonix.inventrip.data.repository.ConnectionsRepository
import com.cyvonix.inventrip.data.repository.PoisRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface GeofenceBroadcastReceiverEntryPoint {
    val beaconsRepository: BeaconsRepository
    val poisRepository: PoisRepository
    val connectionsRepository: ConnectionsRepository
}
