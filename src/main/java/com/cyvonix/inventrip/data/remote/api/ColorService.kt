/*
 * Declares one Retrofit call that fetches the color configuration as a single object, not a list.
 */
package com.cyvonix.inventrip.data.remote.api

import com.cyvonix.inventrip.data.remote.dtos.AppColorDto
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET

interface ColorService {
    @GET("v100/configuration-colors")
    suspend fun getAppColors(): ApiResponse<AppColorDto>
}
