/*
 * Maps one POI DTO to an entity and saves it through the POI DAO.
 */
package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.remote.dtos.PoiDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PoisRepositoryImpl.insertPoi(data: PoiDto) {
    // Runs on the IO dispatcher.
    withContext(Dispatchers.IO) {
        val poiEntity = poiDtoToPoiEntityMapper.toPoisEntity(data)
        poiDao.insertPoi(poiEntity)
    }
}
