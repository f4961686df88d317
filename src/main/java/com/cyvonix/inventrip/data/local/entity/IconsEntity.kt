/*
 * Defines the Room table of icons, one row per type string, holding an icon, its color, localized
 * names and extra flags.
 */
package com.cyvonix.inventrip.data.local.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cyvonix.inventrip.data.local.entity.core.LabelLocal

@Keep
@Entity(tableName = "icons")
data class IconsEntity(
    @PrimaryKey
    @ColumnInfo(name = "type")
    var type: String = "",

    @ColumnInfo(name = "icon")
    var icon: String = "",

    @ColumnInfo(name = "colorIcon")
    var colorIcon: String = "",

    @ColumnInfo(name = "name")
    var name: List<LabelLocal> = listOf(),

    @ColumnInfo(name = "extras")
    val extras: ExtrasLocal = ExtrasLocal()
) {
    @Keep
    data class ExtrasLocal(
        @ColumnInfo(name = "typeChildren")
        val typeChildren: List<String> = emptyList(),

        @ColumnInfo(name = "isBasicService")
        val isBasicService: Boolean = false,

        @ColumnInfo(name = "isTransportService")
        val isTransportService: Boolean = false,

        @ColumnInfo(name = "has_mandatory_geolocation")
        val hasMandatoryGeolocation: Boolean = false
    )
}
