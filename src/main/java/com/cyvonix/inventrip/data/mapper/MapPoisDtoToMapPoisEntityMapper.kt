/*
 * Converts remote map POI items into MapPoisEntity records, one per item and in input order. Each
 * image path is turned into a full url on the API host, and the extras are copied into the
 * entity's local type.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.MapPoisEntity
import com.cyvonix.inventrip.data.remote.dtos.MapPoiDto
import javax.inject.Inject

class MapPoisDtoToMapPoisEntityMapper @Inject constructor() :
    DataMapper<MapPoiDto, MapPoisEntity> {
    override fun map(from: MapPoiDto) = toEntities(listOf(from)).first()
    override fun mapList(from: List<MapPoiDto>) = toEntities(from)

    fun toEntities(value: List<MapPoiDto>): List<MapPoisEntity> {
        return value.map {
            // For example, an extras id of "poi-12a3" keeps the digits "123" and gives 123. An id
            // with no digits, or with too many digits to fit an Int, makes toIntOrNull return
            // null, and digitId falls back to 0.
            MapPoisEntity(
                // Numeric index built from the digits of the extras id
                digitId = it.extras.id.filter {
                    it.isDigit()
                }.toIntOrNull() ?: 0,
                nameImplan = it.nameImplan,
                name = it.name,
                latitude = it.latitude,
                longitude = it.longitude,
                images = it.images.map { image ->
                    "https://api.tourism-app.example/v100/$image?api_key=YOUR_API_KEY"
                },
                types = it.types,
                extras = MapPoisEntity.ExtrasLocal(
                    id = it.extras.id,
                    idInterestLevel = it.extras.idInterestLevel,
                    zoomLevel = it.extras.zoomLevel,
                    zoomLevelMax = it.extras.zoomLevelMax
                )
            )
        }
    }
}
