package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.IconsEntity
import com.cyvonix.inventrip.data.model.Icon
import com.cyvonix.inventrip.data.repository.IconEntityListToDomainFunction
import javax.inject.Inject

/**
 * Declares the IconsEntity to Icon mapping through DataMapper; the copy is IconEntityListToDomainFunction.
 */
class IconsEntityToIconsDomainMapper @Inject constructor() :
    DataMapper<IconsEntity, Icon> {
    override fun map(from: IconsEntity) = mapList(listOf(from)).first()
    override fun mapList(from: List<IconsEntity>) = IconEntityListToDomainFunction(this)(from)
}
