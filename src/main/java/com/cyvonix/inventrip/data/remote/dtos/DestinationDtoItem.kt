/*
 * Describes one destination record as it arrives in JSON, decoded with kotlinx.serialization into
 * DestinationDtoItem and its nested types. The nested classes are decoded as part of the parent,
 * not on their own. Every property has a default, so a key missing from the payload gets an empty
 * string, empty list, false or zero instead of failing the decode. @SerialName maps the snake_case
 * keys onto camelCase properties, and @Keep keeps the classes and their members from being removed
 * by shrinking.
 */
package com.cyvonix.inventrip.data.remote.dtos

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * audios is the only nullable property, so an explicit JSON null decodes to null here; for the
 * other properties an explicit null fails the decode unless the Json instance is set to coerce
 * input values.
 */
@Serializable
@Keep
data class DestinationDtoItem(
    val boundary: BoundaryDto = BoundaryDto(),
    val description: List<DescriptionDto> = emptyList(),
    @SerialName("has_beacons")
    val hasBeacons: Boolean = false,
    @SerialName("has_events")
    val hasEvents: Boolean = false,
    @SerialName("has_map")
    val hasMap: Boolean = false,
    @SerialName("has_medal")
    val hasMedal: Boolean = false,
    @SerialName("has_routes")
    val hasRoutes: Boolean = false,
    @SerialName("has_trips")
    val hasTrips: Boolean = false,
    @SerialName("has_weather")
    val hasWeather: Boolean = false,
    @SerialName("id_continent")
    val idContinent: List<String> = listOf(),
    @SerialName("id_country")
    val idCountry: List<String> = emptyList(),
    @SerialName("id_implan")
    val idImplan: Int = 0,
    @SerialName("id_languages")
    val idLanguages: List<String> = emptyList(),
    @SerialName("id_region")
    val idRegion: List<String> = emptyList(),
    @SerialName("images_base_url")
    val imagesBaseUrl: ImageUrlDto = ImageUrlDto(),
    @SerialName("is_active_app")
    val isActiveApp: Boolean = false,
    @SerialName("is_active_mosaic")
    val isActiveMosaic: Boolean = false,
    @SerialName("is_active_web")
    val isActiveWeb: Boolean = false,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val logo: String = "",
    val name: List<NameDto> = listOf(),
    @SerialName("name_implan")
    val nameImplan: String = "",
    val routes: List<Int> = emptyList(),
    @SerialName("tourist_networks")
    val touristNetworks: List<String> = emptyList(),
    @SerialName("tourist_types")
    val touristTypes: List<TouristTypeDto> = emptyList(),
    val trips: List<Int> = emptyList(),
    val url: List<String> = emptyList(),
    @SerialName("zoom_level")
    val zoomLevel: Int = 0,
    @SerialName("z_index")
    val zIndex: Int = 0,
    val audios: List<Int>? = emptyList()
) {
    // With every field defaulting to 0.0, a destination without a boundary key ends up with a
    // degenerate box where xmin equals xmax and ymin equals ymax.
    @Serializable
    @Keep
    data class BoundaryDto(
        val xmax: Double = 0.0,
        val xmin: Double = 0.0,
        val ymax: Double = 0.0,
        val ymin: Double = 0.0
    )

    // Each entry pairs a text with an id_language value, and the description list may hold several
    // entries or none.
    @Serializable
    @Keep
    data class DescriptionDto(
        @SerialName("id_language")
        val idLanguage: String = "",
        @SerialName("name_translation_system")
        val nameTranslationSystem: String = "",
        @SerialName("value_text")
        val valueText: String = ""
    )

    // When images_base_url is absent, all three strings are empty and primary is an empty list.
    @Serializable
    @Keep
    data class ImageUrlDto(
        val trips: String = "",
        val events: String = "",
        val routes: String = "",
        val primary: List<String> = listOf()
    )

    // Same keys as DescriptionDto plus value_text_search; a missing key leaves that field as an
    // empty string.
    @Serializable
    @Keep
    data class NameDto(
        @SerialName("id_language")
        val idLanguage: String = "",
        @SerialName("name_translation_system")
        val nameTranslationSystem: String = "",
        @SerialName("value_text")
        val valueText: String = "",
        @SerialName("value_text_search")
        val valueTextSearch: String = ""
    )

    // The JSON key image_base_url is read into imageUrl, so the property name differs from the
    // key.
    @Serializable
    @Keep
    data class TouristTypeDto(
        @SerialName("tourist_type")
        val touristType: String = "",
        @SerialName("image_base_url")
        val imageUrl: String = ""
    )
}
