package com.cyvonix.inventrip.ui.main.places.viewmodel

import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Feature
import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.Icon
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun PlacesViewModel.loadIconsAndUpdateState(
    pois: List<Feature>,
    isFilterOperation: Boolean
) {
    viewModelScope.launch {
        // Each Domain.Success emission replaces both icon lists and re-emits the POIs; any other
        // result is ignored.
        runCatching { poisRepository.getIcons(emptyList()) }.onSuccess { iconsResult ->

            iconsResult.collect { result ->

                if (result is Domain.Success<List<Icon>>) {
                    // The state is updated before emitFilteredPois runs, so it sees the new icons.
                    // Displayed icons keep only those with isBasicService true. They sort by their
                    // name in the selected language, else their first name. allIcons uses only the
                    // selected language, so icons without a name in it share the empty key.
                    mutablePlacesState.update { state ->
                        // Get all icons for search purposes
                        val allIcons = result.data

                        // Only relevant icons for map display (those with isBasicService == true)
                        // Esta es la lista filtrada que se utiliza para mostrar en el mapa
                        val icons = result.data
                            .filter { it.extras?.isBasicService == true }
                            .sortedBy { icon ->
                                // Usar el idioma seleccionado actualmente o caer de nuevo al primer idioma disponible
                                icon.name
                                    .find { it.language == state.selectedLanguage }
                                    ?.value ?: icon.name.firstOrNull()?.value ?: ""
                            }

                        // Ordenar todos los iconos por nombre en el idioma seleccionado
                        val sortedIcons = allIcons.sortedBy { icon ->
                            icon.name.find { it.language == mutablePlacesState.value.selectedLanguage }?.value ?: ""
                        }

                        // Update state with icons
                        val updatedState = state.copy(
                            poiType = sortedIcons,
                            basicServices = icons
                        )

                        updatedState
                    }

                    // Emit filtered POIs
                    emitFilteredPois(pois, isFilterOperation)
                }
            }
        }
    }
}
