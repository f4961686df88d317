/*
 * Holds one transcription for a language, decoded from JSON.
 */
package com.cyvonix.inventrip.data.remote.dtos.core

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key "transcription" fills value; missing keys become empty strings.
 */
@Keep
@Serializable
data class TranslatedTranscriptionLabelCloud(
    val language: String = "",
    @SerialName("transcription")
    val value: String = ""
)
