/*
 * Declares Retrofit calls for tourist destinations, tourist types and tourist networks, each
 * returning a list wrapped in ApiResponse.
 */
package com.cyvonix.inventrip.data.remote.api

import com.cyvonix.inventrip.data.remote.dtos.DestinationDtoItem
import com.cyvonix.inventrip.data.remote.dtos.TouristNetworkDto
import com.cyvonix.inventrip.data.remote.dtos.TouristTypeDto
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface TouristService {

    /**
     * touristDestinationIds takes a single Int, and null omits the id filter.
     */
    @GET("v120/tourist-destinations")
    suspend fun getTouristDestinations(
        @Query("id_tourist_destination") touristDestinationIds: Int?,
        @Query("is_active_app") isActiveApp: Boolean
    ): ApiResponse<List<DestinationDtoItem>>

    /**
     * Each entry of touristType becomes its own tourist_type parameter; null sends no filter.
     */
    @GET("v120/tourist-types")
    suspend fun getTouristTypes(
        @Query("tourist_type") touristType: List<String>?
    ): ApiResponse<List<TouristTypeDto>>

    /**
     * sortLanguage is non-null, so it is always sent.
     */
    @GET("v100/tourist-networks")
    suspend fun getTouristNetworks(
        @Query("sort_language") sortLanguage: String
    ): ApiResponse<List<TouristNetworkDto>>
}
