/*
 * Holds one destination as an immutable value, combining localized name and description lists from
 * the local destination entity with flags, coordinates and optional id lists.
 */
package com.cyvonix.inventrip.data.model

import com.cyvonix.inventrip.data.local.entity.DestinationEntity.BoundaryLocal
import com.cyvonix.inventrip.data.local.entity.DestinationEntity.DescriptionLocal
import com.cyvonix.inventrip.data.local.entity.DestinationEntity.ImageUrlLocal
import com.cyvonix.inventrip.data.local.entity.DestinationEntity.NameLocal
import com.cyvonix.inventrip.data.local.entity.DestinationEntity.TouristTypeLocal

/**
 * Defaults differ by field: touristNetworks, touristTypes, logo and boundary default to null, but
 * trips, routes and audios default to empty lists, so list readers must handle both null and
 * empty; zoomLevel and zIndex default to 0.
 */
data class DestinationsCards(
    val id: Int,
    val destinationImage: String,
    val destinationName: List<NameLocal>,
    val description: List<DescriptionLocal>,
    val destinationCountry: String,
    val isPremium: Boolean,
    val valueTextSearch: String,
    val imagesBaseUrl: ImageUrlLocal = ImageUrlLocal(),
    val logo: String? = null,
    val hasEvents: Boolean,
    val hasMedal: Boolean,
    val hasRoutes: Boolean,
    val hasTrips: Boolean,
    val hasWeather: Boolean,
    val url: String,
    val latitude: Double,
    val longitude: Double,
    val nameImplan: String,
    val touristNetworks: List<String>? = null,
    val touristTypes: List<TouristTypeLocal>? = null,
    val trips: List<Int>? = emptyList(),
    val routes: List<Int>? = emptyList(),
    val zoomLevel: Int = 0,
    val zIndex: Int = 0,
    val boundary: BoundaryLocal? = null,
    val audios: List<Int>? = emptyList()
)
