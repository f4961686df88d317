/*
 * Serializable DTO pairing an audio type code with its translated names; defaults let missing JSON
 * fields decode to empty values.
 */
package com.cyvonix.inventrip.data.remote.dtos

import androidx.annotation.Keep
import com.cyvonix.inventrip.data.remote.dtos.core.TranslatedLabelCloud
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AudioTypeDto(
    @SerialName("audio_type")
    val audioType: String = "",
    @SerialName("name")
    val name: List<TranslatedLabelCloud> = emptyList()
)
