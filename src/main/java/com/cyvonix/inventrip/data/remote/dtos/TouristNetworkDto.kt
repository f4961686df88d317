/*
 * Serializable tourist network record; touristNetwork maps to the JSON key tourist_network.
 */
package com.cyvonix.inventrip.data.remote.dtos

import androidx.annotation.Keep
import com.cyvonix.inventrip.data.remote.dtos.core.LabelCloud
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when any key is absent.
 */
@Keep
@Serializable
data class TouristNetworkDto(
    val icon: String = "",
    val name: List<LabelCloud> = emptyList(),
    @SerialName("tourist_network")
    val touristNetwork: String = ""
)
