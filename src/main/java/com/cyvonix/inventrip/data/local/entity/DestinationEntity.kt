/*
 * Defines the Room row for the destinations table, keyed by idImplan, along with the small value
 * classes stored inside its columns. Every field except the key has a default, so a row can be
 * built from the id alone and reads back with empty lists, false flags, zero coordinates and empty
 * strings. Fields that hold lists or nested classes are not marked Embedded, so Room can only
 * persist each one as a single column value produced by a registered TypeConverter.
 */
package com.cyvonix.inventrip.data.local.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keep tells R8 and ProGuard not to remove or rename this class or its members, and each nested
 * class carries it too. Unlike every other list here, audios is nullable, so readers must handle
 * null as well as the empty default.
 */
@Keep
@Entity(tableName = "destinations")
data class DestinationEntity(
    @PrimaryKey
    @ColumnInfo(name = "id_implan") val idImplan: Int,
    @ColumnInfo(name = "boundary") val boundary: BoundaryLocal = BoundaryLocal(),
    @ColumnInfo(name = "description") val description: List<DescriptionLocal> = emptyList(),
    @ColumnInfo(name = "has_beacons") val hasBeacons: Boolean = false,
    @ColumnInfo(name = "has_events") val hasEvents: Boolean = false,
    @ColumnInfo(name = "has_map") val hasMap: Boolean = false,
    @ColumnInfo(name = "has_medal") val hasMedal: Boolean = false,
    @ColumnInfo(name = "has_routes") val hasRoutes: Boolean = false,
    @ColumnInfo(name = "has_trips") val hasTrips: Boolean = false,
    @ColumnInfo(name = "has_weather") val hasWeather: Boolean = false,
    @ColumnInfo(name = "id_continent") val idContinent: List<String> = emptyList(),
    @ColumnInfo(name = "id_country") val idCountry: List<String> = emptyList(),
    @ColumnInfo(name = "id_languages") val idLanguages: List<String> = emptyList(),
    @ColumnInfo(name = "id_region") val idRegion: List<String> = emptyList(),
    @ColumnInfo(name = "images_base_url") val imagesBaseUrl: ImageUrlLocal = ImageUrlLocal(),
    @ColumnInfo(name = "is_active_app") val isActiveApp: Boolean = false,
    @ColumnInfo(name = "is_active_mosaic") val isActiveMosaic: Boolean = false,
    @ColumnInfo(name = "is_active_web") val isActiveWeb: Boolean = false,
    @ColumnInfo(name = "latitude") val latitude: Double = 0.0,
    @ColumnInfo(name = "logo") val logo: String = "",
    @ColumnInfo(name = "longitude") val longitude: Double = 0.0,
    @ColumnInfo(name = "name") val name: List<NameLocal> = emptyList(),
    @ColumnInfo(name = "value_text_search") val valueTextSearch: String = "",
    @ColumnInfo(name = "name_implan") val nameImplan: String = "",
    @ColumnInfo(name = "routes") val routes: List<Int> = emptyList(),
    @ColumnInfo(name = "tourist_networks") val touristNetworks: List<String> = emptyList(),
    @ColumnInfo(name = "tourist_types") val touristTypes: List<TouristTypeLocal> = emptyList(),
    @ColumnInfo(name = "trips") val trips: List<Int> = emptyList(),
    @ColumnInfo(name = "url") val url: List<String> = emptyList(),
    @ColumnInfo(name = "zoom_level") val zoomLevel: Int = 0,
    @ColumnInfo(name = "z_index") val zIndex: Int = 0,
    @ColumnInfo(name = "audios") val audios: List<Int>? = emptyList()
) {
    // Holds one localized description text, and a destination keeps a list of these entries told
    // apart by idLanguage.
    @Keep
    data class DescriptionLocal(
        @ColumnInfo(name = "id_language") val idLanguage: String = "",
        @ColumnInfo(name = "name_translation_system") val nameTranslationSystem: String = "",
        @ColumnInfo(name = "value_text") val valueText: String = ""
    )

    // Holds a localized name entry that carries its own valueTextSearch, separate from the
    // destination-level field of the same name.
    @Keep
    data class NameLocal(
        @ColumnInfo(name = "id_language") val idLanguage: String = "",
        @ColumnInfo(name = "name_translation_system") val nameTranslationSystem: String = "",
        @ColumnInfo(name = "value_text") val valueText: String = "",
        @ColumnInfo(name = "value_text_search") val valueTextSearch: String = ""
    )

    // Holds a min and max on each of two axes, and the all-zero default is a degenerate box rather
    // than a real area.
    @Keep
    data class BoundaryLocal(
        @ColumnInfo(name = "xmax") val xmax: Double = 0.0,
        @ColumnInfo(name = "xmin") val xmin: Double = 0.0,
        @ColumnInfo(name = "ymax") val ymax: Double = 0.0,
        @ColumnInfo(name = "ymin") val ymin: Double = 0.0
    )

    // Pairs a tourist type with an image base URL, where the property imageUrl maps to a column
    // named image_base_url.
    @Keep
    data class TouristTypeLocal(
        @ColumnInfo(name = "tourist_type") val touristType: String = "",
        @ColumnInfo(name = "image_base_url") val imageUrl: String = ""
    )

    // Groups base URLs by content kind, and primary holds a list while the other three hold one
    // string each.
    @Keep
    data class ImageUrlLocal(
        @ColumnInfo(name = "trips") val trips: String = "",
        @ColumnInfo(name = "events") val events: String = "",
        @ColumnInfo(name = "routes") val routes: String = "",
        @ColumnInfo(name = "primary") val primary: List<String> = emptyList()
    )
}
