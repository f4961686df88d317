package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.ContinentsEntity
import com.cyvonix.inventrip.data.remote.dtos.ContinentDto
import javax.inject.Inject

/**
 * Mapper from ContinentDto to ContinentsEntity; it declares no conversion members.
 */
class ContinentDtoToContinentEntityMapper @Inject constructor() : DataMapper<ContinentDto, ContinentsEntity>
