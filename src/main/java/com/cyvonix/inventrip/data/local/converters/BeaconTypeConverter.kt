/*
 * Serialises a list of DeviceLocal into one Room text column as Gson JSON and back; null passes
 * through unchanged in both directions.
 */
package com.cyvonix.inventrip.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvonix.inventrip.data.local.entity.BeaconEntity

@ProvidedTypeConverter
class BeaconTypeConverter(private val gson: Gson) {

    @TypeConverter
    fun deviceEntityToString(list: List<BeaconEntity.DeviceLocal>?): String? {
        return list?.let {
            val type = object : TypeToken<List<BeaconEntity.DeviceLocal>>(){}.type
            gson.toJson(it, type)
        }
    }

    @TypeConverter
    fun stringTypeToDeviceEntity(json: String?): List<BeaconEntity.DeviceLocal>? {
        return json?.let {
            // The anonymous TypeToken subclass carries List<DeviceLocal>, so parsed elements are
            // DeviceLocal objects rather than generic maps.
            val type = object : TypeToken<List<BeaconEntity.DeviceLocal>>(){}.type
            gson.fromJson(it, type)
        }
    }

}
