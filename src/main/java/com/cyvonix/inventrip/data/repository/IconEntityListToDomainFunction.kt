/*
 * Converts stored icon entities into domain Icon models, one per entity in the same order.
 */
package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.local.entity.IconsEntity
import com.cyvonix.inventrip.data.mapper.IconsEntityToIconsDomainMapper
import com.cyvonix.inventrip.data.model.Icon

class IconEntityListToDomainFunction(
    private val mapper: IconsEntityToIconsDomainMapper
) : (List<IconsEntity>) -> List<Icon> {
    /**
     * Name and extras are handed over as the entity's own objects, not copied, so the domain icon
     * shares them. An empty list gives an empty list.
     */
    override fun invoke(icons: List<IconsEntity>) = icons.map { icon ->
        Icon(
            type = icon.type,
            icon = icon.icon,
            colorIcon = icon.colorIcon,
            name = icon.name,
            extras = icon.extras
        )
    }
}
