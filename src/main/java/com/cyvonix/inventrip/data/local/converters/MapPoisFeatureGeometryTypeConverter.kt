/*
 * Writes a MapPoiFeatureEntity.GeometryLocal as a JSON string for a Room column and reads it back
 * with the injected Gson. Both methods here take and return non-null types, so there is no null
 * passthrough.
 */
package com.cyvonix.inventrip.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvonix.inventrip.data.local.entity.MapPoiFeatureEntity

@ProvidedTypeConverter
class MapPoisFeatureGeometryTypeConverter(private val gson: Gson) {

    @TypeConverter
    fun extrasEntityToString(dataList: MapPoiFeatureEntity.GeometryLocal): String {
        return gson.toJson(
            dataList,
            object : TypeToken<MapPoiFeatureEntity.GeometryLocal>() {}.type
        )
    }

    /**
     * Reads the text written by extrasEntityToString, and the TypeToken tells Gson which class to
     * build.
     */
    @TypeConverter
    fun stringToExtrasEntity(dateString: String): MapPoiFeatureEntity.GeometryLocal {
        return gson.fromJson(
            dateString,
            object : TypeToken<MapPoiFeatureEntity.GeometryLocal>() {}.type
        )
    }
}
