/*
 * Room column converter that stores an AppColorsAppLocal as a Gson JSON string and rebuilds it on
 * read; since it is provided, the database builder must be given an instance.
 */
package com.cyvonix.inventrip.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.cyvonix.inventrip.data.local.entity.AppColorsEntity

@ProvidedTypeConverter
class AppColorsAppTypeConverter(private val gson: Gson) {
    @TypeConverter
    fun toJson2(value: AppColorsEntity.AppColorsAppLocal): String {
        return gson.toJson(value)
    }

    @TypeConverter
    fun fromJson2(json: String): AppColorsEntity.AppColorsAppLocal {
        return gson.fromJson(json, AppColorsEntity.AppColorsAppLocal::class.java)
    }
}
