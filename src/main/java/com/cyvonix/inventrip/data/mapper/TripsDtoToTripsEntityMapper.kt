/*
 * Converts a trip DTO into a TripsEntity. It differs from the routes mapping mainly in passing
 * each image through the injected ImageMapper; the identifier, labels, extras and nested itinerary
 * are converted the same way.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.TripsEntity
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.local.entity.core.TripExtrasLocal
import com.cyvonix.inventrip.data.local.entity.core.TripItineraryItemLocal
import com.cyvonix.inventrip.data.remote.dtos.TripDto

class TripsDtoToTripsEntityMapper(private val imageMapper: ImageMapper) : DataMapper<TripDto, TripsEntity> {
    override fun map(from: TripDto) = toTripsEntity(from)

    /**
     * Recursive copy of the itinerary tree: every child in itemListElement is converted by this
     * same method, so depth and order are kept.
     */
    private fun toItineraryItemLocal(dto: TripDto.ItineraryItemDto): TripItineraryItemLocal {
        return TripItineraryItemLocal(
            name = dto.name.map { TranslatedLabelLocal(it.language, it.nameTranslationSystem, it.value) },
            type = dto.type,
            image = dto.image,
            identifier = dto.identifier,
            itemListElement = dto.itemListElement.map { toItineraryItemLocal(it) }
        )
    }

    /**
     * Each image reference goes through imageMapper.buildImageUrl in order, giving one output per
     * input.
     */
    fun toTripsEntity(value: TripDto): TripsEntity {
        // Only the "trip/" prefix is removed before toInt, so "trip/42" becomes 42, while text
        // such as "route/42" throws NumberFormatException.
        return TripsEntity(
            identifier = value.identifier.replace("trip/", "").toInt(),
            name = value.name.map { TranslatedLabelLocal(it.language, it.nameTranslationSystem, it.value) },
            description = value.description.map { TranslatedLabelLocal(it.language, it.nameTranslationSystem, it.value) },
            extras = TripExtrasLocal(
                kml = value.extras.kml,
                language = value.extras.language,
                path = value.extras.path,
                touristDestination = value.extras.touristDestination,
                typeTrip = value.extras.typeTrip
            ),
            itinerary = value.itinerary.map { toItineraryItemLocal(it) },
            touristType = value.touristType,
            type = value.type,
            url = value.url,
            image = value.image.map { imageMapper.buildImageUrl(it) },
            video = value.video,
            audios = value.audios
        )
    }
}
