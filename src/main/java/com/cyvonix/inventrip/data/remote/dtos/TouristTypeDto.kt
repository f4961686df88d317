/*
 * Serializable tourist type record; touristType uses its property name as the JSON key.
 */
package com.cyvonix.inventrip.data.remote.dtos

import androidx.annotation.Keep
import com.cyvonix.inventrip.data.remote.dtos.core.LabelCloud
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to empty defaults.
 */
@Serializable
@Keep
data class TouristTypeDto(
    val icon: String = "",
    val name: List<LabelCloud> = emptyList(),
    val touristType: String = ""
)
