/*
 * Room-mapped shape of one itinerary entry: translated names, type and image strings, an
 * identifier, and nested child entries of this same type, so entries form a tree.
 */
package com.cyvonix.inventrip.data.local.entity.core

import androidx.annotation.Keep
import androidx.room.ColumnInfo

@Keep
data class TripItineraryItemLocal(
    @ColumnInfo(name = "name")
    val name: List<TranslatedLabelLocal>,
    @ColumnInfo(name = "type")
    val type: List<String>,
    @ColumnInfo(name = "image")
    val image: List<String> = emptyList(),
    @ColumnInfo(name = "identifier")
    val identifier: String,
    @ColumnInfo(name = "itemListElement")
    val itemListElement: List<TripItineraryItemLocal> = emptyList(),
)
