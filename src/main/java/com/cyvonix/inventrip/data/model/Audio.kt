/*
 * Describes one audio item with translated name and description labels, per-language files, an
 * optional transcription and an image base URL. Every property has a default, so an instance can
 * be built with fields absent.
 */
package com.cyvonix.inventrip.data.model

import com.cyvonix.inventrip.data.remote.dtos.core.TranslatedLabelCloud
import com.cyvonix.inventrip.data.remote.dtos.core.TranslatedTranscriptionLabelCloud

data class Audio(
    val identifier: String = "",
    val name: List<TranslatedLabelCloud> = emptyList(),
    val description: List<TranslatedLabelCloud> = emptyList(),
    val files: List<AudioFileCloud> = emptyList(),
    val language: String = "",
    val audioType: String = "",
    val transcription: List<TranslatedTranscriptionLabelCloud>? = null,
    val imageBaseUrl: String? = null,
    val dateLastChange: String = "",
    val touristDestination: String = ""
) {
    data class AudioFileCloud(
        val duration: DurationCloud? = null,
        val language: String = "",
        val mediaType: String = "",
        val contentUrl: String = "",
    )

    /**
     * Pairs a unit string with an integer amount, defaulting to empty and zero.
     */
    data class DurationCloud(
        val unit: String = "",
        val value: Int = 0
    )
}
