/*
 * Builds a ConnectionEntity from a stored TripsEntity, choosing route or trip and keeping only the
 * first URL and first image, much as the DTO-based connection mapper does.
 */
package com.cyvonix.inventrip.data.mapper

import android.net.Uri
import com.cyvonix.inventrip.data.local.entity.ConnectionEntity
import com.cyvonix.inventrip.data.local.entity.TripsEntity
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.model.ConnectionListModel

class TripsEntityToConnectionEntityMapper(private val imageMapper: ImageMapper) :
    DataMapper<TripsEntity, ConnectionEntity> {
    override fun map(from: TripsEntity) = toConnectionEntity(from)

    fun toConnectionEntity(entity: TripsEntity): ConnectionEntity {
        // A non-empty KML in the extras makes it ROUTE, otherwise TRIP; the enum name string is
        // what the entity stores.
        val connectionType =
            if (entity.extras.kml.isNotEmpty()) ConnectionListModel.ConnectionType.ROUTE
            else ConnectionListModel.ConnectionType.TRIP
        // The numeric identifier becomes the id text, so 42 gives "42", and timeAdded takes the
        // current clock time on every call, so repeated mapping changes it.
        return ConnectionEntity(
            id = entity.identifier.toString(),
            // Primer segmento de la ruta de la primera URL, o vacío
            touristDestination = entity.url.firstOrNull()?.let { Uri.parse(it) }?.pathSegments?.firstOrNull() ?: "",
            name = entity.name.map {
                TranslatedLabelLocal(
                    language = it.language,
                    nameTranslationSystem = it.nameTranslationSystem,
                    value = it.value
                )
            },
            description = entity.description.map {
                TranslatedLabelLocal(
                    language = it.language,
                    nameTranslationSystem = it.nameTranslationSystem,
                    value = it.value
                )
            },
            imageUrl = imageMapper.buildImageUrl(entity.image.firstOrNull()),
            timeAdded = System.currentTimeMillis(),
            false,
            connectionType = connectionType.name
        )
    }
}
