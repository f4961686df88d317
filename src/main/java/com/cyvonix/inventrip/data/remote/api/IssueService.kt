/*
 * Declares Retrofit POST calls that report an issue about a translation or about a point of
 * interest, sending a request body and reading back a DTO.
 */
package com.cyvonix.inventrip.data.remote.api

import com.cyvonix.inventrip.data.remote.dtos.IssuePoIDto
import com.cyvonix.inventrip.data.remote.dtos.IssuePoIRequestBody
import com.cyvonix.inventrip.data.remote.dtos.IssueTranslationDto
import com.cyvonix.inventrip.data.remote.dtos.IssueTranslationRequestBody
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface IssueService {

    @POST("v120/issue-translation")
    suspend fun postIssueTranslation(@Body issueTranslation : IssueTranslationRequestBody) : ApiResponse<IssueTranslationDto>
    /**
     * poiList goes into the URL as one path segment, which Retrofit percent-encodes, so the caller
     * builds its text.
     */
    @POST("v120/issue-poi/{poi}")
    suspend fun postIssuePoI(@Path("poi") poiList: String, @Body issuePoI : IssuePoIRequestBody) : ApiResponse<IssuePoIDto>
}
