/*
 * Models one event with a required identifier and coordinates, plus optional translated texts,
 * media, contact lists, address, dates and an Extras block.
 */
package com.cyvonix.inventrip.data.model

import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal

/**
 * Equality and hashing use every constructor property, including the var fields, so changing one
 * breaks lookups while the event is a hash key.
 */
data class Event(
    val identifier: String,
    val name: List<TranslatedLabelLocal> = emptyList(),
    val description: List<TranslatedLabelLocal> = emptyList(),
    val latitude: Double,
    val longitude: Double,
    val images: List<String>? = emptyList(),
    val types: List<String>? = emptyList(),
    val touristTypes: List<String> = emptyList(),
    val extras: Extras? = Extras(),
    var url: List<String>? = emptyList(),
    val email: List<String>? = emptyList(),
    val telephone: List<String>? = emptyList(),
    var addressRegion: String = "",
    var addressCountry: String = "",
    var addressLocality: String = "",
    var addressProvince: String = "",
    var streetAddress: String = "",
    var postalCode: String? = "",
    var startDate: String = "",
    var endDate: String = "",
    val audios: List<Int> = emptyList()
) {
    /**
     * Missing values default to zero or empty strings.
     */
    data class Extras(
        val idInterestLevel: Int = 0,
        val zoomLevel: Int = 0,
        val zoomLevelMax: Int = 0,
        val touristDestination: String = "",
        val bookingUrl: String = ""
    )
}
