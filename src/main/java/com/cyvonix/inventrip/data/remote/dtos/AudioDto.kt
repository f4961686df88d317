/*
 * Defines the audio record read from remote JSON via kotlinx.serialization, with nested file
 * entries that each may carry a duration. @SerialName maps snake_case and short JSON keys onto
 * Kotlin names, and @Keep stops shrinking from stripping these classes.
 */
package com.cyvonix.inventrip.data.remote.dtos

import androidx.annotation.Keep
import com.cyvonix.inventrip.data.remote.dtos.core.TranslatedLabelCloud
import com.cyvonix.inventrip.data.remote.dtos.core.TranslatedTranscriptionLabelCloud
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a field missing from the JSON decodes to an empty string or
 * list, or null for transcription and imageBaseUrl.
 */
@Serializable
@Keep
data class AudioDto(
    val identifier: String = "",
    val name: List<TranslatedLabelCloud> = emptyList(),
    val description: List<TranslatedLabelCloud> = emptyList(),
    val files: List<AudioFileCloud> = emptyList(),
    val language: String = "",
    @SerialName("audio_type")
    val audioType: String = "",
    val transcription: List<TranslatedTranscriptionLabelCloud>? = null,
    @SerialName("image_base_url")
    val imageBaseUrl: String? = null,
    @SerialName("date_last_change")
    val dateLastChange: String = "",
    @SerialName("tourist_destination")
    val touristDestination: String = ""
) {
    /**
     * A null duration means the payload carried no duration object for this file.
     */
    @Serializable
    @Keep
    data class AudioFileCloud(
        val duration: DurationCloud? = null,
        val language: String = "",
        @SerialName("media_type")
        val mediaType: String = "",
        @SerialName("content_url")
        val contentUrl: String = ""
    )

    /**
     * JSON keys "u" and "v" become unit and value; a missing value decodes as 0.
     */
    @Serializable
    @Keep
    data class DurationCloud(
        @SerialName("u")
        val unit: String = "",
        @SerialName("v")
        val value: Int = 0
    )
}
