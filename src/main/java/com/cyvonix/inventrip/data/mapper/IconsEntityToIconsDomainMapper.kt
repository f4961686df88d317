package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.IconsEntity
import com.cyvonix.inventrip.data.model.Icon
import javax.inject.Inject

/**
 * Declares the IconsEntity to Icon mapping through DataMapper and adds no members.
 */
class IconsEntityToIconsDomainMapper @Inject constructor() :
    DataMapper<IconsEntity, Icon> {

}
