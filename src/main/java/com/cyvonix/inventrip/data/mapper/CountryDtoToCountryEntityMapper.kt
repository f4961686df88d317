/*
 * Converts CountryDto into CountriesEntity for local storage, rebuilding name labels as LabelLocal
 * and keeping idContinent and isoAlpha2.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.CountriesEntity
import com.cyvonix.inventrip.data.local.entity.core.LabelLocal
import com.cyvonix.inventrip.data.remote.dtos.CountryDto
import javax.inject.Inject

/**
 * Mapper from CountryDto to CountriesEntity; each name label becomes a LabelLocal.
 */
class CountryDtoToCountryEntityMapper @Inject constructor() : DataMapper<CountryDto, CountriesEntity> {
    /**
     * Each label keeps only its language and value, in the original order; identifier, idContinent
     * and isoAlpha2 are copied unchanged.
     */
    override fun map(from: CountryDto) = CountriesEntity(
        identifier = from.identifier,
        name = from.name.map { LabelLocal(language = it.language, value = it.value) },
        idContinent = from.idContinent,
        isoAlpha2 = from.isoAlpha2
    )
}
