package com.cyvonix.inventrip.data.remote.dtos

import androidx.annotation.Keep
import com.cyvonix.inventrip.data.remote.dtos.core.LabelCloud
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO para Region.
 */
@Serializable
@Keep
data class RegionDto(
    val identifier: String = "",
    val name: List<LabelCloud> = emptyList(),
    @SerialName("id_country")
    val idCountry: String = "",
    @SerialName("id_continent")
    val idContinent: String = ""
)
