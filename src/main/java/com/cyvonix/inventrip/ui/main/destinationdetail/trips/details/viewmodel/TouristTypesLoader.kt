package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel

import com.cyvonix.inventrip.data.model.Domain
import kotlinx.coroutines.flow.update

// Loader encargado de cargar y ordenar los tipos de turista disponibles
// en el sistema y actualizar el estado general del ViewModel con la información.
internal class TouristTypesLoader(
    private val model: TripDetailsViewModel,
) {

     // Arranca el flujo de carga de tipos de turista desde el repositorio.
    suspend fun load() {
        runCatching {
            model.destinationsFilterRepository.getTouristTypes(null)
        }.getOrNull()?.collect { domain ->
            when (domain) {
                is Domain.Success -> {
                    // Types with no name in the selected language get the key "", so they sort
                    // first; sortedBy is stable, so ties keep repository order.
                    val sorted = domain.data.sortedBy {
                        val index = model.mutableState.value.selectedLanguage
                        it.name.firstOrNull { name -> name.language == index }?.value ?: ""
                    }

                    // Each Success emission replaces the whole list, while an Error emission or a
                    // failed call leaves the previous list.
                    model.mutableState.update { it.copy(touristTypes = sorted) }
                }

                is Domain.Error -> Unit
            }
        }
    }

}
