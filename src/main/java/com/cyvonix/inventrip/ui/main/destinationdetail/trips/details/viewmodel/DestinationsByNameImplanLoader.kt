package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel

import kotlinx.coroutines.flow.update

/**
 * Loader encargado de obtener los destinos a partir de nombres o IDs
 * y poblar el estado general del ViewModel con ellos.
 *
 * Se encarga de:
 * 1. Activar el estado de carga.
 * 2. Consultar al repositorio usando los nombres/IDs de destino.
 * 3. Usar [DestinationByNameImplanCollector] para procesar el resultado.
 * 4. Limpiar el estado de carga en caso de error.
 *
 * @param model ViewModel principal responsable del estado y lógica.
 * @param nameImplan Lista de identificadores de destinos (por implan).
 */
internal class DestinationsByNameImplanLoader(
    private val model: TripDetailsViewModel,
    private val nameImplan: List<String>
) {

    /**
     * Ejecuta la carga de destinos por nombre o ID desde el repositorio.
     */
    suspend fun load() {
        // Activa el estado de carga
        model.mutableState.update { it.copy(isLoading = true) }

        // Only obtaining the flow is guarded: if the call fails, getOrNull yields null and nothing
        // is collected. An exception thrown while collecting is not caught here; once the flow
        // completes, isLoading is cleared.
        runCatching {
            model.destinationDetailRepository.getDestinationsByIds(nameImplan)
        }.onFailure { throwable ->
            // Limpia el estado en caso de error
            model.mutableState.update { it.copy(isLoading = false) }
            throwable.printStackTrace()
        }.getOrNull()?.collect(
            DestinationByNameImplanCollector(model)
        )
        model.mutableState.update { it.copy(isLoading = false) }
    }
}
