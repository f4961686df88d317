package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.MapPoi
import com.cyvonix.inventrip.utils.hasNetworkConnection
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Obtiene los puntos de interés (POIs) dado una lista de IDs.
 * Primero, intenta obtener los POIs de la base de datos local. Si todos los POIs se encuentran,
 * los convierte en objetos de dominio y retorna Domain.Success.
 * Si no se encuentran todos los POIs en la base de datos local y hay conexión a Internet,
 * se realiza una solicitud al servicio de POIs.
 * Luego, se insertan los nuevos POIs en la base de datos local y se retornan como Domain.Success.
 * Si no se encuentra la información de los POIs, se retorna Domain.Error con el mensaje "Poi not found".
 */
suspend fun PoisRepositoryImpl.getMapPoiById(
    poiIds: List<@JvmSuppressWildcards Int?>,
): Domain<List<MapPoi>> = withContext(Dispatchers.IO) {
    // Obtiene los POIs desde la base de datos local
    val poisLocal = mapPoiDao.getMapPoisByIds(poiIds.filterNotNull())
    // The local copy is used only when the DAO returns as many rows as distinct non-null IDs were
    // requested; one missing row sends the whole list to the service.
    if (poisLocal.size == poiIds.filterNotNull().distinct().size) {
        // Convierte los POIs encontrados a objetos de dominio y los retorna como Domain.Success
        val poisDomain = mapPoisEntityToMapPoisDomainMapper.mapList(poisLocal)
        Domain.Success(poisDomain)
    } else {
        // Offline, a partial local result is not returned; the caller gets an error instead.
        if (context.hasNetworkConnection()) {
            // Si hay conexión a Internet, se solicitan los POIs al servicio
            when (val response =
                poiService.getMapPois(poiID = poiIds.filterNotNull())) {
                is ApiResponse.Success -> {
                    // Inserta los nuevos POIs en la base de datos local
                    insertMapPoi(response.data)
                    // Convierte los POIs obtenidos a entidades de nuestra aplicación
                    val poisEntity = mapPoisDtoToMapPoisEntityMapper.mapList(response.data)
                    // Retorna los nuevos POIs como objetos de dominio
                    val poisDomain = mapPoisEntityToMapPoisDomainMapper.mapList(poisEntity)
                    // The result is built only from the service response, not merged with rows
                    // already found locally.
                    Domain.Success(poisDomain)
                }
                else -> Domain.Error("Poi not found")
            }
        } else {
            Domain.Error("Poi not found")
        }
    }
}
