package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.TouristNetworkEntity
import com.cyvonix.inventrip.data.model.TouristNetwork
import javax.inject.Inject

/**
 * Declares the DataMapper pairing from TouristNetworkEntity to TouristNetwork and adds no members.
 */
class TouristNetworkEntityToTouristNetworkDomainMapper @Inject constructor() :
    DataMapper<TouristNetworkEntity, TouristNetwork>
