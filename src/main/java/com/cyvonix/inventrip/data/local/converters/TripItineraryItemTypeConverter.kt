/*
 * Persists a list of TripItineraryItemLocal as one JSON array string through the injected Gson and
 * restores it on read. A null list stays null, while an empty list is written as "[]" and comes
 * back as an empty list.
 */
package com.cyvonix.inventrip.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvonix.inventrip.data.local.entity.core.TripItineraryItemLocal

@ProvidedTypeConverter
class TripItineraryItemTypeConverter(private val gson: Gson) {

    @TypeConverter
    fun stringTypeTripItineraryItemLocal(tripItineraryItemsString: String?): List<TripItineraryItemLocal>? {
        // The TypeToken carries the element type, so each array entry is built as a
        // TripItineraryItemLocal rather than as a generic map.
        return tripItineraryItemsString?.let {
            gson.fromJson(
                it, object : TypeToken<List<TripItineraryItemLocal>>() {}.type
            )
        }
    }

    @TypeConverter
    fun tripItineraryItemLocalToString(
        tripItineraryItems: List<TripItineraryItemLocal>?
    ): String? {
        return tripItineraryItems?.let {
            gson.toJson(
                it, object : TypeToken<List<TripItineraryItemLocal>>() {}.type
            )
        }
    }
}
