/*
 * Holds one translated label decoded from JSON: its language, translation system name and value.
 */
package com.cyvonix.inventrip.data.remote.dtos.core

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let missing JSON keys decode as empty strings.
 */
@Keep
@Serializable
data class TranslatedLabelCloud(
    val language: String = "",
    @SerialName("name_translation_system")
    val nameTranslationSystem: String = "",
    @SerialName("value")
    val value: String = ""
)
