/*
 * Maps stored POI entities to MapPoi domain objects in input order. digitId is recomputed from
 * extras.id, and the images and extras are passed through unchanged.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.MapPoisEntity
import com.cyvonix.inventrip.data.model.MapPoi
import javax.inject.Inject

class MapPoisEntityToMapPoisDomainMapper @Inject constructor() :
    DataMapper<MapPoisEntity, MapPoi> {
    override fun map(from: MapPoisEntity) = toDomains(listOf(from)).first()
    override fun mapList(from: List<MapPoisEntity>) = toDomains(from)

    fun toDomains(value: List<MapPoisEntity>): List<MapPoi> {
        return value.map {
            MapPoi(
                // Numeric index built from the digits of the extras id
                digitId = it.extras.id.filter {
                    // Uses the same rule as the DTO mapper: "a1b2" gives 12, and no digits gives
                    // 0.
                    it.isDigit()
                }.toIntOrNull() ?: 0,
                nameImplan = it.nameImplan,
                name = it.name,
                latitude = it.latitude,
                longitude = it.longitude,
                images = it.images,
                types = it.types,
                extras = it.extras,
            )
        }
    }
}
