/*
 * Immutable trip extras held as five strings (kml, language, path, touristDestination, typeTrip).
 * Each defaults to empty, so TripExtrasLocal() yields a blank set.
 */
package com.cyvonix.inventrip.data.local.entity.core

import androidx.annotation.Keep
import androidx.room.ColumnInfo

@Keep
data class TripExtrasLocal(
    @ColumnInfo(name = "kml")
    val kml: String = "",
    @ColumnInfo(name = "language")
    val language: String = "",
    @ColumnInfo(name = "path")
    val path: String = "",
    @ColumnInfo(name = "touristDestination")
    val touristDestination: String = "",
    @ColumnInfo(name = "type_trip")
    val typeTrip: String = "",
)
