package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.model.DestinationWithTouristTypes
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.remote.dtos.IssuePoIDto
import com.cyvonix.inventrip.data.remote.dtos.IssuePoIRequestBody
import com.cyvonix.inventrip.data.remote.dtos.IssueTranslationDto
import com.cyvonix.inventrip.data.remote.dtos.IssueTranslationRequestBody
import com.cyvonix.inventrip.data.remote.dtos.WeatherInfoDto
import kotlinx.coroutines.flow.Flow

interface DestinationDetailRepository {
    /**
     * Online it fetches and stores the destination first; offline it reads the stored one.
     */
    fun getDestinationById(id: Int): Flow<DestinationWithTouristTypes>

    /**
     * Reads the database only: the first destination whose name_implan is in the list.
     */
    fun getDestinationsByIds(nameImplans: List<String>): Flow<Domain<DestinationWithTouristTypes>>

    /**
     * The issue posts and the weather emit only on success; a failure is logged and the flow ends
     * empty.
     */
    fun sendIssueTranslation(
        requestBody: IssueTranslationRequestBody
    ): Flow<Domain.Success<IssueTranslationDto?>>

    /**
     * The id is a String here, unlike the Int destination ids above.
     */
    fun sendIssuePoI(
        poiId: String,
        requestBody: IssuePoIRequestBody
    ): Flow<Domain.Success<IssuePoIDto?>>

    fun getWeatherInfo(
        latitude: Double,
        longitude: Double,
        language: String,
        units: String
    ): Flow<Domain.Success<List<WeatherInfoDto>?>>
}
