/*
 * Declares Retrofit calls for continents, regions and countries, each filtered only by the
 * is_active_app flag and returning a list wrapped in ApiResponse.
 */
package com.cyvonix.inventrip.data.remote.api

import com.cyvonix.inventrip.data.remote.dtos.ContinentDto
import com.cyvonix.inventrip.data.remote.dtos.CountryDto
import com.cyvonix.inventrip.data.remote.dtos.RegionDto
import com.skydoves.sandwich.ApiResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.GET
import retrofit2.http.Query

interface GeoService {
    /**
     * JvmSuppressWildcards keeps wildcard types out of the compiled generic signature that
     * Retrofit reads by reflection; the two calls below do the same.
     */
    @GET("v100/geo-continents")
    @JvmSuppressWildcards
    suspend fun getContinents(
        @Query("is_active_app") isActiveApp: Boolean
    ): ApiResponse<List<ContinentDto>>

    @GET("v100/geo-regions")
    @JvmSuppressWildcards
    suspend fun getRegions(
        @Query("is_active_app") isActiveApp: Boolean
    ): ApiResponse<List<RegionDto>>

    @GET("v100/geo-countries")
    @JvmSuppressWildcards
    suspend fun getCountries(
        @Query("is_active_app") isActiveApp: Boolean
    ): ApiResponse<List<CountryDto>>
}
