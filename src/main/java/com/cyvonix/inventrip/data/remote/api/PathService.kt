/*
 * Declares one Retrofit call that fetches path records by a required integer id.
 */
package com.cyvonix.inventrip.data.remote.api

import com.cyvonix.inventrip.data.remote.dtos.PathDto
import com.cyvonix.inventrip.data.remote.interceptor.SkipApiKey
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PathService {
    /**
     * Only this endpoint among these services carries the SkipApiKey marker.
     */
    @SkipApiKey
    @GET("v120/paths")
    suspend fun getPaths(
        @Query("id_path") idPath: Int
    ):ApiResponse<List<PathDto>>
}
