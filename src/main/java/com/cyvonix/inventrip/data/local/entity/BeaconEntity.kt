/*
 * Room row for the beacons table, keyed by the beacon's minor number. It holds translated labels,
 * linked point-of-interest ids, audio ids and nested device records. Every list column, including
 * the DeviceLocal list, is stored only through Room type converters.
 */
package com.cyvonix.inventrip.data.local.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal

/**
 * Minor alone is the primary key, so two beacons with equal minors collide. userDistance is the
 * only var and defaults to 0.0, so it can change after loading. audios is nullable, so readers
 * must handle both null and empty.
 */
@Entity(tableName = "beacons")
data class BeaconEntity(
    @PrimaryKey
    @ColumnInfo(name = "minor")
    val minor: Int,

    @ColumnInfo(name = "identifier")
    val identifier: String,

    @ColumnInfo(name = "tourist_destination")
    val touristDestination: String,

    @ColumnInfo(name = "url")
    val url: String,

    @ColumnInfo(name = "is_active")
    val isActive: Boolean,

    @ColumnInfo(name = "action_type")
    val actionType: String,

    @ColumnInfo(name = "name")
    val name: List<TranslatedLabelLocal>,

    @ColumnInfo(name = "description")
    val description: List<TranslatedLabelLocal>,

    @ColumnInfo(name = "id_poi_position")
    val idPoiPosition: List<String>,

    @ColumnInfo(name = "id_poi_direction")
    val idPoiDirection: List<String>,

    @ColumnInfo(name = "device")
    val devices: List<DeviceLocal>,

    @ColumnInfo(name = "userDistance")
    var userDistance: Double = 0.0,

    @ColumnInfo(name = "audios")
    val audios: List<Int>? = emptyList()
) {
    /**
     * Device record nested in a beacon, whose radius is stored under the name_translation_system
     * column.
     */
    @Keep
    data class DeviceLocal(
        @ColumnInfo(name = "identifier")
        val identifier: String = "",

        @ColumnInfo(name = "device_type")
        val deviceType: String = "",

        @ColumnInfo(name = "name_translation_system")
        val radius: Int = 0,

        @ColumnInfo(name = "latitude")
        val latitude: Double = 0.0,

        @ColumnInfo(name = "longitude")
        val longitude: Double = 0.0
    )
}
