/*
 * Converts a stored tourist network row into the domain model by copying every field as is,
 * including the already localized name labels and the isApplied flag.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.TouristNetworkEntity
import com.cyvonix.inventrip.data.model.TouristNetwork
import javax.inject.Inject

/**
 * Declares the DataMapper pairing from TouristNetworkEntity to TouristNetwork.
 */
class TouristNetworkEntityToTouristNetworkDomainMapper @Inject constructor() :
    DataMapper<TouristNetworkEntity, TouristNetwork> {
    override fun map(from: TouristNetworkEntity) = TouristNetwork(
        touristNetwork = from.touristNetwork,
        icon = from.icon,
        name = from.name,
        isApplied = from.isApplied
    )
}
