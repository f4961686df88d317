/*
 * Converts a remote region DTO into the locally stored RegionsEntity, keeping its identifier and
 * its country and continent ids.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.RegionsEntity
import com.cyvonix.inventrip.data.local.entity.core.LabelLocal
import com.cyvonix.inventrip.data.remote.dtos.RegionDto
import javax.inject.Inject

class RegionDtoToRegionEntityMapper @Inject constructor() :
    DataMapper<RegionDto, RegionsEntity> {
    /**
     * Each name label is reduced to a LabelLocal holding only language and value. Order is kept,
     * and an empty list stays empty.
     */
    override fun map(from: RegionDto) = RegionsEntity(
        identifier = from.identifier,
        name = from.name.map { LabelLocal(language = it.language, value = it.value) },
        idCountry = from.idCountry,
        idContinent = from.idContinent
    )
}
