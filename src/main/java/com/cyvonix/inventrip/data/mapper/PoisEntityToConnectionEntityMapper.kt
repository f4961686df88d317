/*
 * Builds a ConnectionEntity for a POI from its stored PoisEntity, tagged with connection type POI.
 */
package com.cyvonix.inventrip.data.mapper

import androidx.core.net.toUri
import com.cyvonix.inventrip.data.local.entity.ConnectionEntity
import com.cyvonix.inventrip.data.local.entity.PoisEntity
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal

class PoisEntityToConnectionEntityMapper(
    private val imageMapper: ImageMapper
) : DataMapper<PoisEntity, ConnectionEntity> {
    override fun map(from: PoisEntity) = toConnectionEntity(from)
    fun toConnectionEntity(dto: PoisEntity): ConnectionEntity {
        // touristDestination is the first path segment of the first url, or the empty string when
        // no url or segment exists. imageMapper receives the first image, or null for an empty
        // list. timeAdded is read from the clock on each call, so mapping the same entity twice
        // gives different timestamps. The unnamed false fills the positional parameter after
        // timeAdded.
        return ConnectionEntity(
            id = dto.identifier,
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
            imageUrl = imageMapper.buildImageUrl(dto.images.firstOrNull()),
            timeAdded = System.currentTimeMillis(),
            false,
            connectionType = "POI",
        )
    }
}
