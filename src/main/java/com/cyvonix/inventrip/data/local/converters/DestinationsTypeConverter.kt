/*
 * Gives Room one text-column form for each list or nested object a destination row holds: integer
 * and string lists, boundary, image URL, names, descriptions and tourist types. Every pair encodes
 * with Gson JSON and decodes with a TypeToken of the exact type, and each direction maps null to
 * null without calling Gson. Room picks a method by matching its parameter and return types, so no
 * two methods here may share the same pair of types. The instance is provided, so it must be
 * handed to the database builder.
 */
package com.cyvonix.inventrip.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvonix.inventrip.data.local.entity.DestinationEntity.BoundaryLocal
import com.cyvonix.inventrip.data.local.entity.DestinationEntity.DescriptionLocal
import com.cyvonix.inventrip.data.local.entity.DestinationEntity.ImageUrlLocal
import com.cyvonix.inventrip.data.local.entity.DestinationEntity.NameLocal
import com.cyvonix.inventrip.data.local.entity.DestinationEntity.TouristTypeLocal

@ProvidedTypeConverter
class DestinationsTypeConverter(private val gson: Gson) {
    /**
     * Example: listOf(3, 7) becomes the text [3,7]; an empty list becomes [].
     */
    @TypeConverter
    fun intListToString(value: List<Int>?): String? {
        return value?.let {
            val type = object : TypeToken<List<Int>>(){}.type
            gson.toJson(it, type)
        }
    }

    /**
     * Reading [3,7] back gives a list of Int because the token names Int; without it Gson would
     * read JSON numbers as Double.
     */
    @TypeConverter
    fun stringToIntList(json: String?): List<Int>? {
        return json?.let {
            val type = object : TypeToken<List<Int>>(){}.type
            gson.fromJson(it, type)
        }
    }

    /**
     * Strings are JSON-escaped, so listOf("a,b") survives as ["a,b"] instead of splitting on the
     * comma.
     */
    @TypeConverter
    fun stringListToString(value: List<String>?): String? {
        return value?.let {
            val type = object : TypeToken<List<String>>(){}.type
            gson.toJson(it, type)
        }
    }

    @TypeConverter
    fun stringToStringList(json: String?): List<String>? {
        return json?.let {
            val type = object : TypeToken<List<String>>(){}.type
            gson.fromJson(it, type)
        }
    }

    @TypeConverter
    fun boundaryEntityToString(boundary: BoundaryLocal?): String? {
        return boundary?.let {
            val type = object : TypeToken<BoundaryLocal>(){}.type
            gson.toJson(it, type)
        }
    }

    @TypeConverter
    fun stringToBoundaryEntity(json: String?): BoundaryLocal? {
        return json?.let {
            val type = object : TypeToken<BoundaryLocal>(){}.type
            gson.fromJson(it, type)
        }
    }

    @TypeConverter
    fun nameEntityToString(value: List<NameLocal>?): String? {
        return value?.let {
            val type = object : TypeToken<List<NameLocal>>(){}.type
            gson.toJson(it, type)
        }
    }

    @TypeConverter
    fun stringToNameEntity(json: String?): List<NameLocal>? {
        return json?.let {
            val type = object : TypeToken<List<NameLocal>>(){}.type
            gson.fromJson(it, type)
        }
    }

    /**
     * A single ImageUrlLocal object, not a list, unlike names and descriptions.
     */
    @TypeConverter
    fun imageUrlEntityToString(imageUrl: ImageUrlLocal?): String? {
        return imageUrl?.let {
            val type = object : TypeToken<ImageUrlLocal>(){}.type
            gson.toJson(it, type)
        }
    }

    @TypeConverter
    fun stringToImageUrlEntity(json: String?): ImageUrlLocal? {
        return json?.let {
            val type = object : TypeToken<ImageUrlLocal>(){}.type
            gson.fromJson(it, type)
        }
    }

    @TypeConverter
    fun descriptionEntityToString(value: List<DescriptionLocal>?): String? {
        return value?.let {
            val type = object : TypeToken<List<DescriptionLocal>>(){}.type
            gson.toJson(it, type)
        }
    }

    @TypeConverter
    fun stringToDescriptionEntity(json: String?): List<DescriptionLocal>? {
        return json?.let {
            val type = object : TypeToken<List<DescriptionLocal>>(){}.type
            gson.fromJson(it, type)
        }
    }

    /**
     * Same Kotlin name as in DestinationTouristTypeTypeConverter, but this one takes a list; Room
     * distinguishes them by type, not by name.
     */
    @TypeConverter
    fun touristTypeEntityToString(value: List<TouristTypeLocal>?): String? {
        return value?.let {
            val type = object : TypeToken<List<TouristTypeLocal>>(){}.type
            gson.toJson(it, type)
        }
    }

    @TypeConverter
    fun stringToTouristTypeEntity(json: String?): List<TouristTypeLocal>? {
        return json?.let {
            val type = object : TypeToken<List<TouristTypeLocal>>(){}.type
            gson.fromJson(it, type)
        }
    }

}
