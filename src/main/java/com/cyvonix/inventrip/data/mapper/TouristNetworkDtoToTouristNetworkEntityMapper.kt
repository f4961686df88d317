package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.TouristNetworkEntity
import com.cyvonix.inventrip.data.remote.dtos.TouristNetworkDto
import javax.inject.Inject

/**
 * Declares the DataMapper pairing from TouristNetworkDto to TouristNetworkEntity and adds no
 * members.
 */
class TouristNetworkDtoToTouristNetworkEntityMapper @Inject constructor() :
    DataMapper<TouristNetworkDto, TouristNetworkEntity>
