/*
 * Describes one map point of interest as a Room row in table map_pois, keyed by digit_id, with
 * coordinates, image and type lists, and a nested extras value.
 */
package com.cyvonix.inventrip.data.local.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only latitude and longitude lack defaults, so each instance must supply them; the types property
 * maps to the column named type.
 */
@Keep
@Entity(tableName = "map_pois")
data class MapPoisEntity(
    @PrimaryKey
    @ColumnInfo(name = "digit_id")
    var digitId: Int = 0,
    @ColumnInfo(name = "name_implan")
    var nameImplan: String = "",
    @ColumnInfo(name = "name")
    var name: String = "",
    @ColumnInfo(name = "latitude")
    var latitude: Double,
    @ColumnInfo(name = "longitude")
    var longitude: Double,
    @ColumnInfo(name = "images")
    var images: List<String> = emptyList(),
    @ColumnInfo(name = "type")
    var types: List<String> = emptyList(),
    @ColumnInfo(name = "extras")
    val extras: ExtrasLocal = ExtrasLocal()
) {
    /**
     * Groups two string ids with a zoom level and a maximum zoom level, each defaulting to an
     * empty string or 0.
     */
    @Keep
    data class ExtrasLocal(
        @ColumnInfo(name = "id")
        val id: String = "",
        @ColumnInfo(name = "id_interest_level")
        val idInterestLevel: String = "",
        @ColumnInfo(name = "zoom_level")
        val zoomLevel: Int = 0,
        @ColumnInfo(name = "zoom_level_max")
        val zoomLevelMax: Int = 0
    )
}
