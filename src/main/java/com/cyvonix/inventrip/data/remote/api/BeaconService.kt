/*
 * Declares one paged Retrofit call for IoT beacons, filtered by activity and by a minimum
 * modification date.
 */
package com.cyvonix.inventrip.data.remote.api

import com.cyvonix.inventrip.data.remote.dtos.BeaconDto
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface BeaconService {
    /**
     * Paging is by limit and offset; a null enabled or dateModifiedMin leaves that filter out of
     * the query.
     */
    @GET("v100/iot-beacons")
    suspend fun getBeacons(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("show_devices") showDevices: Boolean,
        @Query("is_active") enabled: Boolean?,
        @Query("date_modified_min") dateModifiedMin: String?
    ): ApiResponse<List<BeaconDto>>
}
