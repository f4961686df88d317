/*
 * Declares a Retrofit suspend call that fetches trip DTOs, with the result wrapped in Sandwich's
 * ApiResponse.
 */
package com.cyvonix.inventrip.data.remote.api

import com.cyvonix.inventrip.data.remote.dtos.TripDto
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface TripService {
    /**
     * Each trip id becomes a repeated trip query parameter; paging defaults to the first 100.
     */
    @GET("v120/trips")
    @JvmSuppressWildcards
    suspend fun getTrips(
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 100,
        @Query("add_itinerary") addItinerary: Boolean = true,
        @Query("strip_nulls") stripNulls: Boolean = true,
        @Query("trip") trip: IntArray
    ): ApiResponse<List<TripDto>>
}
