/*
 * Builds a ConnectionEntity for a POI straight from its remote DTO, tagged with connection type
 * POI and the current time.
 */
package com.cyvonix.inventrip.data.mapper

import androidx.core.net.toUri
import com.cyvonix.inventrip.data.local.entity.ConnectionEntity
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.remote.dtos.PoiDto

class PoisDtoToConnectionEntityMapper(
    private val imageMapper: ImageMapper
) : DataMapper<PoiDto, ConnectionEntity> {
    override fun map(from: PoiDto) = toConnectionEntity(from)
    fun toConnectionEntity(value: PoiDto): ConnectionEntity {
        // touristDestination is the first path segment of the first url. For example, a url with
        // path /madrid/museum gives madrid. With no url or no segments it is the empty string. The
        // image URL comes from imageMapper applied to the first image, or to null when images is
        // null or empty.
        return ConnectionEntity(
            id = value.identifier,
            touristDestination = value.url.firstOrNull()?.toUri()?.pathSegments?.firstOrNull() ?: "",
            name = value.name.map { label ->
                TranslatedLabelLocal(
                    value = label.value,
                    language = label.language,
                    nameTranslationSystem = label.nameTranslationSystem
                )
            },
            description = value.description.map { label ->
                TranslatedLabelLocal(
                    value = label.value,
                    language = label.language,
                    nameTranslationSystem = label.nameTranslationSystem
                )
            },
            imageUrl = imageMapper.buildImageUrl(value.images?.firstOrNull()),
            timeAdded = System.currentTimeMillis(),
            false,
            connectionType = "POI",
        )
    }
}
