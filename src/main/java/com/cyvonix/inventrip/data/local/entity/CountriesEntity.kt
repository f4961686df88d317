package com.cyvonix.inventrip.data.local.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cyvonix.inventrip.data.local.entity.core.LabelLocal

/**
 * Entity class for storing country data in the database.
 *
 * This class represents a Room Entity. Annotations in this class specify
 * table and column names, as well as primary keys.
 *
 * @property identifier The unique identifier of the country.
 * @property name The name of the country in various languages.
 * @property idContinent The ID of the continent to which the country belongs.
 * @property isoAlpha2 The ISO 3166-1 alpha-2 country code.
 */
@Keep
@Entity(tableName = "countries")
data class CountriesEntity(
    @PrimaryKey()
    @ColumnInfo(name = "identifier")
    val identifier: String = "",

    @ColumnInfo(name = "name")
    val name: List<LabelLocal> = listOf(),

    @ColumnInfo(name = "id_continent")
    val idContinent: String = "",

    @ColumnInfo(name = "iso_alpha_2")
    val isoAlpha2: String = ""
)
