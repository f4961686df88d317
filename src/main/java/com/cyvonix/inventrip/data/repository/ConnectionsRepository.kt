package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.model.Beacon
import com.cyvonix.inventrip.data.model.ConnectionListModel
import com.cyvonix.inventrip.data.model.Poi
import kotlinx.coroutines.flow.Flow

interface ConnectionsRepository {
    /**
     * Only getConnections is a Flow; every other member is a one-shot suspend call.
     */
    fun getConnections(): Flow<List<ConnectionListModel>>

    /**
     * Connection identifiers are Strings, while POI and destination lookups take Int ids. The
     * add calls store a connection unless its id is stored already (then only its time is
     * refreshed).
     */
    suspend fun getConnectionByIdentifier(id: String)

    suspend fun getConnectionsByPoi(id: Int): ConnectionListModel

    suspend fun addConnection(beacon: Beacon, poi: Poi)

    suspend fun getConnectionsByBeacon(id: String)

    suspend fun deleteConnection(id: String)

    suspend fun deleteConnections(ids: List<String>)

    suspend fun getConnectionsByDestination(id: Int)

    /**
     * Edits the name and description of a stored connection.
     */
    suspend fun createConnection(
        id: String,
        name: String,
        description: String
    )

    suspend fun setConnectionVisited(id: String)
}
