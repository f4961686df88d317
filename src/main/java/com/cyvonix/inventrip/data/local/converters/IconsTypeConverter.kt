/*
 * Turns an IconsEntity.ExtrasLocal into a JSON string for one Room column and back, using the
 * injected Gson, and a null value stays null in both directions.
 */
package com.cyvonix.inventrip.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvonix.inventrip.data.local.entity.IconsEntity

/**
 * Room never creates this converter itself, so an instance must be handed to the database builder.
 */
@ProvidedTypeConverter
class IconsTypeConverter(private val gson: Gson) {

    @TypeConverter
    fun extrasEntityToString(extras: IconsEntity.ExtrasLocal?): String? {
        return extras?.let { gson.toJson(it, object : TypeToken<IconsEntity.ExtrasLocal>() {}.type) }
    }

    @TypeConverter
    fun stringToExtrasEntity(extrasString: String?): IconsEntity.ExtrasLocal? {
        return extrasString?.let {
            gson.fromJson(it, object : TypeToken<IconsEntity.ExtrasLocal>() {}.type)
        }
    }
}
