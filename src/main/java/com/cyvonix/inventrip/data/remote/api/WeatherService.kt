/*
 * Declares a Retrofit suspend call for daily weather at a coordinate, returning a list wrapped in
 * ApiResponse.
 */
package com.cyvonix.inventrip.data.remote.api

import com.cyvonix.inventrip.data.remote.dtos.WeatherInfoDto
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherService {
    /**
     * Every query value is required here; none has a default.
     */
    @GET("v100/weather-daily")
    suspend fun getWeatherDaily(
        @Query("is_active_app") isActiveApp: Boolean,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("cnt") cnt: Int,
        @Query("language") language: String,
        @Query("units") units: String
        ): ApiResponse<List<WeatherInfoDto>>
}
