/*
 * Defines the Room row for the routes table, keyed by an integer identifier that callers must
 * supply, with every other column defaulting to empty. The name, description, extras, itinerary
 * and list columns are not plain SQL types, so Room can store them only through type converters
 * registered on the database.
 */
package com.cyvonix.inventrip.data.local.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.local.entity.core.TripExtrasLocal
import com.cyvonix.inventrip.data.local.entity.core.TripItineraryItemLocal

/**
 * Keep stops code shrinking from removing or renaming this class. Only audios is a var, so it
 * alone can be reassigned on an existing instance, while other fields change through copy.
 */
@Keep
@Entity(tableName = "routes")
data class RoutesEntity(
    @PrimaryKey
    @ColumnInfo(name = "identifier")
    val identifier: Int,

    @ColumnInfo(name = "name")
    val name: List<TranslatedLabelLocal> = emptyList(),

    @ColumnInfo(name = "description")
    val description: List<TranslatedLabelLocal> = emptyList(),

    @ColumnInfo(name = "extras")
    val extras: TripExtrasLocal = TripExtrasLocal(),

    @ColumnInfo(name = "image")
    val image: List<String> = emptyList(),

    @ColumnInfo(name = "itinerary")
    val itinerary: List<TripItineraryItemLocal> = emptyList(),

    @ColumnInfo(name = "touristType")
    val touristType: List<String> = emptyList(),

    @ColumnInfo(name = "type")
    val type: List<String> = emptyList(),

    @ColumnInfo(name = "url")
    val url: List<String> = emptyList(),

    @ColumnInfo(name = "video")
    val video: List<String> = emptyList(),

    @ColumnInfo(name = "audios")
    var audios: List<Int> = emptyList(),
)
