/*
 * Turns a trip DTO from the network into a ConnectionEntity for local storage, classing it as a
 * route or a trip and keeping only the first URL and the first image.
 */
package com.cyvonix.inventrip.data.mapper

import android.net.Uri
import com.cyvonix.inventrip.data.local.entity.ConnectionEntity
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.model.ConnectionListModel
import com.cyvonix.inventrip.data.remote.dtos.TripDto

class TripsDtoToConnectionEntityMapper(private val imageMapper: ImageMapper) :
    DataMapper<TripDto, ConnectionEntity> {
    override fun map(from: TripDto) = toConnectionEntity(from)

    fun toConnectionEntity(value: TripDto): ConnectionEntity {
        // Any non-empty KML in the extras marks the item as ROUTE, otherwise it is TRIP; the enum
        // name, such as "ROUTE", is what gets stored.
        val connectionType =
            if (value.extras.kml.isNotEmpty()) ConnectionListModel.ConnectionType.ROUTE
            else ConnectionListModel.ConnectionType.TRIP
        // The id keeps the raw identifier text, and timeAdded is stamped with the current clock,
        // so mapping the same DTO twice yields different timestamps.
        return ConnectionEntity(
            id = value.identifier,
            // Primer segmento de la ruta de la primera URL, o vacío
            touristDestination = value.url.firstOrNull()?.let { Uri.parse(it) }?.pathSegments?.firstOrNull() ?: "",
            name = value.name.map {
                TranslatedLabelLocal(
                    language = it.language,
                    nameTranslationSystem = it.nameTranslationSystem,
                    value = it.value
                )
            },
            description = value.description.map {
                TranslatedLabelLocal(
                    language = it.language,
                    nameTranslationSystem = it.nameTranslationSystem,
                    value = it.value
                )
            },
            imageUrl = imageMapper.buildImageUrl(value.image.firstOrNull()),
            timeAdded = System.currentTimeMillis(),
            false,
            connectionType = connectionType.name
        )
    }
}
