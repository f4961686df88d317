package com.cyvonix.inventrip.data.remote.dtos

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data Transfer Object (DTO) representing a Point of Interest (POI)
 * received from the remote API for the map.
 *
 * Every field is optional in the JSON and falls back to an empty default.
 *
 * @property identifier Unique identifier of the point of interest.
 * @property name Name of the POI.
 * @property latitude Latitude of the POI.
 * @property longitude Longitude of the POI.
 * @property nameImplan Value of the `name_implan` field.
 * @property images List of image URLs.
 * @property types List of type codes of the POI.
 * @property extras Additional metadata such as zoom levels, viewpoints, and virtual visits.
 */
@Serializable
data class MapPoiDto(
    @SerialName("identifier")
    val identifier: String = "",
    @SerialName("name")
    val name: String = "",
    @SerialName("latitude")
    val latitude: Double = 0.0,
    @SerialName("longitude")
    val longitude: Double = 0.0,
    @SerialName("name_implan")
    val nameImplan: String = "",
    @SerialName("image")
    val images: List<String> = emptyList(),
    @SerialName("type")
    val types: List<String> = emptyList(),

    @SerialName("extras")
    val extras: ExtrasDto = ExtrasDto()
) {
    /**
     * Sub-DTO containing extra metadata associated with the POI.
     *
     * @property id Internal short ID of the POI.
     * @property idInterestLevel ID representing the interest level.
     * @property zoomLevel Zoom level of the POI on the map.
     * @property zoomLevelMax Maximum zoom level of the POI on the map.
     * @property urlViewpoint List of viewpoint URLs associated with the POI.
     * @property urlVirtualVisit List of virtual visit URLs.
     */
    @Keep
    @Serializable
    data class ExtrasDto(
        @SerialName("id")
        val id: String = "",
        @SerialName("id_interest_level")
        val idInterestLevel: String = "",
        @SerialName("zoom_level")
        val zoomLevel: Int = 0,
        @SerialName("zoom_level_max")
        val zoomLevelMax: Int = 0,
        @SerialName("url_viewpoint")
        val urlViewpoint: List<String> = emptyList(),
        @SerialName("url_virtual_visit")
        val urlVirtualVisit: List<String> = emptyList()
    )
}
