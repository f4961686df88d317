/*
 * Holds one immutable snapshot of the destination detail screen: destination data, weather, map
 * position and points of interest, image slider, audio guides, and which dialogs are open. As a
 * data class it is changed through copy(), which yields a new snapshot. showMapPickerDialog is the
 * one field holding a Compose MutableState. Its value can change in place without a new snapshot,
 * and copy() passes the same MutableState object on unless a new one is given.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.mapbox.maps.CoordinateBounds
import com.cyvonix.inventrip.data.local.entity.DestinationEntity
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.data.model.AudioType
import com.cyvonix.inventrip.data.model.DestinationWithTouristTypes
import com.cyvonix.inventrip.data.model.Icon
import com.cyvonix.inventrip.data.model.MapPoi
import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.data.remote.dtos.WeatherInfoDto

/**
 * Every field has a default, so an empty constructor gives the starting screen. That start has
 * zoom level 4, "en" for both text and audio language, "metric" units and the "map" layer. pois
 * starts as an empty list even though the type allows null, and message starts as "" rather than
 * null.
 */
data class DestinationDetailViewState(
    val destination: DestinationWithTouristTypes? = null,
    val weatherInfoDto: List<WeatherInfoDto>? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val slider : List<String>? = null,
    val sliderPosition : Int = 0,
    val showWeatherDialog: Boolean = false,
    val showFeedbackDialog: Boolean = false,
    val showSliderFullScreenDialog: Boolean = false,
    val doNotLoadMedia: Boolean = false,
    val isButtonEnabled: Boolean = true,
    val currentCoordinates: CoordinateBounds? = null,
    val pois: List<MapPoi>? = emptyList(),
    val poiType: List<Icon> = emptyList(),
    val zoomLevel: Int = 4,
    val logo: String? = null,
    val description: List<DestinationEntity.DescriptionLocal>? = null,
    val touristTypes: List<TouristType>? = null,
    val categories: ArrayList<Triple<Int, String, List<Int>>>? = null,
    val destinationUrl: String? = null,
    val nameImplan: String? = null,
    val clapCount: Int? = null,
    val showOriginalText: Boolean = false,
    val message: String? = "",
    val isLoading: Boolean = false,
    val selectedLanguage: String = "en",
    val audioLanguage: String = "en",
    val isLoadingWeatherInformation: Boolean = false,
    val isAudioGuideDialogOpen: Boolean = false,
    val units: String = "metric",
    val showCompassDialog: Boolean = false,
    val showMapPickerDialog: MutableState<Boolean> = mutableStateOf(false),
    val showPreview: Boolean = false,
    val poiId: String = "",
    val selectedMapLayer: String = "map",
    val audioGuides: List<Audio>? = null,
    val audioTypes: List<AudioType>? = null,
    val isLoadingAudios: Boolean = false,
    val audioGuideError: String? = null,
    val selectedAudio: Audio? = null,
    val showAudioPlayerDialog: Boolean = false
)
