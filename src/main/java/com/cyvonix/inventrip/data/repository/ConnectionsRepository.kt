package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.model.Beacon
import com.cyvonix.inventrip.data.model.Poi
import kotlinx.coroutines.flow.Flow

interface ConnectionsRepository {
    /**
     * Only getConnections is a Flow; every other member is a one-shot suspend call returning Any?.
     */
    fun getConnections(): Flow<Any?>

    /**
     * Connection identifiers are Strings, while POI and destination lookups take Int ids.
     */
    suspend fun getConnectionByIdentifier(identifier: String): Any?

    suspend fun getConnectionsByPoi(id: Int): Any?

    suspend fun addConnection(beacon: Beacon, poi: Poi): Any?

    suspend fun getConnectionsByBeacon(identifier: String): Any?

    suspend fun deleteConnection(identifier: String): Any?

    suspend fun deleteConnections(userIds: List<String>): Any?

    suspend fun getConnectionsByDestination(id: Int): Any?

    suspend fun createConnection(
        userId: String,
        userName: String,
        destinationName: String
    ): Any?

    suspend fun setConnectionVisited(identifier: String): Any?
}
