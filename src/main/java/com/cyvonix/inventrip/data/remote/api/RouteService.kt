/*
 * Declares one Retrofit call for directions between two coordinates, with optional language, units
 * and routing mode, returning a single route object.
 */
package com.cyvonix.inventrip.data.remote.api

import com.cyvonix.inventrip.data.remote.dtos.RouteDto
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface RouteService {

    /**
     * Longitude comes before latitude in each pair; steps is always sent, while a null language,
     * units or routingMode is left out.
     */
    @GET("v100/map-direction")
    suspend fun getRoute(
        @Query("longitude_from") longitudeFrom: Double,
        @Query("latitude_from") latitudeFrom: Double,
        @Query("longitude_to") longitudeTo: Double,
        @Query("latitude_to") latitudeTo: Double,
        @Query("language") language: String?,
        @Query("units") units: String?,
        @Query("routing_mode") routingMode: String?,
        @Query("steps") steps: Boolean,
    ): ApiResponse<RouteDto>

}
