/*
 * Holds a trip decoded with kotlinx.serialization, with localized texts, media lists, an extras
 * block and a nested itinerary; defaults on every property let a payload that lacks a key still
 * decode.
 */
package com.cyvonix.inventrip.data.remote.dtos

import androidx.annotation.Keep
import com.cyvonix.inventrip.data.remote.dtos.core.TranslatedLabelCloud
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep stops R8 shrinking from removing or renaming these classes; audios is the only var, so it
 * can be reassigned after decoding.
 */
@Keep
@Serializable
data class TripDto(
    val description: List<TranslatedLabelCloud> = emptyList(),
    val extras: ExtrasDto = ExtrasDto(),
    val identifier: String = "",
    val image: List<String> = emptyList(),
    val itinerary: List<ItineraryItemDto> = emptyList(),
    val name: List<TranslatedLabelCloud> = emptyList(),
    val touristType: List<String> = emptyList(),
    val type: List<String> = emptyList(),
    val url: List<String> = emptyList(),
    val video: List<String> = emptyList(),
    var audios: List<Int> = listOf()
) {

    /**
     * The JSON key type_trip maps to typeTrip through SerialName.
     */
    @Keep
    @Serializable
    data class ExtrasDto(
        val kml: String = "",
        val language: String = "",
        val path: String = "",
        val touristDestination: String = "",
        @SerialName("type_trip")
        val typeTrip: String = ""
    )

    /**
     * Items nest recursively through itemListElement, so an empty list ends that branch of the
     * itinerary tree.
     */
    @Keep
    @Serializable
    data class ItineraryItemDto(
        val name: List<TranslatedLabelCloud> = emptyList(),
        val type: List<String> = emptyList(),
        val image: List<String> = emptyList(),
        val identifier: String = "",
        val itemListElement: List<ItineraryItemDto> = emptyList()
    )
}
