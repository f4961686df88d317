package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.AppColorsEntity
import com.cyvonix.inventrip.data.remote.dtos.AppColorDto
import javax.inject.Inject

/**
 * Mapper from AppColorDto to AppColorsEntity; it declares no conversion members.
 */
class AppColorsDtoToAppColorsEntityMapper @Inject constructor() : DataMapper<AppColorDto, AppColorsEntity>
