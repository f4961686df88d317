/*
 * Holds a country record decoded with kotlinx.serialization; every field has a default, so missing
 * keys decode to empty values, and @SerialName maps the snake_case keys.
 */
package com.cyvonix.inventrip.data.remote.dtos

import androidx.annotation.Keep
import com.cyvonix.inventrip.data.remote.dtos.core.LabelCloud
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CountryDto(
    val identifier: String = "",
    val name: List<LabelCloud> = emptyList(),
    @SerialName("id_continent") val idContinent: String = "",
    @SerialName("iso_alpha_2") val isoAlpha2: String = ""
)
