/*
 * Holds one icon entry decoded with kotlinx.serialization, with its type, icon, colour, labels and
 * nested extra flags; every field has a default, so a missing key decodes to an empty value or
 * false.
 */
package com.cyvonix.inventrip.data.remote.dtos

import androidx.annotation.Keep
import com.cyvonix.inventrip.data.remote.dtos.core.LabelCloud
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IconDto(
    val type: String = "",
    val icon: String = "",
    val colorIcon: String = "",
    val name: List<LabelCloud> = listOf(),
    val extras: ExtrasCloud = ExtrasCloud()
) {
    /**
     * Only hasMandatoryGeolocation reads a snake_case key; the other fields use their property
     * names as JSON keys.
     */
    @Keep
    @Serializable
    data class ExtrasCloud(
        val typeChildren: List<String> = listOf(),
        val isBasicService: Boolean = false,
        val isTransportService: Boolean = false,
        @SerialName("has_mandatory_geolocation") val hasMandatoryGeolocation: Boolean = false
    )
}
