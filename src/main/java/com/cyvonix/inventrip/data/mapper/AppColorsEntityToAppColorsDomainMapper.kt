/*
 * Adapts AppColorEntityToDomainFunction to DataMapper so stored AppColorsEntity rows become
 * AppColors models, singly or through mapList.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.AppColorsEntity
import com.cyvonix.inventrip.data.model.AppColors
import com.cyvonix.inventrip.data.repository.AppColorEntityToDomainFunction
import javax.inject.Inject

/**
 * Mapper from AppColorsEntity to AppColors; the copy is AppColorEntityToDomainFunction.
 */
class AppColorsEntityToAppColorsDomainMapper @Inject constructor() :
    DataMapper<AppColorsEntity, AppColors> {
    /**
     * Each call builds a new function object that receives this mapper and applies it straight to
     * the entity.
     */
    override fun map(from: AppColorsEntity) = AppColorEntityToDomainFunction(this)(from)
}
