/*
 * Declares Retrofit endpoints for audio records and audio types, each result wrapped in a Sandwich
 * ApiResponse rather than thrown as an exception.
 */
package com.cyvonix.inventrip.data.remote.api

import com.cyvonix.inventrip.data.remote.dtos.AudioDto
import com.cyvonix.inventrip.data.remote.dtos.AudioTypeDto
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AudioService {
    /**
     * A null argument leaves its query parameter out, and the list repeats the audio key once per
     * id.
     */
    @GET("v100/audios")
    suspend fun getAudios(
        @Query("audio") audioId: List<Int>?,
        @Query("tourist_destination") touristDestinationId: String?,
        @Query("language") language: String?,
    ): ApiResponse<List<AudioDto>>

    /**
     * The leading slash resolves this path from the host root, dropping any path segment of the
     * base URL, unlike getAudios.
     */
    @GET("/v120/audio-types")
    suspend fun getAudioTypes(
        @Query("tourist_type") touristTypeIds: List<String>?,
        @Query("language")language: String?
    ): ApiResponse<List<AudioTypeDto>>
}
