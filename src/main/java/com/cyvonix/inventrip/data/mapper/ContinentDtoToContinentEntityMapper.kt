/*
 * Converts ContinentDto into ContinentsEntity for local storage, keeping the identifier and
 * rebuilding each name label as a LabelLocal.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.ContinentsEntity
import com.cyvonix.inventrip.data.local.entity.core.LabelLocal
import com.cyvonix.inventrip.data.remote.dtos.ContinentDto
import javax.inject.Inject

/**
 * Mapper from ContinentDto to ContinentsEntity; each name label becomes a LabelLocal.
 */
class ContinentDtoToContinentEntityMapper @Inject constructor() : DataMapper<ContinentDto, ContinentsEntity> {
    /**
     * Only each label's language and value are carried over, in the original order.
     */
    override fun map(from: ContinentDto) = ContinentsEntity(
        identifier = from.identifier,
        name = from.name.map { LabelLocal(language = it.language, value = it.value) }
    )
}
