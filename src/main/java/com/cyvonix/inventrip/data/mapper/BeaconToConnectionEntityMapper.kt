package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.ConnectionEntity
import com.cyvonix.inventrip.data.model.Beacon
import com.cyvonix.inventrip.data.model.Poi
import javax.inject.Inject

/**
 * Maps a beacon paired with its Poi, which may be null, to a connection.
 */
class BeaconToConnectionEntityMapper @Inject constructor() :
    DataMapper<Pair<Beacon, Poi?>, ConnectionEntity> {
    companion object {
        private const val EMPTY_PLACEHOLDER = "-"
    }
}
