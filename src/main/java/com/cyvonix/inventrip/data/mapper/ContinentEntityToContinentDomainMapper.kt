package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.ContinentsEntity
import com.cyvonix.inventrip.data.model.Continent
import javax.inject.Inject

/**
 * Mapper from ContinentsEntity to Continent; it declares no conversion members.
 */
class ContinentEntityToContinentDomainMapper @Inject constructor() : DataMapper<ContinentsEntity, Continent>
