package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.IconsEntity
import com.cyvonix.inventrip.data.remote.dtos.IconDto
import javax.inject.Inject

/**
 * Declares the IconDto to IconsEntity mapping through DataMapper and adds no members.
 */
class IconsDtoToIconsEntityMapper @Inject constructor() :
    DataMapper<IconDto, IconsEntity> {

}
