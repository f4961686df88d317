/*
 * Room table row for one trip, keyed by identifier and holding localized name and description
 * lists, a TripExtrasLocal value, itinerary items, and string or id lists for media, types and
 * audios. Every column but the identifier defaults to empty, so a trip can be built from its id
 * alone.
 */
package com.cyvonix.inventrip.data.local.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.local.entity.core.TripExtrasLocal
import com.cyvonix.inventrip.data.local.entity.core.TripItineraryItemLocal

@Keep
@Entity(tableName = "trips")
data class TripsEntity(
    @PrimaryKey
    @ColumnInfo(name = "identifier")
    val identifier: Int,
    @ColumnInfo(name = "name")
    val name : List<TranslatedLabelLocal> = listOf(),
    @ColumnInfo(name = "description")
    val description : List<TranslatedLabelLocal> = listOf(),
    @ColumnInfo(name = "extras")
    val extras : TripExtrasLocal = TripExtrasLocal(),
    @ColumnInfo(name = "image")
    val image : List<String> = listOf(),
    @ColumnInfo(name = "itinerary")
    val itinerary : List<TripItineraryItemLocal> = listOf(),
    @ColumnInfo(name = "touristType")
    val touristType : List<String> = listOf(),
    @ColumnInfo(name = "type")
    val type : List<String> = listOf(),
    @ColumnInfo(name = "url" )
    val url : List<String> = listOf(),
    @ColumnInfo(name = "video")
    val video : List<String> = listOf(),
    @ColumnInfo(name = "audios")
    var audios : List<Int> = listOf()
)
