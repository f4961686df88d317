/*
 * Converts a stored RegionsEntity into the Region domain model, passing the name list and ids over
 * directly.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.RegionsEntity
import com.cyvonix.inventrip.data.model.Region
import javax.inject.Inject

class RegionEntityToRegionDomainMapper @Inject constructor() :
    DataMapper<RegionsEntity, Region> {
    override fun map(from: RegionsEntity) = Region(
        identifier = from.identifier,
        name = from.name,
        idContinent = from.idContinent,
        idCountry = from.idCountry
    )
}
