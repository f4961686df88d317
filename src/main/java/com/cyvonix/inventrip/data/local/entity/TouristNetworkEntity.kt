/*
 * Describes one tourist network filter row, keyed by its network string, holding an icon,
 * localized names and an is_applied flag.
 */
package com.cyvonix.inventrip.data.local.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.cyvonix.inventrip.data.local.entity.core.LabelLocal

/**
 * Every field is a var with a default, so isApplied starts false and can be toggled on a loaded
 * instance.
 */
@Keep
@Entity(tableName = "tourist_network")
data class TouristNetworkEntity(
    @PrimaryKey
    @ColumnInfo(name = "tourist_network")
    var touristNetwork: String = "",

    @ColumnInfo(name = "icon")
    var icon: String = "",

    @ColumnInfo(name = "name")
    var name: List<LabelLocal> = emptyList(),

    @ColumnInfo(name = "is_applied")
    var isApplied: Boolean = false
)
