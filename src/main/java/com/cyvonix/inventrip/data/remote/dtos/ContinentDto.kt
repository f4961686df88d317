package com.cyvonix.inventrip.data.remote.dtos

import androidx.annotation.Keep
import com.cyvonix.inventrip.data.remote.dtos.core.LabelCloud
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Continents
 */
@Serializable
@Keep
data class ContinentDto(
    @SerialName("identifier")
    val identifier: String = "",
    @SerialName("name")
    val name: List<LabelCloud> = emptyList()
)
