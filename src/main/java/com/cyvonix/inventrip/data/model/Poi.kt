/*
 * Holds one point of interest as a data value: its identifier, localized name and description
 * lists, optional coordinates, and its contact, media, address and date fields. Address and date
 * fields are mutable, default to empty strings and also accept null, so readers must handle both
 * empty and null.
 */
package com.cyvonix.inventrip.data.model

import com.cyvonix.inventrip.data.local.entity.PoisEntity
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal

/**
 * Only identifier, latitude and longitude have no defaults, so every caller must pass them, though
 * the coordinates may be null. Because equality and hash code cover the mutable address fields
 * too, changing one after storing the value in a hash-based collection can break lookups.
 */
@Suppress("PropertyName", "RedundantSuppression")
data class Poi(val identifier:String
               ,val name: List<TranslatedLabelLocal> = listOf()
               ,val description: List<TranslatedLabelLocal> = listOf()
               ,val latitude: Double?
               ,val longitude: Double?
               ,val images : List<String>? = listOf()
               ,val types : List<String>? = listOf()
               ,val touristTypes : List<String> = listOf()
               ,val url : List<String> = listOf()
               ,val extras: PoisEntity.ExtrasLocal? = PoisEntity.ExtrasLocal()
               ,val email : List<String> = listOf()
               ,val telephone : List<String> = listOf()
               ,var addressRegion : String? = ""
               ,var addressCountry : String? = ""
               ,var addressLocality : String? = ""
               ,var addressProvince : String? = ""
               ,var streetAddress : String? = ""
               ,var postalCode : String? = ""
               ,var startDate : String? = ""
               ,var endDate : String? = ""
               ,val bookingUrl : String = ""
               ,val audios : List<Int> = listOf()
    )
