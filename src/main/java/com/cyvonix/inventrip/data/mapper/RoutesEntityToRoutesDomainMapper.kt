/*
 * Converts stored RoutesEntity rows into Routes domain models, singly or as a list, with mapList
 * overridden to reuse the single-item path. Nested itinerary items are converted recursively
 * through toItinerary.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.RoutesEntity
import com.cyvonix.inventrip.data.local.entity.core.TripItineraryItemLocal
import com.cyvonix.inventrip.data.model.Itinerary
import com.cyvonix.inventrip.data.model.Routes
import javax.inject.Inject

class RoutesEntityToRoutesDomainMapper @Inject constructor() :
    DataMapper<RoutesEntity, Routes> {
    override fun map(from: RoutesEntity) = toRoutesDomain(from)
    override fun mapList(from: List<RoutesEntity>) = toRoutesDomainList(from)
    fun toRoutesDomain(value: RoutesEntity): Routes {


        // url keeps only the first entry, or null when the list is empty. pathId and kmlId keep
        // just the digits of their extras string and parse them, so path-12a3 gives 123. An empty
        // string, a string with no digits, or digits beyond Int range gives null.
        return Routes(
            id = value.identifier,
            url = value.url.getOrNull(0),
            name = value.name,
            description = value.description,
            image = value.image,
            touristType = value.touristType,
            type = value.type,
            pathId = value.extras.path.takeIf { it.isNotEmpty() }?.filter { it.isDigit() }
                ?.toIntOrNull(),
            kmlId = value.extras.kml.takeIf { it.isNotEmpty() }?.filter { it.isDigit() }
                ?.toIntOrNull(),
            itinerary = value.itinerary.map {
                // Top-level itinerary entries are built here, and their children are handed to
                // toItinerary.
                Itinerary(
                    name = it.name,
                    image = it.image,
                    type = it.type,
                    identifier = it.identifier,
                    itemListElement = it.itemListElement.map { itinerary -> toItinerary(itinerary) }
                )
            },
            audios = value.audios,
        )

    }

    fun toRoutesDomainList(value: List<RoutesEntity>): List<Routes> {
        return value.map { toRoutesDomain(it) }
    }

    /**
     * Recurses through itemListElement, copying each level into a new Itinerary, and stops at
     * items whose list is empty. Nesting depth in the stored data sets the recursion depth.
     */
    fun toItinerary(entity: TripItineraryItemLocal): Itinerary {
        return Itinerary(
            name = entity.name,
            image = entity.image,
            type = entity.type,
            identifier = entity.identifier,
            itemListElement = entity.itemListElement.map { toItinerary(it) }
        )
    }
}
