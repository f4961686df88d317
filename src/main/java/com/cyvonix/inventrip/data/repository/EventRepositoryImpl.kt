/*
 * Answers event queries for a tourist destination by requesting POIs of type "Event" from
 * PoiService with nulls stripped. canFetchEvents makes a one-off request and lets
 * CanFetch.ApiResponseMultiple judge whether the response has items. getEvents sends the same kind
 * of request through FetchData.fetchNetworkOnly, with the mapper converting the list into domain
 * events.
 */
package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.mapper.PoiDtoToEventDomainMapper
import com.cyvonix.inventrip.data.remote.api.PoiService
import com.cyvonix.inventrip.data.repository.core.CanFetch
import com.cyvonix.inventrip.data.repository.core.FetchData
import com.cyvonix.inventrip.utils.formatFutureDateIso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventRepositoryImpl(
    private val poiService: PoiService,
    private val poiDtoToEventDomainMapper: PoiDtoToEventDomainMapper,
    private val fetchData: FetchData,
    private val canFetch: CanFetch.ApiResponseMultiple
) : EventRepository {

    override suspend fun canFetchEvents(
        touristDestination: String,
        selectedLanguage: String
    ): Boolean {
        // The request and the item check run on Dispatchers.IO, not the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            val response = poiService.getPois(
                poiID = touristDestination,
                language = selectedLanguage,
                touristTypeGraphList = "Event",
                stripNulls = true,
                lastTimeUpdate = formatFutureDateIso()
            )
            canFetch.hasResponseItems(response)
        }
    }

    /**
     * Same request as canFetchEvents, except that lastTimeUpdate takes the caller's endDateMin
     * instead of formatFutureDateIso().
     */
    override fun getEvents(
        touristDestination: String,
        language: String,
        endDateMin: String
    ) = fetchData.fetchNetworkOnly(
        fetchFromNetwork = {
            poiService.getPois(
                poiID = touristDestination,
                language = language,
                touristTypeGraphList = "Event",
                stripNulls = true,
                lastTimeUpdate = endDateMin
            )
        },
        mapToDomain = poiDtoToEventDomainMapper::mapList
    )
}
