package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.AudioTypeEntity
import com.cyvonix.inventrip.data.remote.dtos.AudioTypeDto
import javax.inject.Inject

/**
 * Mapper from AudioTypeDto to AudioTypeEntity; it declares no conversion members.
 */
class AudioTypeDtoToAudioTypeEntityMapper @Inject constructor() : DataMapper<AudioTypeDto, AudioTypeEntity>
