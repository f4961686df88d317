/*
 * Builds POI requests from the filter selections held in mutableStateFlow and writes icon results
 * back into that same state. getPoisCount reads the selections, shows the compass dialog, asks
 * poisRepository for POIs (with or without a radius around the destination) and collects the
 * returned flow with PoisCountCollector. IconsCollector takes icon lists, stores them sorted by
 * localized name, then calls filterPois with the features it was built with.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Feature
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.Icon
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class DestinationInnerMapViewModel : ViewModel() {

    private fun getPoisCount() {
        viewModelScope.launch {
            var iconsFromBasicServices = mutableStateFlow.value.selectedBasicServices.map { it.type }
            // If EmergencyService is selected, every FireStation, Hospital or PoliceStation entry
            // in basicServices is put ahead of the selection, so a selection of [EmergencyService,
            // X] sends [Hospital, EmergencyService, X] when basicServices holds a Hospital.
            if(mutableStateFlow.value.selectedBasicServices.any {it.type == "EmergencyService"}) {
                val emergencyTypes = listOf("FireStation", "Hospital", "PoliceStation")
                val selectedEmergencies =
                    mutableStateFlow.value.basicServices
                        .filter { it.type in emergencyTypes }
                iconsFromBasicServices = (selectedEmergencies + mutableStateFlow.value.selectedBasicServices).map { it.type }
            }
            // The dialog is raised before the request; here only the failure branch lowers it
            // again.
            mutableStateFlow.update {
                it.copy(showCompassDialog = true)
            }
            // Only the fetchPois call sits inside runCatching; an exception thrown while
            // collecting in onSuccess is not handled by onFailure.
            runCatching {
                if (mutableStateFlow.value.distanceEnabled) {
                    // Radius is distanceValues truncated to Int times 1000, so 3.7 gives 3000.
                    // An empty itinerary name is sent as null.
                    poisRepository.fetchPois(
                        typesIds = mutableStateFlow.value.selectedTypes.map { it.type },
                        touristTypesIds = mutableStateFlow.value.selectedTouristTypes.map { it.touristType },
                        servicesTypeIds = iconsFromBasicServices,
                        language = mutableStateFlow.value.selectedLanguage,
                        limit = mutableStateFlow.value.poisCount,
                        itineraryId = getNameImplan().ifEmpty { null },
                        radioCenterLatitude = mutableStateFlow.value.destination?.destination?.latitude,
                        radioCenterLongitude = mutableStateFlow.value.destination?.destination?.longitude,
                        radioInMeters = mutableStateFlow.value.distanceValues.toInt()*1000
                    )
                } else {
                    // Without distance filtering, no center or radius is sent.
                    poisRepository.fetchPois(
                        typesIds = mutableStateFlow.value.selectedTypes.map { it.type },
                        touristTypesIds = mutableStateFlow.value.selectedTouristTypes.map { it.touristType },
                        servicesTypeIds = iconsFromBasicServices,
                        language = mutableStateFlow.value.selectedLanguage,
                        limit = mutableStateFlow.value.poisCount,
                        itineraryId = getNameImplan().ifEmpty { null }
                    )
                }
            }.onFailure {
                mutableStateFlow.update { state ->
                    state.copy(showCompassDialog = false)
                }
                Timber.e("something failed")
            }.onSuccess {flow ->
                flow.collect(PoisCountCollector(this@DestinationInnerMapViewModel))
            }
        }

    }

    /**
     * Holds the features and the filter flag so they reach filterPois once the icon state has been
     * updated.
     */
    inner class IconsCollector(
        val pois: List<Feature>,
        val isFilterOperation: Boolean
    ): FlowCollector<Domain<List<Icon>>> {

        override suspend fun emit(value: Domain<List<Icon>>) {
            // Any value that is not Domain.Success is ignored, and neither the state nor
            // filterPois is touched.
            if(value is Domain.Success) {
                mutableStateFlow.update { viewState ->
                    viewState.copy(
                        //selectedTypes se rellena con la lista completa de iconos
                        selectedTypes = value.data.sortedBy { icon ->
                            val textToUse =
                                icon.name.find { name -> name.language == mutableStateFlow.value.selectedLanguage }?.value
                                    ?: ""
                            // Icons with no name in the selected language sort under the empty
                            // string, so they come first.
                            textToUse
                        },
                        selectedBasicServices = value.data.filter {
                            // An icon whose extras is null counts as not a basic service.
                            it.extras?.isBasicService ?: false
                        }.sortedBy { icon ->
                            val textToUse =
                                icon.name.find { name -> name.language == viewState.selectedLanguage }?.value
                                    ?: icon.name.firstOrNull()?.value
                                    ?: ""
                            // Here a missing language falls back to the first name, so with
                            // language "es" and only an "en" name "Bank", the icon sorts as
                            // "Bank", though in selectedTypes it sorts as "".
                            textToUse
                        }
                    )
                }
                // Called after the update, so filterPois sees the new selections.
                filterPois(pois, isFilterOperation)
            }
        }

    }

}
