/*
 * Adapts AppColorDtoToEntityFunction to DataMapper so AppColorDto values become AppColorsEntity
 * rows, singly or through mapList.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.AppColorsEntity
import com.cyvonix.inventrip.data.remote.dtos.AppColorDto
import com.cyvonix.inventrip.data.repository.AppColorDtoToEntityFunction
import javax.inject.Inject

/**
 * Mapper from AppColorDto to AppColorsEntity; the field-by-field copy is AppColorDtoToEntityFunction.
 */
class AppColorsDtoToAppColorsEntityMapper @Inject constructor() : DataMapper<AppColorDto, AppColorsEntity> {
    /**
     * Each call builds a new function object that receives this mapper, then applies it to the
     * input at once.
     */
    override fun map(from: AppColorDto) = AppColorDtoToEntityFunction(this)(from)
}
