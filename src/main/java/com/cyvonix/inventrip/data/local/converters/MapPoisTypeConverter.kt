/*
 * Lets Room keep a MapPoisEntity.ExtrasLocal as JSON text in one column by serializing it with the
 * injected Gson and parsing it back. A null value skips Gson and stays null both ways.
 */
package com.cyvonix.inventrip.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvonix.inventrip.data.local.entity.MapPoisEntity

@ProvidedTypeConverter
class MapPoisTypeConverter(private val gson: Gson) {

    @TypeConverter
    fun extrasEntityToString(extras: MapPoisEntity.ExtrasLocal?): String? {
        return extras?.let {
            gson.toJson(
                it, object : TypeToken<MapPoisEntity.ExtrasLocal>() {}.type
            )
        }
    }

    @TypeConverter
    fun stringToExtrasEntity(extrasString: String?): MapPoisEntity.ExtrasLocal? {
        return extrasString?.let {
            gson.fromJson(
                it, object : TypeToken<MapPoisEntity.ExtrasLocal>() {}.type
            )
        }
    }
}
