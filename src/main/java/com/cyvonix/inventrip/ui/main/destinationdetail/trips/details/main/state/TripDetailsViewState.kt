/*
 * Holds, as one immutable value, what the trip detail screen shows: trip and destination data, map
 * layer and point filters, search and zoom settings, dialog flags and audio guide state. Every
 * field has a default, so a bare instance starts loading, in English, at zoom level 4, with no
 * selections. Since the fields are vals, a changed screen needs a new instance, such as one made
 * with copy.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.mapbox.geojson.Feature
import com.mapbox.maps.CoordinateBounds
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.data.model.AudioType
import com.cyvonix.inventrip.data.model.DestinationWithTouristTypes
import com.cyvonix.inventrip.data.model.DestinationsFilterTouristType
import com.cyvonix.inventrip.data.model.Icon
import com.cyvonix.inventrip.data.model.Itinerary
import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.data.model.Trips
import com.cyvonix.inventrip.ui.main.destinations.filter.tourist.state.TouristFilterType
import com.cyvonix.inventrip.ui.splash.state.ThemeTypes

/**
 * The data class copy is shallow, so every copy shares one showMapPickerDialog MutableState
 * object, and setting its value is seen through all of them without making a new state. Some lists
 * default to null and others to empty, and audioIds is nullable but starts empty, so readers must
 * handle both null and empty. The selected filter lists start as ArrayList instances, but they are
 * exposed only as read-only List.
 */
data class TripDetailsViewState(
    val trip: List<Trips> = listOf(),
    val destination: DestinationWithTouristTypes? = null,
    val name: List<TranslatedLabelLocal> = listOf(),
    val image: List<String>? = null,
    val type: List<String>? = null,
    val destinationsFilterTouristType: DestinationsFilterTouristType = DestinationsFilterTouristType.TOURISM,
    val description: List<TranslatedLabelLocal>? = null,
    val pointsOfInterst: List<Itinerary>? = null,
    val selectedLanguage: String = "en",
    val latitude: Double? = null,
    val longitude: Double? = null,
    val filteredData: List<Trips>? = null,
    val tripsIds: List<Int> = emptyList(),
    val nameImplans: List<String> = emptyList(),
    val touristTypesFiltered: List<TouristType>? = emptyList(),
    val showCompassDialog: Boolean = false,
    //Map Layer
    val activeFilters: List<TouristFilterType> = emptyList(),
    val showMapPickerDialog: MutableState<Boolean> = mutableStateOf(false),
    val selectedMapLayer: String = "map",

    val currentTheme: String = ThemeTypes.SYSTEM_DEFAULT.toString(),
    val showShareInfoDialog: Boolean = false,
    val showFeedbackDialog: Boolean = false,

    val isButtonEnabled: Boolean = true,
    val showOriginalText: Boolean = false,
    val showPreview: Boolean = false,

    val pois: List<Feature> = emptyList(),

    //Pois Options
    val isLoading: Boolean = true,
    val poiId: String = "",
    val searchQuery: String = "",
    val filtersSearchQuery: String = "",
    val currentCoordinates: CoordinateBounds? = null,
    val zoomLevel: Int = 4,
    val poiType: List<Icon> = emptyList(),
    val poisCount: Int = 0,
    val touristTypes: List<TouristType> = emptyList(),
    val basicServices: List<Icon> = emptyList(),
    val selectedTouristTypes: List<TouristType> = ArrayList(),
    val selectedTypes: List<Icon> = ArrayList(),
    val selectedBasicServices: List<Icon> = ArrayList(),
    val distanceValues: Float = 0f,
    val distanceEnabled: Boolean = false,

    val showFilterDialog: Boolean = false,

    //Audio
    val audioGuides: List<Audio>? = null,
    val audioTypes: List<AudioType>? = null,
    val isLoadingAudios: Boolean = false,
    val audioGuideError: String? = null,
    val selectedAudio: Audio? = null,
    val showAudioPlayerDialog: Boolean = false,
    val audioIds: List<Int>? = listOf()
)
