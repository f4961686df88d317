/*
 * Declares one Retrofit call for type records, narrowed by a repeated type query parameter.
 */
package com.cyvonix.inventrip.data.remote.api

import com.cyvonix.inventrip.data.remote.dtos.IconDto
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface IconService {
    /**
     * A null typeIds sends no type filter.
     */
    @GET("v120/types")
    suspend fun getIcons(
        @Query("type") typeIds: List<String>?
    ): ApiResponse<List<IconDto>>
}
