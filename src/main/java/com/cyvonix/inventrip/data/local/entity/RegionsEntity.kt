/*
 * Describes one region as a Room row in table regions, keyed by a string identifier, with country
 * and continent ids and a list of name labels.
 */
package com.cyvonix.inventrip.data.local.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cyvonix.inventrip.data.local.entity.core.LabelLocal

/**
 * The name is held as a list of LabelLocal values rather than a single string, and every field
 * defaults to empty.
 */
@Keep
@Entity(tableName = "regions")
data class RegionsEntity(
    @PrimaryKey
    @ColumnInfo(name = "identifier")
    var identifier: String = "",
    @ColumnInfo(name = "name")
    var name: List<LabelLocal> = emptyList(),
    @ColumnInfo(name = "id_country")
    var idCountry: String = "",
    @ColumnInfo(name = "id_continent")
    var idContinent: String = "",
)
