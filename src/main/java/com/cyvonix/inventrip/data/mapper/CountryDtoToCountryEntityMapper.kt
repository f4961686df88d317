package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.CountriesEntity
import com.cyvonix.inventrip.data.remote.dtos.CountryDto
import javax.inject.Inject

/**
 * Mapper from CountryDto to CountriesEntity; it declares no conversion members.
 */
class CountryDtoToCountryEntityMapper @Inject constructor() : DataMapper<CountryDto, CountriesEntity>
