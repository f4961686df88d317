/*
 * Counts the points of interest that match a set of filters by asking the remote service for them
 * and emitting only how many came back. The call is skipped when there is no network connection.
 * Success and failure each produce exactly one emission to the caller's collector, and a failure
 * is also logged.
 */
package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.utils.hasNetworkConnection
import com.skydoves.sandwich.message
import com.skydoves.sandwich.suspendOnFailure
import com.skydoves.sandwich.suspendOnSuccess
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun PoisRepositoryImpl.getPoiCountFlow(
    types: List<String>,
    basicServices: List<String>,
    touristTypes: List<String>,
    language: String,
    tripId: Int?,
    radius: Int?,
    longitude: Double?,
    latitude: Double?,
    place: String?,
    collector: FlowCollector<Domain<Int>>
) {
    // With no connection the function returns without emitting, so the collector receives nothing
    // at all rather than an error.
    if (!context.hasNetworkConnection()) return

    val response = poiService.getMapPois(
        typePoiList = (types union basicServices).toList(),
        touristTypeList = touristTypes.toSet().toList(),
        language = language,
        tripID = tripId,
        radius = radius,
        longitude = longitude,
        latitude = latitude,
        touristDestinationID = place
    )
    response.suspendOnSuccess {
        val poisResponse = mapPoisDtoToMapPoisEntityMapper.mapList(data)
        // The count is the size of the mapped entity list, not of the raw response.
        collector.emit(Domain.Success(data = poisResponse.size))
    }.suspendOnFailure {
        collector.emit(Domain.Error("No destination found"))
        Timber.e(message())
    }
}
