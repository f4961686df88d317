/*
 * Declares three Retrofit queries for points of interest: a GeoJSON map feed returned as a raw
 * body, a list of map POI DTOs and a detailed POI list. Every parameter has a default, so callers
 * pass only the filters they need by name, and Retrofit drops null values from the URL. Areas are
 * given by xmin, xmax, ymin and ymax, or by a radius around a longitude and latitude.
 */
package com.cyvonix.inventrip.data.remote.api

import com.cyvonix.inventrip.data.remote.dtos.MapPoiDto
import com.cyvonix.inventrip.data.remote.dtos.PoiDto
import com.skydoves.sandwich.ApiResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface PoiService {

    /**
     * The raw ResponseBody must be parsed as GeoJSON and closed by the caller; the leading slash
     * resolves from the host root. Empty lists add no tourist_type_or or type_or keys.
     */
    @GET("/v100/map-poi-geojson")
    suspend fun getPoisGeoJson(
        @Query("trip") tripID: Int? = null,
        @Query("xmin") xMin: Double? = null,
        @Query("xmax") xMax: Double? = null,
        @Query("ymin") yMin: Double? = null,
        @Query("ymax") yMax: Double? = null,
        @Query("zoom_level_el") zoom: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("language") language: String? = null,
        @Query("tourist_destination") touristDestinationList: String? = null,
            @Query("tourist_type_or") touristTypeList: List<String> = emptyList(),
            @Query("type_or") typePoiList: List<String> = emptyList(),
        @Query("radius") radius: Int? = null,
        @Query("longitude") longitude: Double? = null,
        @Query("latitude") latitude: Double? = null,
    ):ApiResponse<ResponseBody>

    /**
     * Here zoom maps to zoom_level_gt, and POIs can also be picked by a repeated poi id list.
     */
    @GET("v100/map-poi")
    suspend fun getMapPois(
        @Query("language") language: String? = null,
        @Query("zoom_level_gt") zoom: Int? = null,
        @Query("xmin") xMin: Double? = null,
        @Query("xmax") xMax: Double? = null,
        @Query("ymin") yMin: Double? = null,
        @Query("ymax") yMax: Double? = null,
        @Query("offset") offset: Int? = null,
        @Query("trip") tripID: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("tourist_type_or") touristTypeList: List<String> = emptyList(),
        @Query("type_or") typePoiList: List<String> = emptyList(),
        @Query("radius") radius: Int? = null,
        @Query("longitude") longitude: Double? = null,
        @Query("latitude") latitude: Double? = null,
        @Query("poi") poiID: List<Int>? = null,
        @Query("tourist_destination") touristDestinationID: String? = null,
    ): ApiResponse<List<MapPoiDto>>

    /**
     * Filters here are single strings, not lists, so several values must be encoded by the caller
     * into one string; poiID maps to tourist_destination and lastTimeUpdate to end_date_min.
     */
    @GET("v120/pois")
    suspend fun getPois(
        @Query("tourist_destination") poiID: String? = null,
        @Query("poi") poiList: String? = null,
        @Query("language") language: String? = null,
        @Query("type_or_graph") touristTypeGraphList: String? = null,
        @Query("strip_nulls") stripNulls: Boolean? = null,
        @Query("end_date_min") lastTimeUpdate: String? = null,
    ): ApiResponse<List<PoiDto>>
}
