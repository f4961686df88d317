/*
 * Turns stored trip entities into domain Trips; mapList walks the list through toTrips, and each
 * itinerary tree is converted recursively so nested items keep their order.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.TripsEntity
import com.cyvonix.inventrip.data.local.entity.core.TripItineraryItemLocal
import com.cyvonix.inventrip.data.model.Itinerary
import com.cyvonix.inventrip.data.model.Trips
import javax.inject.Inject

class TripsEntityToTripsDomainMapper @Inject constructor() : DataMapper<TripsEntity, Trips> {
    override fun map(from: TripsEntity) = toTrips(from)
    override fun mapList(from: List<TripsEntity>) = toTripsList(from)

    fun toTrips(value: TripsEntity): Trips {
        // Only the first URL is kept, and it becomes null when url is empty; of the extras, only
        // touristDestination survives, as nameImplan, and the other extras fields are dropped.
        return Trips(
            id = value.identifier,
            url = value.url.getOrNull(0),
            name = value.name,
            description = value.description,
            image = value.image,
            type = value.type,
            touristType = value.touristType,
            audios = value.audios,
            itinerary = value.itinerary.map { toItinerary(it) },
            nameImplan = value.extras.touristDestination)
    }

    fun toTripsList(value: List<TripsEntity>): List<Trips> {
        return value.map { toTrips(it) }
    }

    /**
     * Each level's itemListElement maps through this same method; an empty child list ends that
     * branch.
     */
    private fun toItinerary(value: TripItineraryItemLocal): Itinerary {
        return Itinerary(
            name = value.name,
            image = value.image,
            type = value.type,
            identifier = value.identifier,
            itemListElement = value.itemListElement.map { toItinerary(it) }
        )
    }
}
