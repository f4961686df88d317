/*
 * Maps a trip DTO to a RoutesEntity by handing each call to a fresh TripsDtoToRoutesEntityMapper,
 * so its identifier parsing and itinerary rules apply here too.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.RoutesEntity
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.local.entity.core.TripItineraryItemLocal
import com.cyvonix.inventrip.data.remote.dtos.TripDto
import javax.inject.Inject

class TripsDtoToRouteEntityMapper @Inject constructor(): DataMapper<TripDto, RoutesEntity> {

    override fun map(from: TripDto) = TripsDtoToRoutesEntityMapper().map(from)

    /**
     * Recurses through itemListElement to copy nested itinerary items at any depth; an item with
     * an empty child list ends that branch.
     */
    fun toItineraryItemLocal(dto: TripDto.ItineraryItemDto): TripItineraryItemLocal {
        return TripItineraryItemLocal(
            name = dto.name.map { TranslatedLabelLocal(it.language, it.nameTranslationSystem, it.value) },
            type = dto.type,
            image = dto.image,
            identifier = dto.identifier,
            itemListElement = dto.itemListElement.map { toItineraryItemLocal(it) }
        )
    }
}
