/*
 * Converts a trip DTO into a RoutesEntity. Labels in name, description and every itinerary level
 * become TranslatedLabelLocal, the extras are copied field by field into TripExtrasLocal, and
 * lists such as image, url, video and audios pass through unchanged.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.RoutesEntity
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.local.entity.core.TripExtrasLocal
import com.cyvonix.inventrip.data.local.entity.core.TripItineraryItemLocal
import com.cyvonix.inventrip.data.remote.dtos.TripDto
import javax.inject.Inject

/**
 * Needs no dependencies, so it can be created directly, as TripsDtoToRouteEntityMapper does on
 * each call.
 */
class TripsDtoToRoutesEntityMapper @Inject constructor(): DataMapper<TripDto, RoutesEntity> {

    /**
     * The route key is the number in the identifier, so "trip/42" gives 42; other text throws.
     */
    override fun map(from: TripDto) = RoutesEntity(
        identifier = from.identifier.replace("trip/", "").toInt(),
        name = from.name.map { TranslatedLabelLocal(it.language, it.nameTranslationSystem, it.value) },
        description = from.description.map { TranslatedLabelLocal(it.language, it.nameTranslationSystem, it.value) },
        extras = TripExtrasLocal(
            kml = from.extras.kml,
            language = from.extras.language,
            path = from.extras.path,
            touristDestination = from.extras.touristDestination,
            typeTrip = from.extras.typeTrip
        ),
        image = from.image,
        itinerary = from.itinerary.map { toItineraryItemLocal(it) },
        touristType = from.touristType,
        type = from.type,
        url = from.url,
        video = from.video,
        audios = from.audios
    )

    /**
     * Calls itself for each child in itemListElement, so the nested tree keeps its shape and order
     * at every depth; recursion ends where a child list is empty. Images are copied as given,
     * without any URL building.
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
}
