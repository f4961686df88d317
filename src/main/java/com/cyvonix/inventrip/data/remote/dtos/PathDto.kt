/*
 * Decodes one path record with kotlinx.serialization, mapping snake_case JSON keys onto
 * properties; every property has a default, so missing keys decode as empty or zero.
 */
package com.cyvonix.inventrip.data.remote.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PathDto(
    @SerialName("kml_linestring") val kmlLinestring: String = "",
    @SerialName("has_z") val hasZ: Boolean = false,
    @SerialName("is_circular") val isCircular: Boolean = false,
    @SerialName("z_max") val zMax: Double = 0.0,
    @SerialName("z_min") val zMin: Double = 0.0,
    @SerialName("total_z_asc") val totalZAsc: Double = 0.0,
    @SerialName("total_z_desc") val totalZDesc: Double = 0.0,
    val length: Double = 0.0,
    @SerialName("id_path") val idPath: Int = 0
)
