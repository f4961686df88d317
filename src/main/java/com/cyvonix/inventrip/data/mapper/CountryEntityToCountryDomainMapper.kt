package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.CountriesEntity
import com.cyvonix.inventrip.data.model.Country
import javax.inject.Inject

/**
 * Mapper from CountriesEntity to Country; a new Country starts not applied.
 */
class CountryEntityToCountryDomainMapper @Inject constructor() : DataMapper<CountriesEntity, Country> {
    override fun map(from: CountriesEntity) = Country(
        identifier = from.identifier,
        name = from.name,
        idContinent = from.idContinent,
        isoAlpha2 = from.isoAlpha2
    )
}
