/*
 * Builds domain tourist types from stored entities; map, mapList and toTouristTypes all funnel
 * into toTouristTypeList, so a change there affects every entry point.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.TouristTypeEntity
import com.cyvonix.inventrip.data.model.TouristType
import javax.inject.Inject

class TouristTypeEntityToTouristTypeDomainMapper @Inject constructor(): DataMapper<TouristTypeEntity, TouristType> {
    override fun map(from: TouristTypeEntity) = toTouristTypeList(listOf(from)).first()
    override fun mapList(from: List<TouristTypeEntity>) = toTouristTypeList(from)
    fun toTouristTypes(value: List<TouristTypeEntity>) = toTouristTypeList(value)

    /**
     * Copies each field in list order, reading isApplied from the entity; an empty input list
     * gives an empty result.
     */
    fun toTouristTypeList(value: List<TouristTypeEntity>): List<TouristType> {
        return value.map {
            TouristType(
                touristType = it.touristType,
                icon = it.icon,
                name = it.name,
                imageBaseUrl = "",
                isApplied = it.isApplied
            )
        }
    }
}
