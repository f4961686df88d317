/*
 * Maps each POI DTO to an entity, keeping list order, then saves them all in one DAO call on the
 * IO dispatcher.
 */
package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.remote.dtos.PoiDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PoisRepositoryImpl.insertPois(data: List<PoiDto>) {
    withContext(Dispatchers.IO) {
        val poisEntity = data.map { poi -> poiDtoToPoiEntityMapper.toPoisEntity(poi) }
        poiDao.insertPois(poisEntity)
    }
}
