/*
 * Models one point of interest decoded from remote JSON with kotlinx.serialization, with nested
 * extras and attachment records. Every property has a default, so a key missing from the payload
 * becomes an empty string, an empty list or zero, and callers cannot tell a missing field from an
 * empty one.
 */
package com.cyvonix.inventrip.data.remote.dtos

import androidx.annotation.Keep
import com.cyvonix.inventrip.data.remote.dtos.core.TranslatedLabelCloud
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys "image" and "type" are singular but fill the list properties images and types.
 * Latitude and longitude fall back to 0.0, a real coordinate, when missing.
 */
@Serializable
data class PoiDto(
    val identifier: String = "",
    var name: List<TranslatedLabelCloud> = emptyList<TranslatedLabelCloud>(),
    var description: List<TranslatedLabelCloud> = emptyList<TranslatedLabelCloud>(),
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    @SerialName("image")
    var images: List<String> = emptyList<String>(),
    @SerialName("type")
    var types: List<String> = emptyList<String>(),
    var touristType: List<String> = emptyList(),
    var url: List<String> = emptyList<String>(),
    val extras: ExtrasCloud = ExtrasCloud(),
    val email: List<String> = emptyList(),
    val telephone: List<String> = emptyList<String>(),
    var addressRegion: String = "",
    var addressCountry: String = "",
    var addressLocality: String = "",
    var addressProvince: String = "",
    var streetAddress: String = "",
    var startDate: String = "",
    var endDate: String = "",
    var postalCode: String = "",
    var audios: List<Int> = emptyList()
) {
    /**
     * Snake_case keys such as zoom_level map to camelCase properties, while touristDestination and
     * subjectOf keep their own names as keys.
     */
    @Serializable
    @Keep
    data class ExtrasCloud(
        @SerialName("id_interest_level")
        val idInterestLevel: Int = 0,
        @SerialName("zoom_level")
        val zoomLevel: Int = 0,
        @SerialName("zoom_level_max")
        val zoomLevelMax: Int = 0,
        val touristDestination: String = "",
        @SerialName("url_viewpoint")
        val urlViewpoint: List<String> = emptyList(),
        @SerialName("url_virtual_visit")
        val urlVirtualVisit: List<String> = emptyList(),
        @SerialName("booking_url")
        val bookingUrl: String = "",
        val subjectOf : List<AttachmentsCloud> = emptyList<AttachmentsCloud>()
    )

    /**
     * One entry of subjectOf, and each field is an empty string when absent.
     */
    @Serializable
    @Keep
    data class AttachmentsCloud(
        val name: String = "",
        val language: String = "",
        val url: String = ""
    )
}
