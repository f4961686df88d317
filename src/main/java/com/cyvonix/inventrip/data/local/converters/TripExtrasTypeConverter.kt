/*
 * Converts a TripExtrasLocal to and from a JSON string so that Room can persist it in a single
 * column, with the injected Gson doing the work. A null value is passed through as null rather
 * than being serialized.
 */
package com.cyvonix.inventrip.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvonix.inventrip.data.local.entity.core.TripExtrasLocal

@ProvidedTypeConverter
class TripExtrasTypeConverter(private val gson: Gson) {

    @TypeConverter
    fun stringToTripExtrasLocal(tripExtrasString: String?): TripExtrasLocal? {
        return tripExtrasString?.let {
            gson.fromJson(
                it, object : TypeToken<TripExtrasLocal>() {}.type
            )
        }
    }

    @TypeConverter
    fun tripExtrasLocalToString(tripExtras: TripExtrasLocal?): String? {
        return tripExtras?.let {
            gson.toJson(
                it, object : TypeToken<TripExtrasLocal>() {}.type
            )
        }
    }
}
