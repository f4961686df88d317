/*
 * Converts the icon list fetched from the remote service into database entities, one entity per
 * DTO in the same order. It copies the type, icon, color, translated names and the four extra
 * flags.
 */
package com.cyvonix.inventrip.data.repository

import com.cyvonix.inventrip.data.local.entity.IconsEntity
import com.cyvonix.inventrip.data.local.entity.core.LabelLocal
import com.cyvonix.inventrip.data.mapper.IconsDtoToIconsEntityMapper
import com.cyvonix.inventrip.data.remote.dtos.IconDto

class IconDtoListToEntitiesFunction(
    private val mapper: IconsDtoToIconsEntityMapper
) : (List<IconDto>) -> List<IconsEntity> {
    /**
     * An empty list yields an empty list. Each name label becomes a LabelLocal with the same
     * language and value, so two labels in the DTO give two labels in the entity.
     */
    override fun invoke(dtos: List<IconDto>) = dtos.map { dto ->
        IconsEntity(
            type = dto.type,
            icon = dto.icon,
            colorIcon = dto.colorIcon,
            name = dto.name.map { LabelLocal(language = it.language, value = it.value) },
            extras = IconsEntity.ExtrasLocal(
                isBasicService = dto.extras.isBasicService,
                isTransportService = dto.extras.isTransportService,
                hasMandatoryGeolocation = dto.extras.hasMandatoryGeolocation,
                typeChildren = dto.extras.typeChildren
            )
        )
    }
}
