package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.remote.dtos.IssuePoIRequestBody
import com.cyvonix.inventrip.data.remote.dtos.IssueTranslationRequestBody
import kotlinx.coroutines.flow.Flow

interface DestinationDetailRepository {
    fun getDestinationById(destinationId: Int): Flow<Simple<Destination?>>

    fun getDestinationsByIds(ids: List<Int>): Flow<Simple<List<Destination>?>>

    /**
     * The Flow carries the request body type back, not a separate response model.
     */
    fun sendIssueTranslation(
        request: IssueTranslationRequestBody
    ): Flow<Simple<IssueTranslationRequestBody?>>

    /**
     * The id is a String here, unlike the Int destination ids above.
     */
    fun sendIssuePoI(
        id: String,
        request: IssuePoIRequestBody
    ): Flow<Simple<IssuePoIRequestBody?>>

    fun getNearbyDestinations(
        latitude: Double,
        longitude: Double,
        language: String,
        touristNetwork: String
    ): Flow<Simple<List<NearbyDestination>?>>
}
