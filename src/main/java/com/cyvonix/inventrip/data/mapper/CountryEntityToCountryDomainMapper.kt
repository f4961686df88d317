package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.CountriesEntity
import com.cyvonix.inventrip.data.model.Country
import javax.inject.Inject

/**
 * Mapper from CountriesEntity to Country; it declares no conversion members.
 */
class CountryEntityToCountryDomainMapper @Inject constructor() : DataMapper<CountriesEntity, Country>
