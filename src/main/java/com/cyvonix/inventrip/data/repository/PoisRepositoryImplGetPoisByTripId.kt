/*
 * Loads the points of interest for one trip and emits them once as a success or an error. It
 * prefers the local database, using the POI ids stored in the trip's itinerary. Only when that
 * yields nothing does it call the remote service if a connection exists. A successful remote
 * result is stored locally before it is returned. Every path, including thrown exceptions, ends in
 * a single emission at the bottom.
 */
package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.MapPoi
import com.cyvonix.inventrip.utils.hasNetworkConnection
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun PoisRepositoryImpl.getPoisByTripIdFlow(
    tripId: Int,
    types: List<String>,
    basicServices: List<String>,
    touristTypes: List<String>,
    language: String,
    radius: Int?,
    longitude: Double?,
    latitude: Double?,
    collector: FlowCollector<Domain<List<MapPoi>>>
) {
    val result: Domain<List<MapPoi>> = try {
        val tripEntity = tripDao.getTripById(tripId)

        // localPois is null when the trip is not in the database and empty when no usable ids are
        // found, and both cases fall through to the network.
        val localPois = tripEntity?.let { entity ->
            val tripDomain = tripEntityToTripDomainMapper.map(entity)
            // Keep only the digits of each itinerary identifier to get the POI id
            val identifiers = tripDomain.itinerary?.mapNotNull { item ->
                item.identifier?.filter { it.isDigit() }?.toIntOrNull()
            } ?: emptyList()

            if (identifiers.isNotEmpty()) {
                val mapPoiEntities = mapPoiDao.getMapPoisByIds(identifiers)
                mapPoisEntityToMapPoisDomainMapper.mapList(mapPoiEntities)
            } else {
                emptyList()
            }
        }

        if (!localPois.isNullOrEmpty()) {
            Domain.Success(data = localPois)
        } else if (context.hasNetworkConnection()) {
            val serviceResponse = poiService.getMapPois(
                typePoiList = (basicServices union types).toList(),
                touristTypeList = touristTypes.distinct(),
                language = language,
                tripID = tripId,
                radius = radius,
                longitude = longitude,
                latitude = latitude
            )

            when (serviceResponse) {
                is ApiResponse.Success -> {
                    // The DTOs are stored first, so a later call for the same trip can be answered
                    // from the local database. They are then mapped DTO to entity to domain, the
                    // same shape that the local path returns.
                    insertMapPoi(serviceResponse.data)
                    val mapPois =
                        mapPoisEntityToMapPoisDomainMapper.mapList(
                            mapPoisDtoToMapPoisEntityMapper.mapList(
                                serviceResponse.data
                            )
                        )
                    Domain.Success(data = mapPois)
                }

                is ApiResponse.Failure -> {
                    Timber.e(serviceResponse.message())
                    Domain.Error("Failed to fetch POIs from service")
                }
            }
        } else {
            Domain.Error("No internet connection and no local data available")
        }
    } catch (e: Exception) {
        // Any exception from the database, the mappers or the insert becomes an error result here,
        // so the emit below still runs exactly once.
        Domain.Error("Error processing trip: ${e.message}")
    }
    collector.emit(result)
}
