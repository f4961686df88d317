package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.AudioTypeEntity
import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal
import com.cyvonix.inventrip.data.remote.dtos.AudioTypeDto
import javax.inject.Inject

/**
 * Mapper from AudioTypeDto to AudioTypeEntity; each name label is copied one to one.
 */
class AudioTypeDtoToAudioTypeEntityMapper @Inject constructor() : DataMapper<AudioTypeDto, AudioTypeEntity> {
    override fun map(from: AudioTypeDto) = AudioTypeEntity(
        audioType = from.audioType,
        name = from.name.map { TranslatedLabelLocal(it.language, it.nameTranslationSystem, it.value) }
    )
}
