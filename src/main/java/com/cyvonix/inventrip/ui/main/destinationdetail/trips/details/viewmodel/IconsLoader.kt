package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel

import com.cyvonix.inventrip.data.model.Domain
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Loader encargado de descargar la lista de íconos o POIs (Puntos de Interés)
 * disponibles desde el repositorio.
 *
 * @param model Instancia del ViewModel que gestiona el estado principal de la pantalla.
 */
internal class IconsLoader(
    private val model: TripDetailsViewModel
) {

    /**
     * Carga los íconos o POIs desde el repositorio.
     * En caso de éxito los guarda en el estado; en caso de error deja la lista de íconos vacía.
     */
    suspend fun load() {

        // A Success is logged and stored in the state; an Error writes icons, resetting them to
        // empty. A failed call leaves icons unchanged.
        runCatching {
            model.poisRepository.getPois()
        }.getOrNull()?.collect { result ->
            when (result) {
                is Domain.Success -> {
                    Timber.e("icons  ${result.data}")
                    model.mutableState.update { it.copy(icons = result.data) }
                }
                is Domain.Error -> model.mutableState.update { it.copy(icons = emptyList()) }
            }
        }
    }
}
