/*
 * Turns tourist type DTOs from the network into storable entities, converting each name label into
 * a LabelLocal with the same language and value.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.TouristTypeEntity
import com.cyvonix.inventrip.data.local.entity.core.LabelLocal
import com.cyvonix.inventrip.data.remote.dtos.TouristTypeDto
import javax.inject.Inject

class TouristTypeDtoToTouristTypeEntityMapper @Inject constructor() : DataMapper<TouristTypeDto, TouristTypeEntity> {
    /**
     * Wraps the single DTO in a one-element list and takes the first result, so single and list
     * mapping share one code path.
     */
    override fun map(from: TouristTypeDto) = toTouristTypeEntities(listOf(from)).first()
    override fun mapList(from: List<TouristTypeDto>) = toTouristTypeEntities(from)
    fun toTouristTypeEntities(value: List<TouristTypeDto>): List<TouristTypeEntity> {
        return value.map { touristType ->
            TouristTypeEntity(
                touristType = touristType.touristType,
                icon = touristType.icon,
                name = touristType.name.map { LabelLocal(it.language, it.value) }
            )
        }
    }
}
