/*
 * Lets Room keep a list of AudioFileLocal in one text column by round-tripping it through Gson
 * JSON; a null list maps to a null column and back.
 */
package com.cyvonix.inventrip.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvonix.inventrip.data.local.entity.AudioEntity

@ProvidedTypeConverter
class AudioConverter(private val gson: Gson) {

    @TypeConverter
    fun deviceEntityToString(list: List<AudioEntity.AudioFileLocal>?): String? {
        return list?.let {
            // TypeToken keeps List<AudioFileLocal> past erasure so Gson builds AudioFileLocal
            // elements.
            val type = object : TypeToken<List<AudioEntity.AudioFileLocal>>(){}.type
            gson.toJson(it, type)
        }
    }

    @TypeConverter
    fun stringTypeToDeviceEntity(json: String?): List<AudioEntity.AudioFileLocal>? {
        return json?.let {
            val type = object : TypeToken<List<AudioEntity.AudioFileLocal>>(){}.type
            gson.fromJson(it, type)
        }
    }

}
