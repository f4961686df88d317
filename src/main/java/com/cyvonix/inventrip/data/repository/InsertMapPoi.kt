/*
 * Maps map POI DTOs to entities and saves them with one DAO call.
 */
package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.remote.dtos.MapPoiDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PoisRepositoryImpl.insertMapPoi(data: List<MapPoiDto>) {
    // Mapping and saving both run on the IO dispatcher.
    withContext(Dispatchers.IO) {
        val mapPoisEntity = mapPoisDtoToMapPoisEntityMapper.mapList(data)
        mapPoiDao.insertMapPois(mapPoisEntity)
    }
}
