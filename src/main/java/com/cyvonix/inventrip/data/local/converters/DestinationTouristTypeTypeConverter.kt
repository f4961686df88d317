/*
 * Maps a single TouristTypeLocal to and from a Gson JSON column for Room, keeping null as null.
 * DestinationsTypeConverter converts List<TouristTypeLocal> instead, so the two do not collide on
 * types.
 */
package com.cyvonix.inventrip.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvonix.inventrip.data.local.entity.DestinationEntity

@ProvidedTypeConverter
class DestinationTouristTypeTypeConverter(private val gson: Gson) {
    @TypeConverter
    fun stringToTouristTypeEntity(json: String?): DestinationEntity.TouristTypeLocal? {
        return json?.let {
            val type = object : TypeToken<DestinationEntity.TouristTypeLocal>(){}.type
            // Uses the outer parameter rather than it; both hold the same non-null string here.
            gson.fromJson(json, type)
        }
    }

    @TypeConverter
    fun touristTypeEntityToString(data: DestinationEntity.TouristTypeLocal?): String? {
        return data?.let {
            val type = object : TypeToken<DestinationEntity.TouristTypeLocal>(){}.type
            gson.toJson(data, type)
        }
    }
}
