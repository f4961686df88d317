/*
 * Converts remote destination items into local DestinationEntity records, one record per item and
 * in input order. The boundary, image urls, descriptions, names and tourist types are rebuilt as
 * the entity's own nested local types, and every other field is copied across directly. The
 * single-item map goes through the same list conversion, so both paths produce identical records.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.DestinationEntity
import com.cyvonix.inventrip.data.remote.dtos.DestinationDtoItem
import javax.inject.Inject

class DestinationDtoToDestinationEntityMapper @Inject constructor() :
    DataMapper<DestinationDtoItem, DestinationEntity> {
    /**
     * Wraps the item in a one-element list; first() cannot fail because the list conversion
     * returns exactly one entity per input.
     */
    override fun map(from: DestinationDtoItem) = toEntityList(listOf(from)).first()
    override fun mapList(from: List<DestinationDtoItem>) = toEntityList(from)

    /**
     * An empty input list gives an empty result, and no field is defaulted or filtered here, so
     * whatever the DTO holds reaches the entity unchanged.
     */
    fun toEntityList(value: List<DestinationDtoItem>): List<DestinationEntity> {
        return value.map {
            // Besides the plain copies, valueTextSearch is lifted from the first name entry and
            // becomes an empty string when there are no names; with name entries for two
            // languages, only the first entry's valueTextSearch is stored at the top level.
            DestinationEntity(
                audios = it.audios,
                boundary = DestinationEntity.BoundaryLocal(
                    xmax = it.boundary.xmax,
                    xmin = it.boundary.xmin,
                    ymax = it.boundary.ymax,
                    ymin = it.boundary.ymin
                ),
                description = it.description.map { descDto ->
                    DestinationEntity.DescriptionLocal(
                        idLanguage = descDto.idLanguage,
                        nameTranslationSystem = descDto.nameTranslationSystem,
                        valueText = descDto.valueText
                    )
                },
                hasBeacons = it.hasBeacons,
                hasEvents = it.hasEvents,
                hasMap = it.hasMap,
                hasMedal = it.hasMedal,
                hasRoutes = it.hasRoutes,
                hasTrips = it.hasTrips,
                hasWeather = it.hasWeather,
                idContinent = it.idContinent,
                idCountry = it.idCountry,
                idImplan = it.idImplan,
                idLanguages = it.idLanguages,
                idRegion = it.idRegion,
                imagesBaseUrl = DestinationEntity.ImageUrlLocal(
                    trips = it.imagesBaseUrl.trips,
                    events = it.imagesBaseUrl.events,
                    routes = it.imagesBaseUrl.routes,
                    primary = it.imagesBaseUrl.primary
                ),
                isActiveApp = it.isActiveApp,
                isActiveMosaic = it.isActiveMosaic,
                isActiveWeb = it.isActiveWeb,
                latitude = it.latitude,
                logo = it.logo,
                longitude = it.longitude,
                name = it.name.map { nameDto ->
                    DestinationEntity.NameLocal(
                        idLanguage = nameDto.idLanguage,
                        nameTranslationSystem = nameDto.nameTranslationSystem,
                        valueText = nameDto.valueText,
                        valueTextSearch = nameDto.valueTextSearch
                    )
                },
                valueTextSearch = it.name.firstOrNull()?.valueTextSearch ?: "",
                nameImplan = it.nameImplan,
                routes = it.routes,
                touristNetworks = it.touristNetworks,
                touristTypes = it.touristTypes.map { types->
                    DestinationEntity.TouristTypeLocal(
                        touristType = types.touristType,
                        imageUrl = types.imageUrl,
                    )
                },
                trips = it.trips,
                url = it.url,
                zoomLevel = it.zoomLevel,
                zIndex = it.zIndex
            )
        }
    }
}
