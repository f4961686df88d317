package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.TouristNetworkEntity
import com.cyvonix.inventrip.data.local.entity.core.LabelLocal
import com.cyvonix.inventrip.data.remote.dtos.TouristNetworkDto
import javax.inject.Inject

/**
 * Declares the DataMapper pairing from TouristNetworkDto to TouristNetworkEntity; each name label
 * becomes a LabelLocal.
 */
class TouristNetworkDtoToTouristNetworkEntityMapper @Inject constructor() :
    DataMapper<TouristNetworkDto, TouristNetworkEntity> {
    override fun map(from: TouristNetworkDto) = TouristNetworkEntity(
        touristNetwork = from.touristNetwork,
        icon = from.icon,
        name = from.name.map { LabelLocal(language = it.language, value = it.value) }
    )
}
