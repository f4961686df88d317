/*
 * Turns stored AudioTypeEntity rows into AudioType models, copying the audio type and name labels,
 * either one at a time or as a whole list.
 */
package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.local.entity.AudioTypeEntity
import com.cyvonix.inventrip.data.model.AudioType
import javax.inject.Inject

class AudioTypeEntityToAudioTypeDomainMapper @Inject constructor() :
    DataMapper<AudioTypeEntity, AudioType> {
    override fun map(from: AudioTypeEntity) = toAudioType(from)

    fun toAudioType(value: AudioTypeEntity): AudioType = value.let {
        AudioType(
            audioType = it.audioType,
            name = it.name
        )
    }

    /**
     * Builds each item inline rather than through toAudioType, so both paths must change together.
     */
    fun toAudioTypeList(value: List<AudioTypeEntity>): List<AudioType> = value.map {
        AudioType(
            audioType = it.audioType,
            name = it.name
        )
    }
}
