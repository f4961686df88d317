/*
 * Stores lists of LabelLocal and lists of TranslatedLabelLocal as JSON strings for Room, with one
 * writer and one reader for each element type. Room chooses a pair by the field's declared list
 * type, so both pairs can map to String columns without clashing.
 */
package com.cyvonix.inventrip.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvonix.inventrip.data.local.entity.core.LabelLocal
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal

@ProvidedTypeConverter
class LabelTypeConverter(private val gson: Gson) {

    @TypeConverter
    fun labelLocalToString(labels: List<LabelLocal>?): String? {
        // The TypeToken keeps the element type, so Gson writes each item as a LabelLocal and, when
        // reading, builds LabelLocal objects rather than generic maps.
        return labels?.let { gson.toJson(it, object : TypeToken<List<LabelLocal>>() {}.type) }
    }

    @TypeConverter
    fun stringToLabelLocal(labelsString: String?): List<LabelLocal>? {
        return labelsString?.let {
            gson.fromJson(it, object : TypeToken<List<LabelLocal>>() {}.type)
        }
    }

    @TypeConverter
    fun stringTypeToTranslatedLabelLocal(labelsString: String?): List<TranslatedLabelLocal>? {
        return labelsString?.let {
            gson.fromJson(it, object : TypeToken<List<TranslatedLabelLocal>>() {}.type)
        }
    }

    @TypeConverter
    fun translatedLabelLocalToString(labels: List<TranslatedLabelLocal>?): String? {
        return labels?.let {
            gson.toJson(it, object : TypeToken<List<TranslatedLabelLocal>>() {}.type)
        }
    }
}
