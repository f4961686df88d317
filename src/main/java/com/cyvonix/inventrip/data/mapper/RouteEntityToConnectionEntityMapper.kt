/*
 * Builds a ConnectionEntity from a stored route and classifies it as ROUTE or TRIP by whether its
 * extras carry a kml reference.
 */
package com.cyvonix.inventrip.data.mapper

import androidx.core.net.toUri
import com.cyvonix.inventrip.data.local.entity.ConnectionEntity
import com.cyvonix.inventrip.data.local.entity.RoutesEntity
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.model.ConnectionListModel

class RouteEntityToConnectionEntityMapper(
    private val imageMapper: ImageMapper
) : DataMapper<RoutesEntity, ConnectionEntity> {
    override fun map(from: RoutesEntity) = toConnectionEntity(from)

    fun toConnectionEntity(dto: RoutesEntity): ConnectionEntity {
        // The numeric identifier becomes a string id. touristDestination is the first path segment
        // of the first url, or empty when there is none. The image URL comes from imageMapper
        // applied to the first image, or to null when the list is empty. The connection type is
        // stored as the enum constant's name string, so an empty kml gives TRIP. timeAdded is read
        // from the clock on each call.
        return ConnectionEntity(
            id = dto.identifier.toString(),
            touristDestination = dto.url.firstOrNull()?.toUri()?.pathSegments?.firstOrNull() ?: "",
            name = dto.name.map { label ->
                TranslatedLabelLocal(
                    value = label.value,
                    language = label.language,
                    nameTranslationSystem = label.nameTranslationSystem
                )
            },
            description = dto.description.map { label ->
                TranslatedLabelLocal(
                    value = label.value,
                    language = label.language,
                    nameTranslationSystem = label.nameTranslationSystem
                )
            },
            imageUrl = imageMapper.buildImageUrl(dto.image.firstOrNull()),
            timeAdded = System.currentTimeMillis(),
            false,
            // A route has a KML track; without one it is a trip
            connectionType = if (dto.extras.kml.isNotEmpty()) ConnectionListModel.ConnectionType.ROUTE.name else ConnectionListModel.ConnectionType.TRIP.name,
        )
    }
}
