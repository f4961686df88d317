package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.model.MapPoi
import com.cyvonix.inventrip.utils.hasNetworkConnection
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * Obtiene los puntos de interés (POIs) dados distintos parámetros.
 * Si no hay conexión a Internet, se obtienen los POIs desde la base de datos local; si no hay ninguno,
 * se emite Domain.Error con el mensaje "Pois not found".
 * Si hay conexión a Internet, se realiza una solicitud al servicio de POIs y se obtiene correlativamente la información de los POIs, luego se convierten en objetos de dominio y se emite Domain.Success.
 * Si la solicitud falla, se registra el error.
 */
fun PoisRepositoryImpl.getMapPois(
    types: List<@JvmSuppressWildcards String>,
    basicServices: List<@JvmSuppressWildcards String>,
    touristTypes: List<@JvmSuppressWildcards String>,
    language: String,
    zoomLevelGreaterThan: Int,
    xMin: Double,
    xMax: Double,
    yMin: Double,
    yMax: Double,
    tripId: Int?,
    limit: Int,
    radius: Int?,
    longitude: Double?,
    latitude: Double?,
): Flow<Domain<List<MapPoi>>> =
    flow {
        // Offline, the filters, bounding box, trip and limit are ignored, and every stored map POI
        // is returned.
        if (!context.hasNetworkConnection()) {
            val poisLocal = mapPoiDao.getMapPois()
            if (poisLocal.isNotEmpty()) {
                val poisDomain =
                    mapPoisEntityToMapPoisDomainMapper.mapList(poisLocal)
                emit(Domain.Success(poisDomain))
                return@flow
            } else {
                // This emits the error and then ends the flow.
                return@flow emit(Domain.Error("Pois not found"))
            }
        }

        // types and basicServices are sent as one deduplicated list under basicServices.
        val poisFeatureCollection = poiService.getMapPois(
            language = language,
            zoom = zoomLevelGreaterThan,
            xMin = xMin,
            xMax = xMax,
            yMin = yMin,
            yMax = yMax,
            tripID = tripId,
            limit = limit,
            touristTypeList = touristTypes.distinct(),
            typePoiList = (types.union(basicServices)).distinct(),
            radius = radius,
            longitude = longitude,
            latitude = latitude,
        )

        // This path never writes to mapPoiDao, so the offline branch above does not see these
        // results.
        if (poisFeatureCollection is ApiResponse.Success) {
            emit(
                Domain.Success(
                    mapPoisEntityToMapPoisDomainMapper.mapList(
                        mapPoisDtoToMapPoisEntityMapper.mapList(poisFeatureCollection.data)
                    )
                )
            )

        }

        // On failure nothing is emitted, so collectors see the flow complete with no value.
        if (poisFeatureCollection is ApiResponse.Failure) {
            Timber.e(poisFeatureCollection.message())
        }
    }
