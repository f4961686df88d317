package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.RegionsEntity
import com.cyvonix.inventrip.data.remote.dtos.RegionDto
import javax.inject.Inject

/**
 * Takes no constructor dependencies, so injection builds it with no bindings.
 */
class RegionDtoToRegionEntityMapper @Inject constructor() :
    DataMapper<RegionDto, RegionsEntity>
