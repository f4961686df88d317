package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.Poi
import com.cyvonix.inventrip.utils.hasNetworkConnection
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * Metodo que obtiene la información de un POI dado su ID.
 * Si no hay conexión a Internet, se obtiene el POI desde la base de datos local; si no se encuentra,
 * se emite Domain.Error con el mensaje "Poi not found".
 * Si hay conexión a Internet, se realiza una solicitud al servicio de POIs y se obtiene correlativamente la información del POI,
 * luego se inserta en la base de datos local y se convierte en un objeto de dominio y se emite Domain.Success.
 * Si el servicio no devuelve ningún POI, se emite Domain.Error con el mensaje "Poi not found".
 */
fun PoisRepositoryImpl.getPoi(poiId: String?, destination: String?): Flow<Domain<Poi>> = flow {

    // The local key prefixes the ID, for example "123" becomes "poi/123". It is read before the
    // connection check, even though only the offline branch uses it.
    val poisLocal = poiDao.getPoi("poi/${poiId}")

    if (!context.hasNetworkConnection()) {
        if (poisLocal != null) {
            emit(Domain.Success(poiEntityToPoiDomainMapper.toPoiDomain(poisLocal)))
            return@flow
        } else {
            return@flow emit(Domain.Error("Poi not found"))
        }
    }

    // El servicio recibe solo los dígitos del ID del POI
    val poi = poiService.getPois(
        destination,
        poiId?.filter { it.isDigit() },
    )
    if (poi is ApiResponse.Success) {
        // Only the first POI in the response is used, and the rest are ignored.
        val poiResponse = poi.data.firstOrNull()

        if (poiResponse == null) {
            emit(Domain.Error("Poi not found"))
        } else {
            // The POI is stored locally before the result is emitted.
            insertPoi(poiResponse)
            val poisEntity = poiDtoToPoiEntityMapper.toPoisEntity(poiResponse)
            val poiDomain = poiEntityToPoiDomainMapper.toPoiDomain(poisEntity)
            emit(Domain.Success(poiDomain))
        }
    }

    // On failure an error is emitted, and the local copy read above is not used as a fallback.
    if (poi is ApiResponse.Failure) {
        Timber.e(poi.message())
        emit(Domain.Error(poi.message()))
    }
}
