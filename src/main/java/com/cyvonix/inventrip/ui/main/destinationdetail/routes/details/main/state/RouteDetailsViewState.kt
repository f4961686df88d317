/*
 * Gathers the route details screen's data into one immutable data class: the route and its
 * destination, translated labels, map paths, KML and POI features, filter choices, audio guide
 * data, and flags for dialogs and loading. Every field has a default, so a no-argument instance is
 * a valid starting state, and updates are made by building a new instance with copy.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state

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
import com.cyvonix.inventrip.data.model.Paths
import com.cyvonix.inventrip.data.model.Routes
import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.ui.main.destinations.filter.tourist.state.TouristFilterType
import com.cyvonix.inventrip.ui.splash.state.ThemeTypes

/**
 * The defaults set the starting state: isLoading is true, zoom is 4, language "en", units "metric"
 * and map layer "map". Because copy is shallow, showMapPickerDialog's MutableState object is
 * shared by every copy made from one instance, so changing its value shows in all of them without
 * a new copy. A fresh state object is built only when the default is used. Several lists are
 * nullable with null defaults, while audioIds and touristTypesFiltered are nullable but start
 * empty, so null and empty are separate cases.
 */
data class RouteDetailsViewState(
    val destination: DestinationWithTouristTypes? = null,
    val name: List<TranslatedLabelLocal> = emptyList(),
    val description: List<TranslatedLabelLocal>? = null,
    val image: List<String>? = null,
    val type: List<String>? = null,
    val touristTypes: List<TouristType> = emptyList(),
    val paths: Paths? = null,
    val kml: String? = null,
    val destinationsFilterTouristType: DestinationsFilterTouristType = DestinationsFilterTouristType.TOURISM,
    val pointsOfInterst: List<Itinerary>? = null,
    val route: Routes? = null,
    val selectedLanguage: String = "en",
    val units: String = "metric",
    val latitude: Double? = null,
    val longitude: Double? = null,
    val routes: List<Routes> = emptyList(),
    val filteredData: List<Routes>? = null,
    val routesIds: List<Int> = emptyList(),
    val showCompassDialog: Boolean = false,
    val filtersSearchQuery: String = "",
    val touristTypesFiltered: List<TouristType>? = emptyList(),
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
    val searchQuery: String = "",
    val poiId: String = "",
    val currentCoordinates: CoordinateBounds? = null,
    val zoomLevel: Int = 4,
    val poiType: List<Icon> = emptyList(),
    val basicServices: List<Icon> = emptyList(),
    val isLoading: Boolean = true,
    val audioGuides: List<Audio>? = null,
    val audioTypes: List<AudioType>? = null,
    val isLoadingAudios: Boolean = false,
    val audioGuideError: String? = null,
    val selectedAudio: Audio? = null,
    val showAudioPlayerDialog: Boolean = false,
    val audioIds: List<Int>? = emptyList(),
    val isIssueTranslationSent: Boolean = false
)
