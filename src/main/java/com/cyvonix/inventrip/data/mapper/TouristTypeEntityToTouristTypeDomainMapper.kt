package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.TouristTypeEntity
import com.cyvonix.inventrip.data.model.TouristType
import javax.inject.Inject

class TouristTypeEntityToTouristTypeDomainMapper @Inject constructor(): DataMapper<TouristTypeEntity, TouristType> {

    /**
     * url is always set to an empty string, isChecked mirrors the entity's isApplied flag, and
     * order follows the input list.
     */
    fun toTouristTypeList(value: List<TouristTypeEntity>): List<TouristType> {
        return value.map {
            TouristType(
                identifier = it.touristType,
                image = it.icon,
                labels = it.name,
                url = "",
                isChecked = it.isApplied
            )
        }
    }
}
