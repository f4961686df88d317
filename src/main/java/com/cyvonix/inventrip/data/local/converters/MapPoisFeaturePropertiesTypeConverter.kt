/*
 * Stores a MapPoiFeatureEntity.PropertiesLocal in a Room column as a JSON string made by the
 * injected Gson and rebuilds it on read. Both methods use non-null parameter and return types.
 */
package com.cyvonix.inventrip.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvonix.inventrip.data.local.entity.MapPoiFeatureEntity

@ProvidedTypeConverter
class MapPoisFeaturePropertiesTypeConverter(private val gson: Gson) {

    @TypeConverter
    fun extrasEntityToString(dataList: MapPoiFeatureEntity.PropertiesLocal): String {
        return gson.toJson(
            dataList,
            object : TypeToken<MapPoiFeatureEntity.PropertiesLocal>() {}.type
        )
    }

    /**
     * Must receive text in the shape extrasEntityToString produced, because Gson maps the JSON
     * fields onto PropertiesLocal by name.
     */
    @TypeConverter
    fun stringToExtrasEntity(dateString: String): MapPoiFeatureEntity.PropertiesLocal {
        return gson.fromJson(
            dateString,
            object : TypeToken<MapPoiFeatureEntity.PropertiesLocal>() {}.type
        )
    }
}
