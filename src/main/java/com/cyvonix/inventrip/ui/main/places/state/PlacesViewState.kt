/*
 * Groups a places map screen's data into one immutable value: destination, user settings, loaded
 * POI features, the previewed POI, dialog flags, filter options and selections, and route results.
 * With all defaults, an instance starts loading with no filters selected.
 */
package com.cyvonix.inventrip.ui.main.places.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.cyvonix.inventrip.data.model.DestinationWithTouristTypes
import com.cyvonix.inventrip.data.model.Icon
import com.cyvonix.inventrip.data.model.RouteInfo
import com.cyvonix.inventrip.data.model.TouristType

/**
 * copy() is shallow, so every copy shares the same showMapPickerDialog MutableState object;
 * writing its value is seen through all copies without a new instance.
 */
data class PlacesViewState(
    val destination: DestinationWithTouristTypes? = null,
    val selectedLanguage: String = "en",
    val selectedUnits: String = "metric",
    val selectedMapLayer: String = "map",
    val isLoading: Boolean = true,
    val pois: List<Feature> = emptyList(),
    val showPreview: Boolean = false,
    val poiId: String = "",
    val poiName: String = "",
    val poiCoordinates: Point? = null,

    // compass
    val showCompassDialog: Boolean = false,
    val showMapPickerDialog: MutableState<Boolean> = mutableStateOf(false),
    val compassAngle: Int = 0,
    val poisCount : Int = 0,
    val poiType: List<Icon> = emptyList(),
    val touristTypes: List<TouristType> = emptyList(),
    val basicServices: List<Icon> = emptyList(),

    // Filtros seleccionados
    val selectedTouristTypes: List<TouristType> = ArrayList(),
    val selectedTypes: List<Icon> = ArrayList(),
    val selectedBasicServices: List<Icon> = ArrayList(),
    val searchValue: String = "",
    val distanceValues: Float = 0f,
    val distanceEnabled: Boolean = false,

    // Ruta a POI
    val routeInfo: RouteInfo? = null,
    val errorMessage: String? = null,
    val showRouteError: Boolean = false,
    val transportMode:String = "WALKING"
)
