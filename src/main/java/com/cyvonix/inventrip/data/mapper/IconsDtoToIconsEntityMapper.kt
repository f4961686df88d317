package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.IconsEntity
import com.cyvonix.inventrip.data.remote.dtos.IconDto
import com.cyvonix.inventrip.data.repository.IconDtoListToEntitiesFunction
import javax.inject.Inject

/**
 * Declares the IconDto to IconsEntity mapping through DataMapper; the copy is IconDtoListToEntitiesFunction.
 */
class IconsDtoToIconsEntityMapper @Inject constructor() :
    DataMapper<IconDto, IconsEntity> {
    override fun map(from: IconDto) = mapList(listOf(from)).first()
    override fun mapList(from: List<IconDto>) = IconDtoListToEntitiesFunction(this)(from)
}
