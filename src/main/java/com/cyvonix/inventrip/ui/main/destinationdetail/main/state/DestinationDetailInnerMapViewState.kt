/*
 * Holds one snapshot of everything the destination detail map screen shows: the destination and
 * its weather, map position, zoom and layer, points of interest and their filter selections,
 * dialog flags, and the current route. Every property has a default, so a no-argument constructor
 * gives a complete initial state. Updates are made by building a changed copy rather than by
 * editing fields in place.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.cyvonix.inventrip.data.local.entity.DestinationEntity
import com.cyvonix.inventrip.data.model.DestinationWithTouristTypes
import com.cyvonix.inventrip.data.model.Icon
import com.cyvonix.inventrip.data.model.RouteInfo
import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.data.remote.dtos.WeatherInfoDto

/**
 * The generated copy() is shallow, so every copy shares the same showMapPickerDialog MutableState
 * instance. Changing that flag's value reaches all copies without creating a new state object,
 * unlike the plain Boolean flags such as showWeatherDialog. The list defaults are built as
 * ArrayList but exposed as read-only List, so changing a selection means copying with a new list.
 */
data class DestinationDetailInnerMapViewState(
    val destination:  DestinationWithTouristTypes? = null,
    val weatherInfoDto: List<WeatherInfoDto>? = null,
    val selectedUnits: String = "metric",
    val latitude: Double? = null,
    val longitude: Double? = null,
    val slider: List<String>? = null,
    val showWeatherDialog: Boolean = false,
    val showFeedbackDialog: Boolean =false,
    val doNotLoadMedia: Boolean =false,
    val isButtonEnabled: Boolean =true,
    val currentCoordinates: CoordinateBounds? = null,
    val pois: List<Feature> = emptyList(),
    val poiType:List<Icon> = emptyList(),
    val zoomLevel: Int =4,
    val logo:String? =null,
    val description: List<DestinationEntity.DescriptionLocal>? = null,
    val categories: ArrayList<Triple<String, Int, List<Int>>>? = null,
    val destinationUrl: String? = null,
    val nameImplan: String? = null,
    val clapCount: Int? = null,
    val showOriginalText: Boolean =false,
    val message: String? = "",
    val isLoading: Boolean =false,
    val selectedLanguage: String = "en",
    val units: String ="metric",
    val showCompassDialog: Boolean = false,
    val showMapPickerDialog:  MutableState<Boolean> = mutableStateOf(false),
    val showPreview: Boolean=false,
    val poiId: String="",
    val searchValue: String="",
    val selectedMapLayer:String="map",
    val poisCount: Int=0,
    val touristTypes: List<TouristType> = emptyList(),
    val basicServices: List<Icon> = emptyList(),
    val selectedTouristTypes: List<TouristType> = ArrayList(),
    val selectedTypes:  List<Icon> = ArrayList(),// Lista para almacenar los tipos seleccionados
    val selectedBasicServices: List<Icon> = ArrayList(), // Lista para almacenar servicios básicos seleccionados
    val distanceValues: Float =0.0f,
    val distanceEnabled: Boolean =false,
    val poiName: String="",
    val poiCoordinates: Point? = null,
    val routeInfo:RouteInfo?= null,
    val errorMessage: String? = null,
    val showRouteError: Boolean = false,
    val transportMode: String="WALKING",
    )
