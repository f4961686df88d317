package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.ContinentsEntity
import com.cyvonix.inventrip.data.model.Continent
import javax.inject.Inject

/**
 * Mapper from ContinentsEntity to Continent; a new Continent starts not applied.
 */
class ContinentEntityToContinentDomainMapper @Inject constructor() : DataMapper<ContinentsEntity, Continent> {
    override fun map(from: ContinentsEntity) = Continent(identifier = from.identifier, name = from.name)
}
