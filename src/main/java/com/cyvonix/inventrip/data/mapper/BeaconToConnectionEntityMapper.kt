/*
 * Builds a beacon-type ConnectionEntity from a Beacon and an optional Poi, taking the POI's text
 * where the beacon only has a placeholder and stamping the current time.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.ConnectionEntity
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.model.Beacon
import com.cyvonix.inventrip.data.model.ConnectionListModel
import com.cyvonix.inventrip.data.model.Poi
import javax.inject.Inject

class BeaconToConnectionEntityMapper @Inject constructor() :
    DataMapper<Pair<Beacon, Poi?>, ConnectionEntity> {
    /**
     * Keyed by the beacon minor. A single "-" label is a placeholder, so the POI's labels are
     * used instead when there is a POI.
     */
    override fun map(from: Pair<Beacon, Poi?>): ConnectionEntity {
        val (beacon, poi) = from
        // Example: ["-"] is a placeholder; an empty list, ["-", "Plaza"] or ["Plaza"] is not, so
        // those beacon labels are kept even when a POI exists.
        val isPlaceholder = { labels: List<TranslatedLabelLocal> -> labels.size == 1 && labels.first().value == EMPTY_PLACEHOLDER }
        // The id is the minor as text (minor 42 gives "42"); imageUrl is the POI's first image or
        // an empty string; isVisited always starts false.
        return ConnectionEntity(
            id = beacon.minor.toString(),
            touristDestination = beacon.touristDestination,
            name = if (poi != null && isPlaceholder(beacon.name)) poi.name else beacon.name,
            description = if (poi != null && isPlaceholder(beacon.description)) poi.description else beacon.description,
            imageUrl = poi?.images?.firstOrNull() ?: "",
            timeAdded = System.currentTimeMillis(),
            isVisited = false,
            connectionType = ConnectionListModel.ConnectionType.BEACON.name
        )
    }

    companion object {
        private const val EMPTY_PLACEHOLDER = "-"
    }
}
