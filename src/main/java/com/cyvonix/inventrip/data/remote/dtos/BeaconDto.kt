/*
 * Holds a beacon record decoded with kotlinx.serialization, mapping snake_case JSON keys to Kotlin
 * properties through SerialName. Each field has a default, so a missing key decodes to zero, an
 * empty string, false or an empty list. Each beacon carries its devices as nested DeviceDto
 * entries.
 */
package com.cyvonix.inventrip.data.remote.dtos

import androidx.annotation.Keep
import com.cyvonix.inventrip.data.remote.dtos.core.TranslatedLabelCloud
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only audios is nullable, so it alone can also hold null.
 */
@Serializable
data class BeaconDto(
    @SerialName("ibeacon_minor")    val minor: Int = 0,
    val identifier: String = "",
    @SerialName("tourist_destination")  val touristDestination: String = "",
    @SerialName("action_type")      val actionType: String = "",
    @SerialName("beacon_target_url")    val url: String = "",
    @SerialName("is_active")        val isActive: Boolean = false,
    val name: List<TranslatedLabelCloud> = emptyList(),
    val description: List<TranslatedLabelCloud> = emptyList(),
    @SerialName("id_poi_position")  val idPoiPosition: List<String> = emptyList(),
    @SerialName("id_poi_direction") val idPoiDirection: List<String> = emptyList(),
    @SerialName("device") val devices: List<DeviceDto> = emptyList(),
    val audios: List<Int>? = emptyList()
) {
    /**
     * The JSON radius key is read into value, next to each device's latitude and longitude.
     */
    @Keep
    @Serializable
    data class DeviceDto(
        val identifier: String = "",
        @SerialName("device_type") val deviceType: String = "",
        @SerialName("radius") val value: Int = 0,
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
    )
}
