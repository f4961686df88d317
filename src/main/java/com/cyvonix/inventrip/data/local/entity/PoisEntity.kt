/*
 * Room entity for the "pois" table, holding one point of interest per row keyed by identifier,
 * with coordinates, translated name and description, contact lists, address parts and a date
 * range. Every List field and the nested ExtrasLocal value maps to a single column, so Room can
 * only store them through type converters registered on the database. @Keep stops the shrinker
 * from removing or renaming these classes.
 */
package com.cyvonix.inventrip.data.local.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal

/**
 * latitude and longitude have no defaults and must always be passed, while every other field
 * defaults to empty. The identifier primary key defaults to an empty string, so two rows built
 * without one share the same key. Queries must use the column names given here, such as "type" for
 * types and "addressLocalitye" for addressLocality.
 */
@Keep
@Entity(tableName = "pois")
data class PoisEntity(
    @PrimaryKey
    @ColumnInfo(name = "identifier")
    val identifier: String = "",
    @ColumnInfo(name = "name")
    var name: List<TranslatedLabelLocal> = emptyList(),
    @ColumnInfo(name = "description")
    var description: List<TranslatedLabelLocal> = emptyList(),
    @ColumnInfo(name = "latitude")
    var latitude: Double,
    @ColumnInfo(name = "longitude")
    var longitude: Double,
    @ColumnInfo(name = "images")
    var images: List<String> = emptyList(),
    @ColumnInfo(name = "type")
    var types: List<String> = emptyList(),
    @ColumnInfo(name = "touristType")
    var touristType: List<String> = emptyList(),
    @ColumnInfo(name = "url")
    var url: List<String> = emptyList(),
    @ColumnInfo(name = "extras")
    val extras: ExtrasLocal = ExtrasLocal(),
    @ColumnInfo(name = "email")
    val email: List<String> = emptyList(),
    @ColumnInfo(name = "telephone")
    val telephone: List<String> = emptyList(),
    @ColumnInfo(name = "audios")
    val audios: List<Int> = emptyList(),
    @ColumnInfo(name = "addressRegion")
    var addressRegion: String = "",
    @ColumnInfo(name = "addressCountry")
    var addressCountry: String = "",
    @ColumnInfo(name = "addressLocalitye")
    var addressLocality: String = "",
    @ColumnInfo(name = "addressProvince")
    var addressProvince: String = "",
    @ColumnInfo(name = "postalCode")
    var postalCode: String = "",
    @ColumnInfo(name = "streetAddress")
    var streetAddress: String = "",
    @ColumnInfo(name = "startDate")
    var startDate: String = "",
    @ColumnInfo(name = "endDate")
    var endDate: String = "",
) {
    // Stored whole in the extras column rather than embedded, so these @ColumnInfo names add no
    // columns to "pois". Numbers default to 0 and strings and lists to empty.
    @Keep
    data class ExtrasLocal(
        @ColumnInfo(name = "id_interest_level")
        val idInterestLevel: Int = 0,
        @ColumnInfo(name = "zoom_level")
        val zoomLevel: Int = 0,
        @ColumnInfo(name = "zoom_level_max")
        val zoomLevelMax: Int = 0,
        @ColumnInfo(name = "touristDestination")
        val touristDestination: String = "",
        @ColumnInfo(name = "booking_url")
        val bookingUrl: String = "",
        @ColumnInfo(name = "url_viewpoint")
        val urlViewpoint: List<String> = emptyList(),
        @ColumnInfo(name = "url_virtual_visit")
        val urlVirtualVisit: List<String> = emptyList(),
        @ColumnInfo(name = "subjectOf")
        val subjectOf: List<AttachmentsLocal> = emptyList(),
    )

    // One entry of subjectOf, pairing a name and language with a url.
    @Keep
    data class AttachmentsLocal(
        @ColumnInfo(name = "name")
        val name: String = "",
        @ColumnInfo(name = "language")
        val language: String = "",
        @ColumnInfo(name = "url")
        val url: String = ""
    )
}
