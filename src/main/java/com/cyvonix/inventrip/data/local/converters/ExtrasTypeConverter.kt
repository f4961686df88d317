/*
 * Persists a PoisEntity.ExtrasLocal in one Room column as Gson JSON and reads it back, with null
 * stored as null.
 */
package com.cyvonix.inventrip.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvonix.inventrip.data.local.entity.PoisEntity

@ProvidedTypeConverter
class ExtrasTypeConverter(private val gson: Gson) {
    @TypeConverter
    fun extrasEntityToString(data: PoisEntity.ExtrasLocal?): String? {
        return data?.let {
            val type = object : TypeToken<PoisEntity.ExtrasLocal>(){}.type
            gson.toJson(data, type)
        }
    }

    @TypeConverter
    fun stringToExtrasEntity(json: String?): PoisEntity.ExtrasLocal? {
        return json?.let {
            val type = object : TypeToken<PoisEntity.ExtrasLocal>(){}.type
            // Passes json, the non-null string captured by let, and the TypeToken so Gson returns
            // an ExtrasLocal.
            gson.fromJson(json, type)
        }
    }
}
