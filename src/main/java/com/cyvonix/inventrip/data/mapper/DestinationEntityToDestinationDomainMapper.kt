/*
 * Turns stored destinations into DestinationsCards for the UI, appending fixed crop size suffixes
 * to the image paths. The single-item map runs through the same list path. Several card fields
 * come from differently named entity fields: id from idImplan, destinationCountry from the first
 * idCountry entry (empty if there are none), and isPremium from hasMap.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.DestinationEntity
import com.cyvonix.inventrip.data.model.DestinationsCards
import javax.inject.Inject

class DestinationEntityToDestinationDomainMapper @Inject constructor() :
    DataMapper<DestinationEntity, DestinationsCards> {
    override fun map(from: DestinationEntity) = toDomainList(listOf(from)).first()
    override fun mapList(from: List<DestinationEntity>) = toDomainList(from)

    /**
     * Maps one card per entity and keeps the input order. url takes only the first entry, or
     * empty if there are none.
     */
    fun toDomainList(value: List<DestinationEntity>): List<DestinationsCards> {
        // destinationImage is the first primary image plus "/260x260crop", or empty when there is
        // no primary image. In imagesBaseUrl, trips, events and routes each get "/450x300crop"
        // through plus.
        val destinationCards = value.map { destination ->
            DestinationsCards(
                id = destination.idImplan,
                destinationImage = destination.imagesBaseUrl.primary.firstOrNull()?.plus("/260x260crop").orEmpty(),
                description = destination.description,
                destinationName = destination.name,
                destinationCountry = destination.idCountry.firstOrNull().orEmpty(),
                hasMedal = destination.hasMedal,
                valueTextSearch = destination.valueTextSearch,
                imagesBaseUrl = DestinationEntity.ImageUrlLocal(
                    trips = destination.imagesBaseUrl.trips.plus("/450x300crop"),
                    events = destination.imagesBaseUrl.events.plus("/450x300crop"),
                    routes = destination.imagesBaseUrl.routes.plus("/450x300crop"),
                    primary = destination.imagesBaseUrl.primary.map {
                        // Each primary entry gets the suffix, so a list with entries "p1" and "p2"
                        // becomes "p1/450x300crop" and "p2/450x300crop".
                        it.plus("/450x300crop")
                    },
                ),
                logo = destination.logo,
                hasEvents = destination.hasEvents,
                isPremium = destination.hasMap,
                hasRoutes = destination.hasRoutes,
                hasTrips = destination.hasTrips,
                hasWeather = destination.hasWeather,
                url = destination.url.firstOrNull().orEmpty(),
                latitude = destination.latitude,
                longitude = destination.longitude,
                nameImplan = destination.nameImplan,
                touristNetworks = destination.touristNetworks,
                touristTypes = destination.touristTypes,
                trips = destination.trips,
                routes = destination.routes,
                zoomLevel = destination.zoomLevel,
                zIndex = destination.zIndex,
                boundary = destination.boundary,
                audios = destination.audios
            )
        }
        return destinationCards
    }
}
