/*
 * Stores an AppColorsPaletteLocal in one Room column as Gson JSON and parses it back; Room does
 * not construct it, so an instance must be passed to the database builder.
 */
package com.cyvonix.inventrip.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.cyvonix.inventrip.data.local.entity.AppColorsEntity

@ProvidedTypeConverter
class AppColorsPaletteTypeConverter(private val gson: Gson) {
    @TypeConverter
    fun toJson3(value: AppColorsEntity.AppColorsPaletteLocal): String {
        return gson.toJson(value)
    }

    @TypeConverter
    fun fromJson3(json: String): AppColorsEntity.AppColorsPaletteLocal {
        return gson.fromJson(json, AppColorsEntity.AppColorsPaletteLocal::class.java)
    }
}
