package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.AppColorsEntity
import com.cyvonix.inventrip.data.model.AppColors
import javax.inject.Inject

/**
 * Mapper from AppColorsEntity to AppColors; it declares no conversion members.
 */
class AppColorsEntityToAppColorsDomainMapper @Inject constructor() :
    DataMapper<AppColorsEntity, AppColors>
